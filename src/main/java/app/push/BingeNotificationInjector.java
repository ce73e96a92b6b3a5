package app.push;

import com.torlalin.binge.data.service.BingeNotificationService;
import com.torlalin.binge.pubnub.LocalBroadcastHelper;

/**
 * Sets the members of {@link BingeNotificationService}.
 */
public abstract class BingeNotificationInjector {

    public static void setLocalBroadcastHelper(BingeNotificationService instance, LocalBroadcastHelper localBroadcastHelper) {
        instance.localBroadcastHelper = localBroadcastHelper;
    }
}
