/*
 * Receives alarm broadcasts and cancels the pending intent that matches the broadcast's action. It
 * then hands that action to AlarmProcessingService for background processing.
 */
package com.elveto.cmsdkCore.scheduling;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elveto.cmsdkCore.util.Logger;

public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = AlarmReceiver.class.getSimpleName();


    private void cancelPendingIntent(Context context, String action) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction(action);

        // FLAG_NO_CREATE returns the existing matching PendingIntent, or null when none exists, so
        // nothing new is created just to cancel it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE);

        if (pendingIntent != null) {
            pendingIntent.cancel();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TextUtils.isEmpty(intent.getAction())) {
            cancelPendingIntent(context,intent.getAction());
        }

        Logger.log(TAG, "onReceive:" + intent.getAction());

        // This runs even when the action is empty; enqueueWork then returns without queuing
        // anything.
        AlarmProcessingService.enqueueWork(context, intent.getAction());
    }
}
