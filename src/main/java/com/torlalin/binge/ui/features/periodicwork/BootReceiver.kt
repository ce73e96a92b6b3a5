/*
 * Broadcast receiver that filters incoming intents down to the boot-completed action, ignoring any
 * other action or a null intent.
 */
package com.torlalin.binge.ui.features.periodicwork

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            // Nothing is done on boot yet.
        }
    }
}
