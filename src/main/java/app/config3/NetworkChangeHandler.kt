/*
 * Keeps one connectivity broadcast receiver registered against a weakly held context and reports
 * the current network type to PlayerUtility's session, both at registration and on each
 * connectivity broadcast. register first tears down any earlier live registration through
 * unregister. It then builds the receiver via BroadcastReceiverManager with a permission
 * requirement and starts a one-off speed-test fetch. Receiver callbacks run on the shared
 * Default-dispatcher scope, reading connection state from AdsUtils before updating the session.
 * Weakly held listeners and the scope are exposed to callers.
 */
package app.config3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.playback.PlayerUtility
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object NetworkChangeHandler {
    const val TAG = "NetworkChangeHandler"
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Weak so the singleton does not keep a caller's context alive; once collected, register no
     * longer unregisters the old receiver.
     */
    private var contextRef: WeakReference<Context>? = null
    private var receiver: BroadcastReceiver? = null

    const val WIMAX_PERMISSION = "android.permission.CHANGE_WIMAX_STATE"

    /**
     * Keys are caller-chosen ints; values are weak, so an entry can resolve to null after its
     * target is collected.
     */
    private val listeners = ConcurrentHashMap<Int, WeakReference<Any>>()

    /* ===================== PRE FETCH ===================== */

    private fun prefetchImages(context: Context) {
        // Returns early when offline, so no IO coroutine is started.
        if (!AppUtils.isNetworkAvailable(context)) return

        CoroutineScope(Dispatchers.IO).launch {
            AppUtils.runSpeedTest("https://static-cdn.example/static/tp-02.jpg")
        }
    }

    /* ===================== REGISTER ===================== */

    fun register(context: Context) {
        System.currentTimeMillis()

        // Re-registration only tears down the old receiver when both the old context is still
        // alive and a receiver is stored.
        if (contextRef?.get() != null && receiver != null) {
            unregister(contextRef?.get())
        }

        try {
            contextRef = WeakReference(context)

            val manager = BroadcastReceiverManager.create(context)
                .setReceiver(NetworkChangeReceiver())
                .addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                .setPermission(WIMAX_PERMISSION)

            manager.register()
            // Keeps the receiver the manager registered, which unregister later hands to
            // unregisterReceiver.
            receiver = manager.getReceiver()

            // initial network report
            sendNetworkStatus(context)

            // ----- PRE FETCH -----
            prefetchImages(context)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* ===================== UNREGISTER ===================== */

    fun unregister(context: Context?) {
        val ctx = contextRef?.get()
        // Ignores calls for any context other than the live registered one; if the stored context
        // was collected, every caller proceeds.
        if (ctx != null && context != ctx) return

        System.currentTimeMillis()
        try {
            // With a null context this call is skipped, yet both fields below are still cleared.
            context?.unregisterReceiver(receiver)
            receiver = null
            contextRef = null
        } catch (e: IllegalArgumentException) {
            // unregisterReceiver throws this for a receiver that is not registered; the fields are
            // then left unchanged.
            e.printStackTrace()
        }
    }

    /* ===================== SEND STATUS ===================== */

    fun sendNetworkStatus(context: Context) {
        // Runs on the shared Default scope, so the network-type lookup stays off the caller's
        // thread.
        scope.launch {
            PlayerUtility.setSessionValue(PlayerUtility.getNetworkType(context))
        }
    }

    /* ===================== RECEIVER ===================== */

    class NetworkChangeReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            scope.launch {
                System.currentTimeMillis()
                // Read inside the coroutine, after the broadcast has already been delivered.
                val connected = AdsUtils.isNetworkConnected(context)
                val type = AdsUtils.getNetworkType(context)

                notifyListeners(connected, type)
                sendNetworkStatus(context)
            }
        }

        private suspend fun notifyListeners(connected: Boolean, type: String) {
            // Works on a snapshot of the keys; collected listeners map to null.
            listeners.keys.map { key ->
                listeners[key]?.get()
            }.forEach { listener ->
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /* ===================== LISTENER API ===================== */

    fun getListeners(): ConcurrentHashMap<Int, WeakReference<Any>> = listeners
    /**
     * The same scope runs status updates and receiver callbacks.
     */
    fun getScope(): CoroutineScope = scope
}
