package main;

/**
 * Main analytics tracker the component provides to the profile screen; it keeps no state.
 */
public final class MainAnalyticsTracker {
}
