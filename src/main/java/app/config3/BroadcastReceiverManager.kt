/*
 * Wraps dynamic BroadcastReceiver registration in a builder. create starts a Builder that is not
 * exported; callers then set the receiver, the actions and an optional permission. register then
 * picks the registerReceiver overload that the running Android version supports. The filter, flags
 * and permission are read only when register runs, so the setters must be called before it.
 */
package app.config3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

object BroadcastReceiverManager {

    const val TAG = "BroadcastReceiverManager"

    /**
     * On Android 13 and later this default makes flags RECEIVER_NOT_EXPORTED; on older versions
     * flags stays 0.
     */
    @JvmStatic
    fun create(context: Context?) = Builder(context)
            .setExported(false)

    class Builder(private val context: Context?) {
        private var receiver: BroadcastReceiver? = null
        private val filter = IntentFilter()
        private var flags: Int = 0
        private var exported = false
        private var permission = ""

        fun getReceiver(): BroadcastReceiver? {
            return receiver
        }

        fun setReceiver(receiver: BroadcastReceiver?): Builder {
            this.receiver = receiver
            return this
        }

        fun addAction(action: String?): Builder {
            filter.addAction(action)
            return this
        }

        fun setExported(exported: Boolean): Builder {
            this.exported = exported

            // Flags change only on Android 13 (TIRAMISU) or later; below that the exported value
            // is stored but never reaches the system.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                flags = if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
            return this
        }

        fun setPermission(permissionString: String): Builder {
            this.permission = permissionString
            return this

        }

        // Returns null when no receiver was set. Otherwise it returns the receiver even if context
        // is null or registration threw, because exceptions are printed and swallowed.
        fun register(): BroadcastReceiver? {
            System.currentTimeMillis()
            val receiver = this.receiver ?: return null
            try {

                // Below Android 8 (O), flags and permission are ignored and only the filter is
                // used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // A blank permission selects the overload without a permission. Otherwise the
                    // broadcaster must hold that permission, and the null handler makes onReceive
                    // run on the main thread.
                    if (permission.isNotBlank()) {
                        context?.registerReceiver(receiver, filter, permission, null, flags)
                    } else {
                        context?.registerReceiver(receiver, filter, flags)
                    }

                } else {
                    context?.registerReceiver(receiver, filter)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return this.receiver
        }
    }

}
