package app.subscription.request

/** What the cancel dialog asks to cancel: the selected pack and/or the whole subscription. */
data class PackActionRequest(val isPackSelected: Boolean, val isFullCancel: Boolean)
