package otp

/** Receives the OTP that the SMS listener reads from the login SMS. */
interface OtpListener {
    fun onOtpEntered(otp: String)

    fun onOtpTimeout()

    fun isOtpScreenVisible(): Boolean

    companion object {
        const val otpLength = 6
        const val compactOtpLength = 4
    }
}
