/*
 * Builds navigation directions for the payment process and for the managed apps screen. Callers
 * use the two companion factories, and each returns a private data class whose actionId names the
 * destination. Each class's arguments getter builds a new bundle on every read, keyed by the
 * property names. Because they are data classes, two directions built from equal values compare
 * equal.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import androidx.navigation.NavDirections
import java.io.Serializable

abstract class PaymentDirections {
    companion object {
        /**
         * Both bundles are passed along as nested bundles without being opened; either may be
         * null.
         */
        fun paymentProcessAction(
            currentTransactionInfo: Bundle?,
            lastPassedBundleToActivity: Bundle?
        ): NavDirections = ActionGlobalToPaymentProcessFragment(currentTransactionInfo, lastPassedBundleToActivity)

        /**
         * The four nullable strings may be null and are written as null values, while the other
         * strings and the four flags are always written, so the destination always finds all
         * twelve keys.
         */
        fun managedAppsAction(
            source: String?,
            journeySource: String,
            journeySourceRefId: String,
            skipDrawer: Boolean,
            scheduleFtvWO: Boolean,
            ftvCartId: String,
            paymentTransactionId: String,
            reopenManagedApp: Boolean,
            lastTxnCartId: String?,
            contentName: String?,
            providerName: String?,
            marketingFlag: Boolean
        ): NavDirections = ActionManagedApps(
            source,
            journeySource,
            journeySourceRefId,
            skipDrawer,
            scheduleFtvWO,
            ftvCartId,
            paymentTransactionId,
            reopenManagedApp,
            lastTxnCartId,
            contentName,
            providerName,
            marketingFlag
        )
    }

    /**
     * Carries two opaque bundles to the payment process destination without inspecting what they
     * contain.
     */
    private data class ActionGlobalToPaymentProcessFragment(
        val currentTransactionInfo: Bundle?,
        val lastPassedBundleToActivity: Bundle?
    ) : NavDirections {
        override val actionId: Int = R.id.payment_process

        override val arguments: Bundle get() {
            val bundle = Bundle()
            // Bundle implements Parcelable, so each nested bundle is stored with putParcelable
            // under its own key; a null bundle is stored as a null value under that key.
            if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                bundle.putParcelable("currentTransactionInfo", currentTransactionInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                bundle.putSerializable("currentTransactionInfo", currentTransactionInfo as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                bundle.putParcelable("lastPassedBundleToActivity", lastPassedBundleToActivity as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                bundle.putSerializable("lastPassedBundleToActivity", lastPassedBundleToActivity as Serializable?)
            }
            return bundle
        }
    }

    private data class ActionManagedApps(
        val source: String?,
        val journeySource: String,
        val journeySourceRefId: String,
        val skipDrawer: Boolean,
        val scheduleFtvWO: Boolean,
        val ftvCartId: String,
        val paymentTransactionId: String,
        val reopenManagedApp: Boolean,
        val lastTxnCartId: String?,
        val contentName: String?,
        val providerName: String?,
        val marketingFlag: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.open_managed_apps

        /**
         * The receiving side must read these same literal keys; renaming a key on only one side
         * makes that value read back as absent, which is null for strings and false for flags.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("source", this.source)
            bundle.putString("journeySource", this.journeySource)
            bundle.putString("journeySourceRefId", this.journeySourceRefId)
            bundle.putBoolean("skipDrawer", this.skipDrawer)
            bundle.putBoolean("scheduleFtvWO", this.scheduleFtvWO)
            bundle.putString("ftvCartId", this.ftvCartId)
            bundle.putString("paymentTransactionId", this.paymentTransactionId)
            bundle.putBoolean("reopenManagedApp", this.reopenManagedApp)
            bundle.putString("lastTxnCartId", this.lastTxnCartId)
            bundle.putString("contentName", this.contentName)
            bundle.putString("providerName", this.providerName)
            bundle.putBoolean("marketingFlag", this.marketingFlag)
            return bundle
        }
    }
}
