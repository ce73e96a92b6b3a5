package app.util

import com.torlalin.binge.data.networking.models.ErrorModel

/**
 * App-wide settings the screens read. The generic error texts and code are those of a default
 * ErrorModel ("Something Went Wrong", "The operation couldn’t be completed.", -1).
 */
object AppConfig {

    @JvmStatic
    fun getErrorTitle(): String = ErrorModel().title

    @JvmStatic
    fun errorTitle(): String = getErrorTitle()

    val errorTitle: String
        @JvmName("errorTitleValue") get() = getErrorTitle()

    @JvmStatic
    fun getDefaultErrorTitle(): String = getErrorTitle()

    @JvmStatic
    fun getErrorMessage(): String = ErrorModel().message.orEmpty()

    @JvmStatic
    fun errorMessage(): String = getErrorMessage()

    val errorMessage: String
        @JvmName("errorMessageValue") get() = getErrorMessage()

    @JvmStatic
    fun getDefaultErrorMessage(): String = getErrorMessage()

    @JvmStatic
    fun defaultErrorMessage(): String = getErrorMessage()

    @JvmStatic
    fun getGenericErrorMessage(): String = getErrorMessage()

    @JvmStatic
    fun defaultErrorCode(): Int = ErrorModel().code
}
