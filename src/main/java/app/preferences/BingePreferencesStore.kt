/*
 * Stores flags, counters, strings, string sets and Gson-serialized JSON objects in one Jetpack
 * DataStore preferences file, implementing UserLocalStore. Each write is a suspend edit
 * transaction. Most reads take the first snapshot of data and return a fixed fallback when the key
 * is absent or the read throws. Several keys are shared between methods: the subscription JSON is
 * written by savePartnerPack and removed by getOnboardingState and getDeviceId, while
 * FB_DEFERRED_DEEP_LINK_KEY is written by saveAuthToken and observed through getDataStore2. Most
 * catch blocks rethrow CancellationException so that coroutine cancellation still reaches the
 * caller.
 */
package app.preferences

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.account.UserLocalStore
import app.util.getLogTag
import app.util.logDebug
import app.util.logException
import com.google.gson.Gson
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Holds no state beyond the Context and the DataStore delegate, so all persistence lives in the
 * DataStore file named by DATASTORE_PREF.
 */
class BingePreferencesStore(private val context: Context) : UserLocalStore {

    private val logTag = getLogTag(BingePreferencesStore::class)

    /**
     * Delegate that opens the preferences file named DATASTORE_PREF; every read and edit in this
     * class goes through it.
     */
    private val Context.dataStore by preferencesDataStore(name = DATASTORE_PREF)

    /**
     * Replaces the whole set stored under ALLOWED_NON_GENERIC_PROVIDER with values rather than
     * removing entries from it; getSelectedLanguage reads it back.
     */
    override suspend fun removeRecentSearches(values: MutableSet<String>) {
        context.dataStore.edit { p -> p[ALLOWED_NON_GENERIC_PROVIDER] = values }
    }

    /**
     * Writes the flag that clearCache reads back, with true as the default when it was never
     * written.
     */
    override suspend fun saveOnboardingFlag(isOnboardingCompleted: Boolean) {
        context.dataStore.edit { p -> p[LOGOUT_MESSAGE_FLAG_KEY] = isOnboardingCompleted }
    }

    /**
     * Makes two separate edits, partner sets first and subscription JSON second, so a reader
     * between them can see new sets next to old subscription details.
     */
    override suspend fun savePartnerPack(partnerPack: PelteRel?) {
        try {
            partnerPack?.let {
                // Null lists become empty sets, and toSet drops duplicates, so ["a","a"] is stored
                // as {"a"}.
                val deboardedPartnerList = it.deboardedPartnerList?.toSet() ?: setOf()
                val searchDeboardedPartnerList = it.searchDeboardedPartnersList?.toSet() ?: setOf()
                val marketingAssetPartnerList = it.marketingAssetPartnerList?.toSet() ?: setOf()
                updateSelections(
                    deboardedPartnerList, searchDeboardedPartnerList, marketingAssetPartnerList
                )
            }
            // A null pack leaves the three partner sets untouched but still removes the stored
            // subscription JSON through the elvis branch.
            partnerPack?.let {
                if (!it.subscriptionStatus.isNullOrEmpty()) {
                    subscribedPackDetails(it)
                } else {
                    clearSubscribedPackDetails()
                }
            }
                ?: clearSubscribedPackDetails()
        } catch (e: Exception) {
            // Non-cancellation failures are swallowed silently, so a caller cannot tell whether
            // either write happened.
            if (e is CancellationException) throw e
        }
    }

