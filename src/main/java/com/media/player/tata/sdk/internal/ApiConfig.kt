package com.media.player.tata.sdk.internal

/**
 * Server address and common request headers of the SDK API; MxSDK picks the environment at build.
 */
object ApiConfig {
    private const val DEV_BASE_URL = "https://api.dev.example"
    private const val UAT_BASE_URL = "https://api.uat.example"
    private const val PROD_BASE_URL = "https://api.example"

    @JvmStatic
    var publicServerBaseUrl: String = PROD_BASE_URL
        private set

    /**
     * Debug takes precedence over candidate.
     */
    @JvmStatic
    fun setServerEnvironment(debug: Boolean, candidate: Boolean) {
        publicServerBaseUrl = when {
            debug -> DEV_BASE_URL
            candidate -> UAT_BASE_URL
            else -> System.getProperty("mx.url", PROD_BASE_URL) // an mx.url setting points the SDK at another server
        }
    }

    /**
     * Headers sent with every API request; callers copy the map before adding their own.
     */
    @JvmStatic
    fun buildRequestHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        return headers
    }
}
