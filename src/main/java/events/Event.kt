/*
 * Event is only another name for the app's Resource type.
 */
package events

typealias Event<T> = app.common.Resource<T>
