package app.navigation

import android.net.Uri

object DeepLinkParser {
    private const val CONDITION_status = "status"

    private const val CONDITION_SUCCESS = "success"
    private const val CONDITION_EXISTING_LOGIN = "existingLogin"
    private const val CONDITION_LOGIN = "login"
    private const val CONDITION_subscription = "subscription"
    private const val SUBCRIPTION_TYPE_ANYWHERE = "ANYWHERE"

    private const val SUCCESS_SKIP_PG = "successSkipPg"

    /**
     * Returns null when the URL has no such parameter.
     */
    fun getQueryParameter(url: String, param: String): String? {
        val uri = Uri.parse(url)
        return uri.getQueryParameter(param)
    }

    /** Checks if the deeplink contains the condition property and its value */
    fun isSuccess(url: String): Boolean {
        // Exact, case-sensitive match on the status value.
        return getQueryParameter(url, CONDITION_status) == CONDITION_SUCCESS
    }

    /** Checks if the deeplink contains the condition property and its value */
    fun isSuccessSkipPg(url: String): Boolean {
        // Prefix match that ignores case, so status=SUCCESSSKIPPG_1 also counts. A missing status
        // gives false.
        return getQueryParameter(url, CONDITION_status)?.startsWith(SUCCESS_SKIP_PG, true) == true
    }

    /** Checks if the deeplink contains the condition property and its value */
    fun isAnywhereSubscription(url: String): Boolean {
        // The subscription type is checked only when status is exactly login; existingLogin never
        // qualifies.
        if (isLogin(url)){
            return getQueryParameter(url, CONDITION_subscription) == SUBCRIPTION_TYPE_ANYWHERE
        }
        return false
    }

    /** Checks if the deeplink contains the condition property and its value */
    fun isLogin(url: String): Boolean {
        return getQueryParameter(url, CONDITION_status) == CONDITION_LOGIN
    }

    /** Checks if the deeplink contains the condition property and its value */
    fun isExistingLogin(url: String): Boolean {
        return getQueryParameter(url, CONDITION_status) == CONDITION_EXISTING_LOGIN

    }
}
