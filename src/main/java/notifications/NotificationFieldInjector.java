/*
 * Injects notification preferences into a NotificationFragment by assigning its public field
 * directly.
 */
package notifications;

import app.notifications.NotificationPreferences;
import com.torlalin.binge.ui.features.notifications.NotificationFragment;

/**
 * Sets the members of {@link NotificationFragment}.
 */
public abstract class NotificationFieldInjector {

    public static void injectPreferences(NotificationFragment instance, NotificationPreferences notificationPreferences) {
        // A null value is stored as it is.
        instance.notificationPreferences = notificationPreferences;
    }
}
