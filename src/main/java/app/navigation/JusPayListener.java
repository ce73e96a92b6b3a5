/*
 * Callback contract for a payment flow. Implementers must supply setupPaymentSDK, initiateJusPay
 * and handleJusPayError, while fetchPayloadAndInitiateJuspay and onPaymentResult do nothing by
 * default. The static $default helpers let callers leave out trailing boolean arguments. Each bit
 * in mask marks one parameter by its position: 1 for the first, 2 for the second, 8 for the fourth
 * and 0x10 for the fifth. A marked parameter's passed value is replaced by a fixed default before
 * the instance method runs. handler must be null.
 */
package app.navigation;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

public interface JusPayListener {
    // Applies the default arguments flagged in mask.
    static void fetchPayloadAndInitiateJuspay$default(JusPayListener listener, boolean isChangePlan, int mask, Object handler) {
        // A non-null handler stands for a super call, which these helpers cannot route, so the
        // helper throws instead of calling the listener.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchPayloadAndInitiateJuspay");
        }
        // Bit 1 marks isChangePlan as left out and puts true in its place. With mask 1, the call
        // becomes fetchPayloadAndInitiateJuspay(true) even when false was passed.
        listener.fetchPayloadAndInitiateJuspay((mask & 1) != 0 ? true : isChangePlan);
    }

    // Applies the default arguments flagged in mask.
    static void setupPaymentSDK$default(JusPayListener listener, String message, String data, boolean withLoader, boolean retry, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupPaymentSDK");
        }
        // Only retry, the fourth parameter, has a default: mask 8 forces it to false. message,
        // data and withLoader always pass through unchanged.
        listener.setupPaymentSDK(message, data, withLoader, (mask & 8) != 0 ? false : retry);
    }

    // Applies the default arguments flagged in mask.
    static void initiateJusPay$default(JusPayListener listener, FragmentActivity fragment, JSONObject jsonObject, String data, boolean withLoader, boolean retry, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initiateJusPay");
        }
        // Bit 8 sets withLoader and bit 0x10 sets retry, both to false. With mask 0x18 both are
        // off whatever was passed, and with mask 0 both pass through as given.
        listener.initiateJusPay(fragment, jsonObject, data, (mask & 8) != 0 ? false : withLoader, (mask & 0x10) != 0 ? false : retry);
    }

    // Applies the default arguments flagged in mask.
    static void handleJusPayError$default(JusPayListener listener, String error, boolean hasReset, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleJusPayError");
        }
        // Bit 2 marks hasReset, the second parameter, and replaces it with false.
        listener.handleJusPayError(error, (mask & 2) != 0 ? false : hasReset);
    }

    /**
     * Empty by default, so a listener that does not override it ignores the request.
     */
    default void fetchPayloadAndInitiateJuspay(boolean isChangePlan) {

    }

    default void onPaymentResult(JSONObject result) {
    }

    public void setupPaymentSDK(String message, String data, boolean withLoader, boolean retry);

    public void initiateJusPay(FragmentActivity fragment, JSONObject jsonObject, String data, boolean withLoader, boolean retry);

    public void handleJusPayError(String error, boolean hasReset);

}
