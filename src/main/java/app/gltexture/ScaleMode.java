/*
 * Scale modes the filter renderer and processor take; only center crop exists.
 */
package app.gltexture;

public enum ScaleMode {
    CENTER_CROP
}
