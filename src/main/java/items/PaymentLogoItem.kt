package items

/** One entry of the payment-method strip: a logo image, or a text such as "and more". */
data class PaymentLogoItem(val url: String? = null, val title: String? = null)
