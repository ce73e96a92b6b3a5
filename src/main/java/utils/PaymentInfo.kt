package utils

/** The plan and pack picked in the payment flow now under way, if any. */
object PaymentInfo {
    private var selectedPlanId: String? = null
    private var selectedPackId: String? = null

    fun getSelectedPlanId() = selectedPlanId
    fun getSelectedPackId() = selectedPackId
}
