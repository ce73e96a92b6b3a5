package subscription;

/**
 * Subscription manager the component provides to the subscription screens; it keeps no state.
 */
public final class SubscriptionManager {
}