    /**
     * Reads the subscription JSON saved by savePartnerPack.
     */
    override suspend fun getLastLoginTime(): PelteRel? {
        return try {
            val dynamicScreen = context.dataStore.data
                .first()[DATA_STORE_PREF_GET_SUBSCRIBED_PACK_DETAILS]
                .toString()
            // When the key is absent, toString on null yields "null" and Gson returns null for it,
            // so the method returns null without entering the catch.
            Gson().fromJson(dynamicScreen, PelteRel::class.java)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
    }

    /**
     * Stores the screen as a JSON string; clearPelteRel parses it back.
     */
    override suspend fun savePaymentRedirect(paymentRedirect: ConfigResponse.PaymentRedirectScreen) {
        try {
            context.dataStore.edit { p ->
                p[DATA_STORE_PREF_PAYMENT_SDK_INIT_UI] = Gson().toJson(paymentRedirect)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    /**
     * Parses the JSON written by savePaymentRedirect; an absent key becomes "null", which Gson
     * maps to a null result.
     */
    override suspend fun clearPelteRel(): ConfigResponse.PaymentRedirectScreen? {
        return try {
            val dynamicScreen = context.dataStore.data
                .first()[DATA_STORE_PREF_PAYMENT_SDK_INIT_UI]
                .toString()
            Gson().fromJson(dynamicScreen, ConfigResponse.PaymentRedirectScreen::class.java)
        } catch (e: Exception) {
            // Every exception is logged and turned into null, with no rethrow of cancellation
            // here.
            logException(BingePreferencesStore::class.java.simpleName,
                "getPaymentSdkInitUI :: Caught exception: ${e.localizedMessage}",
                e
            )
            null
        }
    }

    /**
     * Returns the LOGOUT_MESSAGE_FLAG_KEY value written by saveOnboardingFlag, and true when it is
     * absent or the read fails.
     */
    override suspend fun clearCache(): Boolean {
        return try {
            context.dataStore.data.first()[LOGOUT_MESSAGE_FLAG_KEY] ?: true
        } catch (e: Exception) {
            true
        }
    }

    override suspend fun setNotificationsEnabled(enabled: Boolean) {
        context.dataStore.edit { p -> p[CHECK_PAYMENT_STATUS_FLAG_KEY] = enabled }
    }

    override suspend fun setAnalyticsEnabled(enabled: Boolean) {
        context.dataStore.edit { p -> p[DYNAMIC_PI_CTA_TEXT_ENABLED_KEY] = enabled }
    }

    /**
     * Reads the flag written by setNotificationsEnabled; absent or failing reads both give true,
     * and getOnboardingState removes it, which restores that default.
     */
    override suspend fun getUserPreferences(): Boolean {
        return try {
            context.dataStore.data.first()[CHECK_PAYMENT_STATUS_FLAG_KEY] ?: true
        } catch (e: Exception) {
            true
        }
    }

    /**
     * The subscription JSON is cleared in its own edit before the three removals;
     * clearSubscribedPackDetails swallows its own non-cancellation errors, so the second edit
     * still runs.
     */
    override suspend fun getOnboardingState() {
        try {
            clearSubscribedPackDetails()
            context.dataStore.edit { p ->
                p.remove(LOGGED_IN_APP_LAUNCH_GENERIC_KEY)
                p.remove(FB_DEFERRED_DEEP_LINK_KEY)
                p.remove(CHECK_PAYMENT_STATUS_FLAG_KEY)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown; all other exceptions are only logged.
            if (e is CancellationException) throw e
            logDebug(logTag, e.message)
        }
    }

    /**
     * Passing null removes the key instead of storing a null, which makes getDataStore2 emit null.
     */
    override suspend fun saveAuthToken(authToken: String?) {
        context.dataStore.edit { p ->
            if (authToken == null) {
                p.remove(FB_DEFERRED_DEEP_LINK_KEY)
            } else {
                p[FB_DEFERRED_DEEP_LINK_KEY] = authToken
            }
        }
    }

    override suspend fun saveLaunchCount(count: Int) {
        context.dataStore.edit { p -> p[BINGE_LIST_APP_LAUNCH_COUNT_KEY] = count }
    }

    /**
     * Returns the value saved by saveLaunchCount, or 0 when it is absent or the read fails.
     */
    override suspend fun getAuthToken(): Int {
        return try {
            context.dataStore.data.first()[BINGE_LIST_APP_LAUNCH_COUNT_KEY] ?: 0
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            0
        }
    }

    /**
     * Emits on every change to the DataStore file and yields null while the key is missing, for
     * example after saveAuthToken(null), getOnboardingState or getDeviceId.
     */
    override fun getDataStore2(): Flow<String?> {
        return context.dataStore.data.map { it[FB_DEFERRED_DEEP_LINK_KEY] }
    }

    /**
     * Comparing with true makes an absent key read as false.
     */
    override suspend fun getLaunchCount(): Boolean {
        return try {
            context.dataStore.data.first()[DYNAMIC_PI_CTA_TEXT_ENABLED_KEY] == true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
    }

    override suspend fun saveBannerIndex(value: Int) {
        context.dataStore.edit { p -> p[RECORD_APP_LAUNCH_FLAG_BINGELIST_KEY] = value }
    }

    /**
     * An absent key gives -1 but a failed read gives 0, so callers can tell "never saved" apart
     * from "read error".
     */
    override suspend fun clearUserData(): Int {
        return try {
            context.dataStore.data.first()[RECORD_APP_LAUNCH_FLAG_BINGELIST_KEY] ?: -1
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            0
        }
    }

    /**
     * Returns null both when the set was never written and when the read fails.
     */
    override suspend fun getSelectedLanguage(): Set<String>? {
        return try {
            context.dataStore.data.first()[ALLOWED_NON_GENERIC_PROVIDER]
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            null
        }
    }

    override suspend fun saveLanguage(languageCode: String) {
        context.dataStore.edit { p -> p[CURRENT_APP_ICON_KEY] = languageCode }
    }

    /**
     * Falls back to DEFAULT_APP_ICON_KEY when nothing was saved by saveLanguage or the read fails.
     */
    override suspend fun getRecentSearches(): String {
        return try {
            context.dataStore.data.first()[CURRENT_APP_ICON_KEY] ?: DEFAULT_APP_ICON_KEY
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            DEFAULT_APP_ICON_KEY
        }
    }

    /**
     * Returns the marketing set written by updateSelections, or an empty set.
     */
    override suspend fun getFavourites(): Set<String> {
        return try {
            context.dataStore.data.first()[MARKETING_PARTNER_LIST] ?: setOf()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            setOf()
        }
    }

    /**
     * An absent key gives true, while a failed read gives false.
     */
    override suspend fun getPelteRel(): Boolean {
        return try {
            context.dataStore.data.first()[CAN_CHANGE_APP_ICON] ?: true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            false
        }
    }

    override suspend fun setDarkMode(darkMode: Boolean) {
        context.dataStore.edit { p -> p[CAN_CHANGE_APP_ICON] = darkMode }
    }

    override suspend fun getDeviceId() {
        try {
            // The same steps as getOnboardingState().
            clearSubscribedPackDetails()
            context.dataStore.edit { p ->
                p.remove(LOGGED_IN_APP_LAUNCH_GENERIC_KEY)
                p.remove(FB_DEFERRED_DEEP_LINK_KEY)
                p.remove(CHECK_PAYMENT_STATUS_FLAG_KEY)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            logDebug(logTag, e.message)
        }
    }

    /**
     * On success the map always has both entries, with empty sets for absent keys; if the read
     * throws, the map is returned with no entries at all.
     */
    override suspend fun clearSession(): Map<String, Set<String>> {
        val map = mutableMapOf<String, Set<String>>()
        try {
            val data = context.dataStore.data.first()
            val deboardedPartnerList = data[DEBOARDED_PARTNER_LIST]
            val searchDeboardedPartnerList = data[SEARCH_DEBOARDED_PARTNER_LIST]
            map[DEBOARDED_PARTNER_LIST_KEY] = deboardedPartnerList ?: setOf()
            map[SEARCH_DEBOARDED_PARTNER_LIST_KEY] = searchDeboardedPartnerList ?: setOf()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
        return map
    }

    /**
     * All three sets are replaced in one edit, so readers see either all old or all new values.
     */
    override suspend fun updateSelections(
        deboarded: Set<String>,
        searchDeboarded: Set<String>,
        marketing: Set<String>,
    ) {
        context.dataStore.edit { p ->
            p[DEBOARDED_PARTNER_LIST] = deboarded
            p[SEARCH_DEBOARDED_PARTNER_LIST] = searchDeboarded
            p[MARKETING_PARTNER_LIST] = marketing
        }
    }

    /**
     * Serializes the whole PelteRel to JSON; getLastLoginTime reverses this.
     */
    private suspend fun subscribedPackDetails(pelteRel: PelteRel) {
        context.dataStore.edit { p -> p[DATA_STORE_PREF_GET_SUBSCRIBED_PACK_DETAILS] = Gson().toJson(pelteRel) }
    }

    /**
     * Removing a key that is not present leaves the DataStore file unchanged, so calling this
     * several times is harmless.
     */
    private suspend fun clearSubscribedPackDetails() {
        try {
            context.dataStore.edit { p -> p.remove(DATA_STORE_PREF_GET_SUBSCRIBED_PACK_DETAILS) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
        }
    }

    companion object {
        private const val DATASTORE_PREF = "binge_datastore_preferences"

        /**
         * Fallback value returned by getRecentSearches, not a DataStore key.
         */
        private const val DEFAULT_APP_ICON_KEY = "AppSplashActivityDefault"
        /**
         * This string and the next are only map keys in the result of clearSession; they are not
         * DataStore keys.
         */
        private const val DEBOARDED_PARTNER_LIST_KEY = "deboardedPartnerList"
        private const val SEARCH_DEBOARDED_PARTNER_LIST_KEY = "searchDeboardedPartnerList"

        /**
         * Read by getPelteRel and written by setDarkMode.
         */
        private val CAN_CHANGE_APP_ICON = booleanPreferencesKey("CAN_CHANGE_APP_ICON")
        private val CURRENT_APP_ICON_KEY = stringPreferencesKey("CURRENT_APP_ICON")

        /**
         * Only ever removed in this class, by getOnboardingState and getDeviceId; nothing here
         * writes it.
         */
        private val LOGGED_IN_APP_LAUNCH_GENERIC_KEY =
            intPreferencesKey("DATASTORE_PREF_LOGGED_IN_APP_LAUNCH_GENERIC")

        private val DYNAMIC_PI_CTA_TEXT_ENABLED_KEY =
            booleanPreferencesKey("DATASTORE_PREF_DYNAMIC_PI_CTA_TEXT_ENABLED")

        private val FB_DEFERRED_DEEP_LINK_KEY =
            stringPreferencesKey("DATASTORE_PREF_FB_DEFERRED_DEEP_LINK")

        private val LOGOUT_MESSAGE_FLAG_KEY =
            booleanPreferencesKey("DATASTORE_PREF_LOGOUT_MESSAGE_FLAG")

        private val CHECK_PAYMENT_STATUS_FLAG_KEY =
            booleanPreferencesKey("DATASTORE_PREF_CHECK_PAYMENT_STATUS_FLAG")

        private val RECORD_APP_LAUNCH_FLAG_BINGELIST_KEY =
            intPreferencesKey("DATASTORE_PREF_CHECK_RECORD_APP_LAUNCH_FLAG_BINGELIST")

        private val ALLOWED_NON_GENERIC_PROVIDER =
            stringSetPreferencesKey("ALLOWED_NON_GENERIC_PROVIDER")

        private val DEBOARDED_PARTNER_LIST =
            stringSetPreferencesKey("DEBOARDED_PARTNER_LIST")

        private val MARKETING_PARTNER_LIST =
            stringSetPreferencesKey("MARKETING_PARTNER_LIST")

        private val SEARCH_DEBOARDED_PARTNER_LIST =
            stringSetPreferencesKey("SEARCH_DEBOARDED_PARTNER_LIST")

        private val BINGE_LIST_APP_LAUNCH_COUNT_KEY =
            intPreferencesKey("DATASTORE_PREF_APP_LAUNCH_COUNT_FOR_BINGE_LIST")

        private val DATA_STORE_PREF_GET_SUBSCRIBED_PACK_DETAILS =
            stringPreferencesKey("DATA_STORE_PREF_GET_SUBSCRIBED_PACK_DETAILS")

        private val DATA_STORE_PREF_PAYMENT_SDK_INIT_UI =
            stringPreferencesKey("DATA_STORE_PREF_PAYMENT_SDK_INIT_UI")
    }
}
