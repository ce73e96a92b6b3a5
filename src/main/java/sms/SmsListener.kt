/*
 * register records the OTP length and subscribes a receiver to the SMS Retriever broadcast under
 * its send permission. onReceive forwards the first matching digit run, or a timeout, to the
 * OtpListener. Other status codes are ignored.
 */
package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import otp.OtpListener

/** Reads the OTP, a run of digits of the given length, from the SMS that the SMS Retriever API hands over. */
class SmsListener : BroadcastReceiver() {
    private var otpListener: OtpListener? = null
    private var otpLength = OtpListener.otpLength
    private var registered = false

    fun setOtpListener(listener: OtpListener?) {
        otpListener = listener
    }

    fun isRegistered() = registered

    fun register(context: Context?, receiver: SmsListener, length: Int) {
        otpLength = length
        context?.registerReceiver(receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null)
        // The flag stays false when no context was given, so unregister will not try to remove a
        // receiver that was never added.
        registered = context != null
    }

    fun unregister(context: Context?, receiver: SmsListener) {
        if (registered) context?.unregisterReceiver(receiver)
        registered = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        when ((extras.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode) {
            // With otpLength 6 the pattern is \d{6}, so for a message containing 1234567 it
            // reports 123456. A missing message is searched as empty text, and no match means no
            // callback.
            CommonStatusCodes.SUCCESS -> Regex("\\d{$otpLength}").find(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty())
                ?.let { otpListener?.onOtpEntered(it.value) }
            CommonStatusCodes.TIMEOUT -> otpListener?.onOtpTimeout()
        }
    }
}
