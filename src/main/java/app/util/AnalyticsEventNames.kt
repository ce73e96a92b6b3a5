package app.util

/**
 * Event name for Facebook app events, which take at most 40 characters of letters, digits, '_',
 * '-' and spaces. Other characters become '_' and the rest is cut.
 */
fun formatEventName(eventName: String): String =
    eventName.trim().replace(Regex("[^A-Za-z0-9_\\- ]"), "_").take(40)
