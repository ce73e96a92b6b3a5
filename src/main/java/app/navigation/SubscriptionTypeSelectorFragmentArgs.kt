/*
 * Builds typed navigation arguments for the subscription type selector from a Bundle. fromBundle
 * checks each key with containsKey. A missing non-null string becomes an empty string, a missing
 * boolean becomes false and a missing nullable string becomes null. A non-null string key that is
 * present but holds null throws IllegalArgumentException. Both source and reopenManagedApp are
 * required here, so a bundle missing either one throws.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Properties mirror the bundle keys; lastTxnCartId, contentName and providerName are the only
 * nullable ones.
 */
data class SubscriptionTypeSelectorFragmentArgs(
    val source: String,
    val reopenManagedApp: Boolean,
    val journeySource: String,
    val journeySourceRefId: String,
    val skipDrawer: Boolean,
    val scheduleFtvWO: Boolean,
    val ftvCartId: String,
    val paymentTransactionId: String,
    val lastTxnCartId: String?,
    val contentName: String?,
    val providerName: String?,
    val marketingFlag: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionTypeSelectorFragmentArgs {
            // Points the bundle at this class's loader before any read, so values that still need
            // unparceling are resolved with the app's classes.
            bundle.setClassLoader(SubscriptionTypeSelectorFragmentArgs::class.java.classLoader)
            val `source`: String
            // source has no default here: a missing key throws, and a key stored with null throws
            // too.
            if (bundle.containsKey("source")) {
                `source` = bundle.getString("source") ?: throw
                        IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            val journeySource: String
            if (bundle.containsKey("journeySource")) {
                journeySource = bundle.getString("journeySource") ?: throw
                        IllegalArgumentException("Argument \"journeySource\" is marked as non-null but was passed a null value.")
            } else {
                journeySource = ""
            }
            val journeySourceRefId: String
            // A missing key gives an empty string, while putString("journeySourceRefId", null)
            // makes this read throw.
            if (bundle.containsKey("journeySourceRefId")) {
                journeySourceRefId = bundle.getString("journeySourceRefId") ?: throw
                        IllegalArgumentException("Argument \"journeySourceRefId\" is marked as non-null but was passed a null value.")
            } else {
                journeySourceRefId = ""
            }
            val skipDrawer: Boolean
            // getBoolean also returns false for a missing key, so both branches give the same
            // default.
            if (bundle.containsKey("skipDrawer")) {
                skipDrawer = bundle.getBoolean("skipDrawer")
            } else {
                skipDrawer = false
            }
            val scheduleFtvWO: Boolean
            if (bundle.containsKey("scheduleFtvWO")) {
                scheduleFtvWO = bundle.getBoolean("scheduleFtvWO")
            } else {
                scheduleFtvWO = false
            }
            val ftvCartId: String
            if (bundle.containsKey("ftvCartId")) {
                ftvCartId = bundle.getString("ftvCartId") ?: throw
                        IllegalArgumentException("Argument \"ftvCartId\" is marked as non-null but was passed a null value.")
            } else {
                ftvCartId = ""
            }
            val paymentTransactionId: String
            if (bundle.containsKey("paymentTransactionId")) {
                paymentTransactionId = bundle.getString("paymentTransactionId") ?: throw
                        IllegalArgumentException("Argument \"paymentTransactionId\" is marked as non-null but was passed a null value.")
            } else {
                paymentTransactionId = ""
            }
            val reopenManagedApp: Boolean
            // This is required as well. A missing key throws here instead of defaulting to false.
            if (bundle.containsKey("reopenManagedApp")) {
                reopenManagedApp = bundle.getBoolean("reopenManagedApp")
            } else {
                throw IllegalArgumentException("Required argument \"reopenManagedApp\" is missing and does not have an android:defaultValue")
            }
            val lastTxnCartId: String?
            if (bundle.containsKey("lastTxnCartId")) {
                lastTxnCartId = bundle.getString("lastTxnCartId")
            } else {
                lastTxnCartId = null
            }
            val contentName: String?
            if (bundle.containsKey("contentName")) {
                contentName = bundle.getString("contentName")
            } else {
                contentName = null
            }
            val providerName: String?
            if (bundle.containsKey("providerName")) {
                providerName = bundle.getString("providerName")
            } else {
                providerName = null
            }
            val marketingFlag: Boolean
            // marketingFlag is false unless the bundle sets it.
            if (bundle.containsKey("marketingFlag")) {
                marketingFlag = bundle.getBoolean("marketingFlag")
            } else {
                marketingFlag = false
            }
            // Arguments are passed by position with source first, an order that differs from
            // ManagedAppFragmentArgs, so the two calls cannot be swapped without reordering.
            return SubscriptionTypeSelectorFragmentArgs(
                `source`, reopenManagedApp, journeySource, journeySourceRefId, skipDrawer,
                scheduleFtvWO, ftvCartId, paymentTransactionId, lastTxnCartId, contentName,
                providerName, marketingFlag
            )
        }
    }
}
