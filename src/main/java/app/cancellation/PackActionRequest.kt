package app.cancellation

/**
 * What the user chose to cancel: the add-ons, the freemium plan, or both.
 */
data class PackActionRequest(val unlinkAddOns: Boolean, val unlinkFreemiumPlan: Boolean)
