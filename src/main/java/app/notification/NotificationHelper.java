package app.notification;

/**
 * Notification helper the component provides to the notification service; it keeps no state.
 */
public final class NotificationHelper {
}
