/*
 * Listens for the device boot broadcast and, once boot completes, cancels the periodic fallback
 * work through the scheduler's shared instance. Any other action does nothing.
 */
package com.torlalin.binge.ui.features.periodicwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives BOOT_COMPLETED and cancels the fallback periodic work
 */
public final class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent yields a null action, which fails the match below.
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, Intent.ACTION_BOOT_COMPLETED)) {
            // A null context skips the cancel quietly.
            if (context != null)
                FallbackWorkScheduler.INSTANCE.cancel(context);
        }
    }
}
