package app.util

/** Units a remaining time is written in, largest first. */
enum class TimeUnitType(val millis: Long, val label: String) {
    DAY(86_400_000L, "d"), HOUR(3_600_000L, "h"), MINUTE(60_000L, "m")
}
