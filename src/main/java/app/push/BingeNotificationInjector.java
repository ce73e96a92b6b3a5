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

    /** The service keeps no fields for the two values below, so nothing is stored. */
    public static void setAnalyticsProvider(BingeNotificationService instance, app.account.SessionStore sessionStore) {
    }

    public static void setNotificationHelper(BingeNotificationService instance, app.notification.NotificationHelper notificationHelper) {
    }
}
