/*
 * Builds typed navigation arguments for the managed-app screen from a Bundle. fromBundle checks
 * each key with containsKey. A missing nullable string becomes null, a missing non-null string
 * becomes an empty string and a missing boolean becomes false. A non-null string key that is
 * present but holds null throws IllegalArgumentException. reopenManagedApp is the only argument
 * with no default, so a bundle without it throws.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Properties mirror the bundle keys of the same names; source, lastTxnCartId, contentName and
 * providerName are the only nullable ones.
 */
data class ManagedAppFragmentArgs(
    val reopenManagedApp: Boolean,
    val source: String?,
    val journeySource: String,
    val accessToken: String,
    val journeySourceRefId: String,
    val isToSummaryPage: Boolean,
    val pageUrl: String,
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
        fun fromBundle(bundle: Bundle): ManagedAppFragmentArgs {
            // Points the bundle at this class's loader before any read, so values that still need
            // unparceling are resolved with the app's classes.
            bundle.setClassLoader(ManagedAppFragmentArgs::class.java.classLoader)
            // For source, a missing key and a key stored with null both give null, so neither case
            // fails.
            val `source`: String?
            if (bundle.containsKey("source")) {
                `source` = bundle.getString("source")
            } else {
                `source` = null
            }
            val journeySource: String
            // A missing key gives an empty string, but a key that is present with null throws. For
            // example, a bundle built with putString("journeySource", null) fails here.
            if (bundle.containsKey("journeySource")) {
                journeySource = bundle.getString("journeySource") ?: throw
                        IllegalArgumentException("Argument \"journeySource\" is marked as non-null but was passed a null value.")
            } else {
                journeySource = ""
            }
            val accessToken: String
            if (bundle.containsKey("accessToken")) {
                accessToken = bundle.getString("accessToken") ?: throw
                        IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.")
            } else {
                accessToken = ""
            }
            val journeySourceRefId: String
            if (bundle.containsKey("journeySourceRefId")) {
                journeySourceRefId = bundle.getString("journeySourceRefId") ?: throw
                        IllegalArgumentException("Argument \"journeySourceRefId\" is marked as non-null but was passed a null value.")
            } else {
                journeySourceRefId = ""
            }
            val isToSummaryPage: Boolean
            // getBoolean also returns false for a missing key, so both branches give the same
            // default.
            if (bundle.containsKey("isToSummaryPage")) {
                isToSummaryPage = bundle.getBoolean("isToSummaryPage")
            } else {
                isToSummaryPage = false
            }
            val pageUrl: String
            if (bundle.containsKey("pageUrl")) {
                pageUrl = bundle.getString("pageUrl") ?: throw
                        IllegalArgumentException("Argument \"pageUrl\" is marked as non-null but was passed a null value.")
            } else {
                pageUrl = ""
            }
            val skipDrawer: Boolean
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
            // This is the one required argument. Without the key, fromBundle throws instead of
            // falling back to false, even though every other boolean here has that default.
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
            // Arguments are passed by position in constructor order, with reopenManagedApp first,
            // so any change to the property order must be matched here.
            return ManagedAppFragmentArgs(
                reopenManagedApp, `source`, journeySource, accessToken, journeySourceRefId,
                isToSummaryPage, pageUrl, skipDrawer, scheduleFtvWO, ftvCartId,
                paymentTransactionId, lastTxnCartId, contentName, providerName, marketingFlag
            )
        }
    }
}
