/*
 * Assigns the local broadcast helper to RechargeActivity's localBroadcastHelper field, with no
 * null check.
 */
package recharge;

import com.torlalin.binge.pubnub.LocalBroadcastHelper;
import com.torlalin.binge.ui.features.recharge.RechargeActivity;

/**
 * Sets the members of {@link RechargeActivity}.
 */
public abstract class RechargeInjector {

    public static void injectBroadcastHelper(RechargeActivity instance, LocalBroadcastHelper localBroadcastHelper) {
        instance.localBroadcastHelper = localBroadcastHelper;
    }
}
