/*
 * Marker interface with no members. Implementing it is all a class needs to be passed to
 * EventBus.dispatch.
 */
package app.events2;

public interface Event2 {
}
