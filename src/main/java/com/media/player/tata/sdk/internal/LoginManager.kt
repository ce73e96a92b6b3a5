/*
 * Holds the SDK's login state in one object. authenticate takes the object's lock and runs login,
 * which clears the old state, posts a JSON body from buildLoginBody to the login endpoint and
 * keeps the returned token. Server errors become PlaybackState exceptions, which VideoDetailLoader
 * turns into LoadStatus values. getToken reads under the same lock, so it waits while a login is
 * running.
 */
package com.media.player.tata.sdk.internal

import com.m.x.player.tata.sdk.MxSDK
import org.json.JSONObject
import org.json.JSONStringer
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException

object LoginManager {

    /**
     * Query parameter name added to the login URL only when MxSDK.isSimpleAuth is true.
     */
    private const val DEBUG_ID = "debug_tp_id"

    private var cachedToken: String? = null

    private var authenticated: Boolean = false

    val isAuthenticated: Boolean
        get() {
            return authenticated
        }

    fun getToken(): String? {
        return synchronized(this) { cachedToken }
    }

    @Throws(
        AuthException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    fun authenticate(token: String?, userId: String?, dsn: String?): String? {
        return synchronized(this) { login(token, userId, dsn) }
    }

    @Throws(
        AuthException::class,
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    private fun login(token: String?, userId: String?, dsn: String?): String? {
        // State is cleared first, so any early return or exception leaves the manager logged out
        // with no token.
        authenticated = false
        cachedToken = null

        // A null or empty token returns null without sending a request.
        if (token.isNullOrEmpty()) {
            return null
        }
        val apiUrl = StringBuilder()
        apiUrl.append(ApiConfig.publicServerBaseUrl)
        apiUrl.append("/v1/tata/login")
        if (MxSDK.isSimpleAuth) {
            apiUrl.append("?").append(DEBUG_ID).append("=").append("xxx")
        }

        // The token is masked in the log; userId and dsn are written as given.
        SdkLog.logger.debug("auth with token:*** userId:" + userId + " dsn:" + dsn + " url:" + apiUrl)

        // Headers are copied into a new HashMap so this request gets its own mutable map.
        val headers: MutableMap<String, String> = HashMap(ApiConfig.buildRequestHeaders())
        var response: String
        try {
            response = HttpRequestSender.postWithHeaders(apiUrl.toString(), buildLoginBody(token, userId, dsn), headers)
        } catch (e: ApiException) {
            // Parsed codes 1, 2 and 3 become Loading, Failed and Completed; an unparsable code or
            // any other code becomes Failed.
            if (e.tryParseCode()) {
                if (e.code == 1) {
                    throw PlaybackState.Loading()
                } else if (e.code == 2) {
                    throw PlaybackState.Failed()
                } else if (e.code == 3) {
                    throw PlaybackState.Completed()
                }
            }
            throw PlaybackState.Failed()
        }

        // optString gives an empty string when the key is absent, which the check below rejects; a
        // malformed response makes JSONObject throw out of authenticate.
        cachedToken = JSONObject(response).optString("token")
        if (cachedToken.isNullOrEmpty()) {
            throw PlaybackState.Failed()
        }
        SdkLog.logger.debug("auth: ***")

        authenticated = true
        return cachedToken
    }

    fun buildLoginBody(
        token: String,
        userId: String?,
        dsn: String?
    ): String {
        // Keys are written in call order and empty optional fields are skipped, so token "t",
        // userId null and dsn "d" give {"token":"t","dsn":"d","source":"TSMOBILE"}.
        val builder = JSONStringer().`object`()
        builder.key("token").value(token)
        if (!userId.isNullOrEmpty()) {
            builder.key("userId").value(userId)
        }
        if (!dsn.isNullOrEmpty()) {
            builder.key("dsn").value(dsn)
        }
        builder.key("source").value("TSMOBILE")
        builder.endObject()
        return builder.toString()
    }
}
