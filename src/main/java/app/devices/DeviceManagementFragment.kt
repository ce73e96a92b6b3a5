/*
 * Base screen for reviewing and removing devices, steered by intent extras that say whether the
 * user came from a QR journey, hit the device limit, or is logged in. initViews derives an entry
 * mode from those flags and requests the device list. LiveData observers on the shared
 * ProfileViewModel then pass list, removal, limit and finish results to handlers. These handlers
 * report analytics and either reload the list or close the screen with a result code. The
 * analytics property must be assigned before onActivityCreated, because that method, the result
 * handlers and onDestroy all read it.
 */
package app.devices

import android.app.Activity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.injection2.ProfileViewModel
import app.ui.base.BaseFragment
import app.util.DeviceInfo
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.DeviceListResponse
import com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages
import app.data.Resource
import android.os.Bundle

abstract class DeviceManagementFragment<VB: ViewDataBinding> : BaseFragment<VB, ProfileViewModel>() {

    private var subscriberId: String? = null
    /**
     * Both flags are read from the intent in initViews, and they decide where removal and finish
     * results send the user.
     */
    private var maxLimitReached: Boolean = false
    private var fromQrCode: Boolean = false
    lateinit var analytics: DeviceAnalytics
    /**
     * Set in initViews. Until then it is empty, so analytics sent earlier report an empty source.
     */
    private var entryMode: String = ""


    /**
     * Passes the tempBaid and targetDTHStatus intent extras to the view model, and either may be
     * null if the intent lacks it.
     */
    protected fun sendTargetInfo() {
        val tempBaid = activity?.intent?.getStringExtra("tempBaid")
        val targetDTHStatus = activity?.intent?.getStringExtra("targetDTHStatus")
        viewModel.removeDevices(tempBaid, targetDTHStatus)
    }

