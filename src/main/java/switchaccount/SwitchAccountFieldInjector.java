/*
 * Stores a profile sync router and a PubNub helper in SwitchAccountFragment's profileAnalytics and
 * pubnubHelper fields. Each setter is independent and assigns its value unchecked.
 */
package switchaccount;

import analytics.bridge.ProfileSyncRouter;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.myaccount.profiles.SwitchAccountFragment;

/**
 * Sets the members of {@link SwitchAccountFragment}.
 */
public abstract class SwitchAccountFieldInjector {

    public static void injectProfileRouter(SwitchAccountFragment instance, ProfileSyncRouter profileAnalytics) {
        instance.profileAnalytics = profileAnalytics;
    }

    public static void injectPubnubHelper(SwitchAccountFragment instance, PubnubHelper pubnubHelper) {
        instance.pubnubHelper = pubnubHelper;
    }
}
