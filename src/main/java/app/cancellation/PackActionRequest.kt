package app.cancellation

/**
 * What the user chose to cancel: the freemium plan, the add-ons, or both.
 */
data class PackActionRequest(val unlinkFreemiumPlan: Boolean, val unlinkAddOns: Boolean)
