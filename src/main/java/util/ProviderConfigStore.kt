package util

import app.util.DeboardedPartnerCache
import com.google.gson.Gson

/**
 * The partners' settings as the config lists them (the partner map that DeboardedPartnerCache
 * keeps, keyed by lower-cased provider name), read as the players use them: how each one plays.
 */
object ProviderConfigStore {
    class Android(val playAuthType: String? = null, val partnerAppPackageId: String? = null)
    class AuthType(val android: Android? = null)
    class Provider(val authType: AuthType? = null, val logoProviderBBA: String? = null)

    private val gson = Gson()

    fun getAvailableProviders(): HashMap<String, Provider?> =
        HashMap(DeboardedPartnerCache.getCachedMapView().mapValues { (_, value) ->
            value?.let { gson.fromJson(gson.toJsonTree(it), Provider::class.java) }
        })
}
