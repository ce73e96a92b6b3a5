package utils

import kotlinx.coroutines.flow.MutableSharedFlow

/** Events of the user session for the landing screen, such as a deep link deferred until start. */
class SessionTracker {
    val events = MutableSharedFlow<String?>(replay = 1)
}
