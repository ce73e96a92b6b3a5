/*
 * Pairs two Int intervals, heartbeatInterval and adHeartbeatInterval, compared by value.
 */
package app.events3

data class EventConfig(val heartbeatInterval: Int, val adHeartbeatInterval: Int)
