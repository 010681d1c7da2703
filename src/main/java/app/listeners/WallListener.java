/*
 * Listener interface for wall events; it declares no methods to implement.
 */
package app.listeners;

public interface WallListener {
}
