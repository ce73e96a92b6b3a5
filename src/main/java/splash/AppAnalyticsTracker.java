package splash;

/**
 * App analytics tracker the component provides to the splash and game screens; it keeps no state.
 */
public final class AppAnalyticsTracker {
}
