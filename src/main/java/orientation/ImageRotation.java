/*
 * Declares a rotation type whose only value is NORMAL.
 */
package orientation;

public enum ImageRotation {
    NORMAL
}