    /**
     * Sets the activity result, then pops this navigation destination. When there is nothing to
     * pop, it finishes the activity instead.
     */
    protected fun finishWithResult(resultCode: Int) {
        activity?.setResult(resultCode)
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * Observers are bound to the view lifecycle, so they stop with the view and attach again for a
     * new one.
     */
    override fun observeViewModel() {
        viewModel.deviceLimitLiveData.observe(viewLifecycleOwner) {
            onDeviceLimitResult(it)
        }
        viewModel.finishLiveData.observe(viewLifecycleOwner) {
            onFinishResult(it)
        }
        viewModel.getDeviceListLiveData().observe(viewLifecycleOwner) {
            onDeviceListLoaded(it)
        }
        viewModel.getRemoveDeviceResponseLiveData().observe(viewLifecycleOwner) {
            onDeviceRemoveResponse(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        analytics.onSidReceived(sessionStore.getSid())
    }

    /**
     * Forward enter and exit share one X-axis transition, and back navigation uses one reversed
     * transition for both return and reenter, each lasting 250 ms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition =
            MaterialSharedAxis(MaterialSharedAxis.X, true).apply { setDuration(250L) }
        val returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply { setDuration(250L) }
        this.returnTransition = returnTransition
        this.reenterTransition = returnTransition
        exitTransition = enterTransition
    }

    /**
     * Both the exit and limit-skip events are sent on every destroy.
     */
    override fun onDestroy() {
        val analytics = this.analytics
        analytics.trackListingExit(entryMode, activity?.intent?.getStringExtra("KEY_SOURCE_PLATFORM"), activity?.intent?.getStringExtra("KEY_LOGIN_MODE"))
        val analytics2 = this.analytics
        analytics2.trackLimitSkip(entryMode, activity?.intent?.getStringExtra("KEY_SOURCE_PLATFORM"), activity?.intent?.getStringExtra("KEY_LOGIN_MODE"))
        super.onDestroy()
    }

    override fun initViews() {
        fromQrCode = activity?.intent?.getBooleanExtra("fromQrCodeJourney", false) == true
        maxLimitReached = activity?.intent?.getBooleanExtra("isDeviceReviewOnMaxLimitReached", false) == true
        // The checks run in order, so a QR journey wins even when logged out or at the limit. For
        // example, a logged-in user at the limit without QR gives SWITCHSUBSCRIPTION.
        entryMode = if (fromQrCode) {
            "LARGE-SCREEN-QR"
        } else if (!sessionStore.isLoggedIn()) {
            "Login"
        } else if (!maxLimitReached) {
            "DeviceManagement"
        } else {
            "SWITCHSUBSCRIPTION"
        }
        viewModel.currentDeviceId = DeviceInfo.getAndroidId(requireContext())
        val tempBaid = activity?.intent?.getStringExtra("tempBaid")
        // The second argument is true only for a QR journey with no logged-in session.
        viewModel.fetchDeviceList(tempBaid, (fromQrCode && !sessionStore.isLoggedIn()))
    }

    private fun onDeviceListLoaded(resource: Resource<*>) {
        // Null data leads to null verbiages and no list, so only the view analytics fire, with an
        // empty device string.
        val response = resource.data as DeviceListResponse?
        val verbiages = response?.data?.verbiages
        setVerbiages(verbiages)
        subscriberId = response?.data?.subscriberId
        analytics.trackListingView(
            entryMode,
            response?.data?.deviceList?.map { it.deviceName }?.joinToString().orEmpty(),
            activity?.intent?.getStringExtra("KEY_SOURCE_PLATFORM"),
            activity?.intent?.getStringExtra("KEY_LOGIN_MODE")
        )
        response?.data?.deviceList?.forEach {
            // Each device gets the minimum removal count from the verbiages, or 1 when that is
            // absent, before the list goes to the view model.
            it.minDeviceCount = verbiages?.minDeviceRemoveCount ?: 1
        }
        response?.data?.deviceList?.let { viewModel.submitDeviceList(it) }
    }

    private fun onDeviceRemoveResponse(response: BaseResponse) {
        // The selected names are read twice, once for analytics and once for the comma-joined
        // aliases saved in the session. A null name becomes an empty string.
        analytics.trackDeviceRemoveConfirm(
            entryMode,
            viewModel.getSelectedDevices().map { it.deviceName.orEmpty() },
            activity?.intent?.getStringExtra("KEY_SOURCE_PLATFORM"),
            activity?.intent?.getStringExtra("KEY_LOGIN_MODE")
        )
        sessionStore.setDeviceAliases(
            viewModel.getSelectedDevices().joinToString(",", transform = { it.deviceName.orEmpty() })
        )
        // A QR journey below the limit finishes with 46, and a QR journey at the limit finishes
        // with 47. A non-QR journey at the limit finishes with RESULT_OK. In every other case the
        // screen stays open and reloads its list.
        if (fromQrCode && !maxLimitReached) {
            finishWithResult(46)
        } else if (fromQrCode) {
            finishWithResult(47)
        } else if (maxLimitReached) {
            finishWithResult(Activity.RESULT_OK)
        } else {
            viewModel.fetchDeviceList(null, false)
        }
    }

    private fun onDeviceLimitResult(resource: Resource<*>) {
        val deviceLimitReached = resource.data as Boolean?
        if (deviceLimitReached == true && !maxLimitReached) {
            viewModel.fetchDeviceList(null, false)
        }
    }

    private fun onFinishResult(resource: Resource<*>) {
        // Any non-null data pops this destination if the list still has entries, and in the limit
        // case it also closes the activity as cancelled.
        if (resource.data != null) {
            if (!viewModel.isDeviceListEmpty()) {
                findNavController().popBackStack()
            }
            if (maxLimitReached) {
                finishWithResult(Activity.RESULT_CANCELED)
            }
        }
    }

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java
    override fun getLifecycleOwner(): ViewModelStoreOwner = this
    abstract fun setVerbiages(verbiages: DeviceManagementVerbiages?)
}
