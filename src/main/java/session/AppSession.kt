/*
 * Holds an app session id, which is null until start creates a random UUID string and stores it.
 */
package session

import app.events3.EventReporter2
import java.util.UUID

class AppSession(private val reporter: EventReporter2) {
    /**
     * JvmName keeps the property getter from clashing with the explicit getSessionId on the JVM.
     */
    @get:JvmName("sessionIdValue")
    var sessionId: String? = null
        private set

    fun getSessionId(): String? = sessionId

    fun start(): String = UUID.randomUUID().toString().also { sessionId = it }
}
