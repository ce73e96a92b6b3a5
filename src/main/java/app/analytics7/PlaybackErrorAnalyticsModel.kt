/*
 * Turns a raw playback error into values ready for reporting, with fallbacks for a missing code or
 * message.
 */
package app.analytics7

data class PlaybackErrorAnalyticsModel(
    private val errorCode: String?,
    private val errorMessage: String?,
    val customErrorMessage: String?,
    private val isNetworkAvailable: Boolean,
) {

    /**
     * A null code becomes "-1".
     */
    val safeErrorCode: String  = errorCode ?:"-1"

    /**
     * Offline with a null message gives "Something Went Wrong. No Internet Connection".
     */
    val displayErrorMessage: String? =  when {
        !isNetworkAvailable -> "${errorMessage ?: "Something Went Wrong"}. No Internet Connection"
        else -> errorMessage ?: "Something Went Wrong"
    }



    override fun toString(): String {
        return "PlaybackErrorAnalyticsModel(" +
                "errorCode=$errorCode, " +
                "errorMessage=$errorMessage, " +
                "customErrorMessage=$customErrorMessage, " +
                "isNetworkAvailable=$isNetworkAvailable" +
                ")"
    }
}
