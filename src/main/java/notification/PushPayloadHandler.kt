package notification

import android.os.Bundle

/** Takes the payload of a push notification (MyApp hands it to BingeNotificationService). */
interface PushPayloadHandler {
    fun handleNotification(bundle: Bundle?)
}
