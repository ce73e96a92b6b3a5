package subscription

/** Helper of the landing screen for the subscription flows. */
class SubscriptionHelper
