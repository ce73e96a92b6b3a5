/*
 * Declares no members; implementing it adds only a type.
 */
package app.config3;

public interface EventMarker {
}
