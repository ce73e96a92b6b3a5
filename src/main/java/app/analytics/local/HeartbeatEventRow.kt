package app.analytics.local

/** A stored heartbeat_events row as the sync layer reads it; the entity is its own row. */
interface HeartbeatEventRow {
    fun toEventEntity(event: HeartbeatEventRow): HeartbeatEventsEntity
}
