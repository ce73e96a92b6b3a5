/*
 * Two independent static setters assign a PrimeEventTracker and a LocalBroadcastHelper to fields
 * of PrimeActivity; they may run in either order.
 */
package app.prime.activity;

import app.prime.PrimeEventTracker;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.prime.phase2.view.PrimeActivity;

/**
 * Sets the members of {@link PrimeActivity}.
 */
public abstract class PrimeActivityMembersInjector {

    /**
     * The tracker is stored in the activity's field named sessionManager.
     */
    public static void setEventTracker(PrimeActivity instance, PrimeEventTracker sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void setLocalBroadcastHelper(PrimeActivity instance, LocalBroadcastHelper localBroadcastHelper) {
        instance.localBroadcastHelper = localBroadcastHelper;
    }
}
