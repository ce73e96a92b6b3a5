/*
 * Wraps the two nested Bundles that the payment process screen receives.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentProcessFragmentArgs(val argumentsBundle: Bundle?, val extrasBundle: Bundle?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentProcessFragmentArgs {
            bundle.classLoader = PaymentProcessFragmentArgs::class.java.classLoader
            // currentTransactionInfo fills argumentsBundle and lastPassedBundleToActivity fills
            // extrasBundle; either one is null when its key is absent.
            return PaymentProcessFragmentArgs(bundle.getBundle("currentTransactionInfo"), bundle.getBundle("lastPassedBundleToActivity"))
        }
    }
}
