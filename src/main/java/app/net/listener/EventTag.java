/*
 * Marker interface with no methods, usable as a common type tag.
 */
package app.net.listener;

public interface EventTag {
}
