package bottomsheet

/** Kind of the subscription bottom sheet last opened from the landing screen. */
class SubscriptionBottomSheetType
