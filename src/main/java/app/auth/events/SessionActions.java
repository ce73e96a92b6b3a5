/*
 * Holds fixed action strings for session and account events and exposes each through a getter on
 * one INSTANCE, which is created when the class loads. The strings are compile-time constants, so
 * changing one changes the value every caller receives.
 */
package app.auth.events;

import org.jetbrains.annotations.NotNull;

public final class SessionActions {
    /**
     * Assigned in the static block. The constructor is private, so this is the only instance.
     */
    public static final SessionActions INSTANCE;
    @NotNull
    private static final String ACTION_LOGOUT = "FORCE_LOGOUT";
    @NotNull
    private static final String ACTION_DEVICE_STATUS_LOGOUT = "FORCE_DEVICE_LOGOUT";
    @NotNull
    private static final String ACTION_ATV_CANCELLED_SWITCH = "ATV_CANCELLED_SWITCH";
    @NotNull
    private static final String ACTION_PLAN_CHANGED = "PLAN_CHANGED";
    @NotNull
    private static final String ACTION_DEVICE_STATUS_LOGOUT_ALL = "FORCE_DEVICE_LOGOUT_ALL";
    @NotNull
    private static final String ACTION_SILENT_LOGIN = "SILENT_LOGIN";
    /**
     * Unlike the other constants, this value keeps the ACTION_ prefix in its text, so it matches
     * its own constant name.
     */
    @NotNull
    private static final String ACTION_SUBSCRIPTION_UPDATED = "ACTION_SUBSCRIPTION_UPDATED";

    @NotNull
    public final String getLogoutAction() {
        return ACTION_LOGOUT;
    }

    @NotNull
    public final String getAtvCancelledSwitchAction() {
        return ACTION_ATV_CANCELLED_SWITCH;
    }

    @NotNull
    public final String getDeviceStatusLogoutAction() {
        return ACTION_DEVICE_STATUS_LOGOUT;
    }

    @NotNull
    public final String getPlanChangedAction() {
        return ACTION_PLAN_CHANGED;
    }

    @NotNull
    public final String getDeviceStatusLogoutAllAction() {
        return ACTION_DEVICE_STATUS_LOGOUT_ALL;
    }

    @NotNull
    public final String getSilentLoginAction() {
        return ACTION_SILENT_LOGIN;
    }

    @NotNull
    public final String getSubscriptionUpdatedAction() {
        return ACTION_SUBSCRIPTION_UPDATED;
    }

    private SessionActions() {
    }

    static {
        SessionActions instance = new SessionActions();
        INSTANCE = instance;
    }
}
