/*
 * Relays reporting outcomes inside the app through a broadcast: the static sendBroadcast posts an
 * event id and result using the global context, and a registered receiver instance unpacks the
 * extras and hands them to its Listener. An instance receives nothing until start registers it,
 * which the two-argument constructor does at once. stop unregisters it and drops the listener. The
 * listener is called only while one is set and the intent carries the shared action.
 */
package com.elveto.cmsdkCore.logic.reporting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.elveto.cmsdkCore.configuration.Configuration;

/**
 * Broadcast receiver wrapper will consume the succeeded/failed broadcasts and notify calling app via registered {@link ReportingBroadcastReceiver.Listener}
 */
public class ReportingBroadcastReceiver extends BroadcastReceiver
{
    private static final String TAG = ReportingBroadcastReceiver.class.getName();

    /**
     * Keys used in the intent extras; sendBroadcast fills only the id and the result, so VALUE
     * arrives as null unless some other sender sets it.
     */
    public static class ReportingBundleExtraKey
    {
        //Extra key for the event id {@link ReportingEventId}
        public static final String EVENT_ID     = "cmsdk.reporting.bundle.extra.eventId";
        //Extra key for the reporting event result {@link ReportingEventResult}
        public static final String EVENT_RESULT = "cmsdk.reporting.bundle.extra.eventResult";
        //Extra key for the supplied value (tag's value, event name, ...)
        public static final String VALUE        = "cmsdk.reporting.bundle.extra.value";
    }

    public static class ReportingEventId
    {
        public static final int SESSION               = 0;
        public static final int TAG                   = 1;
        public static final int EVENT                 = 2;
        public static final int SET_USER              = 3;
        public static final int INBOX_BADGE_CHANGED   = 4;
    }

    public static class ReportingEventResult
    {
        public static final int SUCCESS              = 0;
        public static final int FAILURE              = 1;
        public static final int PENDING              = 2;
        public static final int PROGRESS             = 3;
        public static final int DELETED              = 4;
        public static final int SERIALIZED           = 5;
        public static final int FAILURE_ON_SERVER    = 6;
    }

    public static interface Listener
    {
        public void onBroadcastEventReceived(int eventId, int eventResult, String value, Bundle extras);
    }

    /**
     * Single action shared by sender and receiver; start filters on it and onReceive checks it
     * again.
     */
    private static final String ACTION = "cmsdk.reportingbroadcastreceiver";

    public ReportingBroadcastReceiver()
    {
    }

    public ReportingBroadcastReceiver(ContextWrapper wrapper, Listener listener)
    {
        start(wrapper, listener);
    }

    private Listener listener;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (ACTION.equals(intent.getAction()) && listener != null)
        {
            Bundle extras = intent.getExtras();
            if (extras == null)
                return;
            // A missing id or result reads as 0 through getInt, which is SESSION and SUCCESS.
            int eventId = extras.getInt(ReportingBundleExtraKey.EVENT_ID);
            int eventResult = extras.getInt(ReportingBundleExtraKey.EVENT_RESULT);
            String value = extras.getString(ReportingBundleExtraKey.VALUE);

            listener.onBroadcastEventReceived(eventId, eventResult, value, extras);
        }
    }

    public void start(ContextWrapper wrapper, Listener listener)
    {
        // The listener is set before registering, so the first delivered broadcast already finds
        // it; on API 33 and later the receiver is registered as not exported, so only broadcasts
        // from this app reach it.
        this.listener = listener;

        //register reporting broadcasts receiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            wrapper.registerReceiver(this, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
        else
            wrapper.registerReceiver(this, new IntentFilter(ACTION));
    }

    public void stop(ContextWrapper wrapper)
    {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so
        // calling stop twice is tolerated.
        try
        {
            //unregister reporting broadcasts receiver
            wrapper.unregisterReceiver(this);
        }
        catch (IllegalArgumentException e)
        {
            //ignore that happens if unregister was already performed
        }
        // Cleared even when unregistering failed, so a late onReceive skips the listener.
        this.listener = null;
    }

    public static void sendBroadcast(int eventId, int eventResult)
    {
        // Without the global context nothing is sent and the event is silently lost.
        final Context context = Configuration.GLOBALCONTEXT;

        if (context == null)
            return;

        context.sendBroadcast(new Intent(ACTION)
                                      .putExtra(ReportingBundleExtraKey.EVENT_ID, eventId)
                                      .putExtra(ReportingBundleExtraKey.EVENT_RESULT, eventResult));
    }
}
