/*
 * Holds the model, listener and flags that ConfettiDialogFragment reads, plus plan analytics and
 * SessionStore lookups. Model and listener read as null until set; analytics, prefs and
 * bingePlansDialogAnalytics must be assigned before members that use them.
 */
package confetti.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.SessionStore
import app.remote.CommonRemoteDataSource
import app.ui.base.BaseViewModel
import app.util.StringUtils
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import listener.DialogActionListener

class ConfettiDialogViewModel : BaseViewModel() {

    lateinit var bingePlansDialogAnalytics: PlansAnalytics

    private lateinit var mDialogModel: DialogModel
    private lateinit var mEventListener: DialogActionListener

    // Null until a model has been set
    val dialogModel: DialogModel?
        get() = if (::mDialogModel.isInitialized) mDialogModel else null

    // Null until a listener has been set
    val eventListener: DialogActionListener?
        get() = if (::mEventListener.isInitialized) mEventListener else null

    lateinit var analytics: CommonRemoteDataSource
    lateinit var prefs: SessionStore
    /**
     * When true, the fragment uses 14sp action text on tablets.
     */
    var largeTextEnabled = false

    private val primaryLiveData = MutableLiveData<Any>()
    private val primaryLiveDataView: LiveData<Any> = primaryLiveData

    private val secondaryLiveData = MutableLiveData<Any>()
    private val secondaryLiveDataView: LiveData<Any> = secondaryLiveData


    /**
     * Primary reports trackPlansDone, secondary trackPlansLaunch and close trackPlansLogin, each
     * with the caller's source.
     */
    fun trackPrimaryAction(source: String) {
        bingePlansDialogAnalytics.trackPlansDone(source)
    }

    /**
     * Image base URL from the session store, which the fragment passes to the image URL builders.
     */
    val source: String
        get() = prefs.getImageBaseUrl()

    val isSubscribed: Boolean
        get() = prefs.isSubscribed()

    fun trackSecondaryAction(source: String) {
        bingePlansDialogAnalytics.trackPlansLaunch(source)
    }

    fun trackCloseAction(source: String) {
        bingePlansDialogAnalytics.trackPlansLogin(source)
    }

    val formattedDescription: String?
        get() {
            // Puts "website" back after the first piece and a line break before the second;
            // further pieces are dropped, and text without the word is returned unchanged.
            var description: String? = config?.bingePlansVerbiages?.description
            if (description != null && description.contains("website")) {
                val splitDescription = StringUtils.split(description, "website")
                val newDesc2 = splitDescription[0] + "website"
                description = newDesc2 + "\n" + splitDescription[1]
            }
            return description
        }


    val config: ConfigResponse.Config?
        get() {
            // Null when no config response is stored or any link in the chain is missing.
            return prefs.configResponse?.data?.config
        }

    fun hasFiberAccess(): Boolean {
        // False when there is no subscribed pack or it has no fibre details.
        return prefs.getSubscribedPack()?.fibreDetails != null

    }

    fun setDialogModel(dialogModel: DialogModel) {
        mDialogModel = dialogModel
    }

    fun setEventListener(eventListener: DialogActionListener) {
        mEventListener = eventListener
    }
}
