/*
 * Base fragment that turns the results of an AccountViewModel into account-selection dialogs,
 * account switches, new-user setup, recharge launches and a device-limit dialog. observeViewModel
 * links each LiveData to one private handler. The fields are shared state between these flows:
 * showBaIdSelection stores the chosen BA id and serial, and onActivityResult and the device-limit
 * dialog read them later. shouldStartCancellationTrigger sets the flag that showBaIdSelection
 * reads, so it has to be called before the id list arrives. A switch result has an effect only
 * after onSubscriptionLoaded has stored a subscription.
 */
package app.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.analytics11.AnalyticsSource
import app.data.Resource
import app.devices.DeviceAnalytics
import app.dialog.DialogActionListener
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.DeviceInfo
import app.util.getLogTag
import app.util.logDebug
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.BAIdListResponse
import com.torlalin.binge.data.networking.models.response.LoginResponse
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse
import com.torlalin.binge.data.networking.models.response.RechargeResponse
import com.torlalin.binge.data.networking.models.response.SwitchAccountResponse
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.recharge.RechargeLauncher
import com.torlalin.binge.ui.features.switchaccount.SwitchAccountActivity
import javax.inject.Inject

/**
 * Subclasses supply the binding and a view model that extends AccountViewModel, because every
 * handler here calls AccountViewModel operations such as switchBAID, createBingeUser and
 * triggerRefresh.
 */
abstract class BingeSubscriptionFragment<VB : ViewDataBinding, baseViewModel : AccountViewModel> :
    BaseFragment<VB, baseViewModel>() {

        /**
         * Used only to log exceptions thrown while launching a recharge URL.
         */
        private val logTag = getLogTag(BingeSubscriptionFragment::class)

        /**
         * Field injection has to finish before the device-limit dialog's negative action runs,
         * because that action reports the skip through this field.
         */
        @Inject
        lateinit var deviceMgmtAnalytics: DeviceAnalytics

        /**
         * Holds the device serial number only when the single listed subscription has a blank
         * baId, and null otherwise. onActivityResult passes it to switchBAID after the
         * switch-account screen returns.
         */
        private var pendingBaIdOrSerial: String? = null
        /**
         * Stays null until the first non-null subscription is loaded, and onSwitchAccountResult
         * does nothing while it is null.
         */
        private var bingeSubscription: LoginResponse.BingeSubscription? = null
        /**
         * When true, an empty BA id list creates a new user right away without asking.
         */
        private var cancellationTriggered = false
        /**
         * Holds "" when the selected subscription has no baId. It is sent both to the device
         * management screen and to switchBAID.
         */
        private var tempBaId: String = ""


        /**
         * A single Runnable instance is kept in a field, so each delayed post reuses the same
         * object.
         */
        private val navigateRunnable = Runnable {
            navigateToHome()
        }

        // Navigate to home screen
        private fun navigateToHome() {
            ActivityNavigator.openDashboard(activity)
        }

        /**
         * Only the presence of data is checked, not the Boolean value, so even false leads home.
         * The context check skips navigation once the fragment is detached.
         */
        private fun onSwitchSuccess(resource: Resource<Boolean>) {
            resource.data?.let {
                context?.let {
                    navigateToHome()
                }
            }
        }

        // Handle response in observer
        private fun onSubscriptionLoaded(resource: Resource<LoginResponse.BingeSubscription>) {
            // Resources without data leave the previously stored subscription in place.
            resource.data?.let { sub ->
                bingeSubscription = sub
            }
        }

        // Applies the switched account and navigates home after a short delay
        private fun onSwitchAccountResult(resource: Resource<SwitchAccountResponse>) {
            // Changes the stored subscription in place. baId and profileId come from the response
            // only when baId is blank, so an existing id is never overwritten. For example, a baId
            // of "" and a response baId of "B1" gives "B1", with the response's profileId.
            resource.data?.let { response ->
                bingeSubscription?.run {
                    // Update the bingeSubscription object with response data
                    if (baId.isNullOrBlank()) {
                        // Both fields are set from response.data, which can be null, so the two
                        // values can become null together.
                        baId = response.data?.baId
                        profileId = response.data?.profileId
                    }

                    // Proceed with navigation after switch
                    ActivityNavigator.navigateAfterSwitch(
                        this,
                        appPreferences(),
                    )
                    // Home navigation runs on the main thread 500 ms after navigateAfterSwitch has
                    // been called with the updated subscription.
                    Handler(Looper.getMainLooper()).postDelayed(navigateRunnable, 500)
                }

            }

        }

        /**
         * Saves the new login together with this device's Android id and tablet flag, then opens
         * the home screen as a new task and requests a refresh.
         */
        private fun onNewBingeUser(resource: Resource<NewBingeUserResponse>) {
            resource.data?.let { loginResponse ->
                val deviceId = DeviceInfo.getAndroidId(requireContext())
                val isTablet = AppUtils.isTabletDevice(requireContext())
                viewModel.saveLoginResponse(loginResponse, deviceId, isTablet)

                val intent =
                    AppUtils.createHomeIntent(context, true, null, "Partner Home", true, false).apply {
                        // NEW_TASK together with CLEAR_TASK removes the current task's back stack,
                        // so Back cannot return to this fragment.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                startActivity(intent)
                viewModel.triggerRefresh()
            }
        }

        /**
         * The dialog text comes from the cached config response. Only the body has a
         * string-resource fallback, so the header and sub-header can be null.
         */
        private fun showErrorDialog(resource: Resource<ErrorModel>) {
            resource.data?.let {
                showDialog(
                    DialogModel(
                        false,
                        R.drawable.ic_warning,
                        appPreferences().getConfigResponse()?.data?.config?.device?.header,
                        appPreferences().getConfigResponse()?.data?.config?.device?.review ?: getString(R.string.error_dialog_content),
                        getString(R.string.error_dialog_positive_button),
                        appPreferences().getConfigResponse()?.data?.config?.device?.subHeader,
                    ), object : DialogActionListener {
                        // Opens device management in its review-on-limit mode, passing the
                        // remembered tempBaId and the current analytics source.
                        override fun onPositive() {
                            dismissDialog()
                            activity?.let { act ->
                                val i = Intent(act, DeviceListManagementActivity::class.java)
                                i.putExtra("tempBaid", tempBaId)
                                i.putExtra("isDeviceReviewOnMaxLimitReached", true)
                                i.putExtra("Source", AnalyticsSource.source)
                                startActivityForResult(i, 1201)
                            }
                        }

                        override fun onNegative() {
                            // Records the skip before closing the dialog, with the null arguments
                            // passed as they stand.
                            deviceMgmtAnalytics.trackLimitSkip("SWITCHSUBSCRIPTION", null, null)
                            dismissDialog()
                        }

                        override fun onNeutral() {
                            dismissDialog()
                        }
                    },
                )
            }
        }

        /**
         * Opens the recharge URL through RechargeLauncher when it is present. A null or blank URL
         * goes through showError with a fixed message instead. Response data that is null on
         * either level is ignored.
         */
        private fun onRechargeResponse(resource: Resource<RechargeResponse>) {

            resource.data?.let { response ->

                response.data?.let { rechargeData ->

                    val rechargeUrl = rechargeData.rechargeUrl

                    if (!rechargeUrl.isNullOrBlank()) {
                        try {
                            RechargeLauncher.launch(
                                this,
                                Uri.parse(rechargeUrl)
                            )
                        } catch (e: Exception) {
                            // Launch failures are only logged and the user sees nothing.
                            logDebug(logTag, e.message)
                        }

                    } else {
                        showError(
                            ErrorModel(message = "Recharge cannot be processed now please try after some time")
                        )
                    }
                }
            }
        }


        /**
         * Passes the header, message and list from the response to showBaIdSelection, so the
         * branch taken depends only on the list size.
         */
        private fun onBaIdListResponse(resource: Resource<BAIdListResponse>) {
            resource.data?.let { response ->
                response.data?.let {
                    showBaIdSelection(
                        it.bingeSubscriptionHeader, it.bingeSubscriptionMessage,
                        it.listOfBaIds,
                    )
                }
            }
        }

        /**
         * Remembers the cancellation flag for the BA id selection flow and returns the preference check.
         */
        fun openRecharge(source: String) = viewModel.startRecharge(sourceForBE = source)

        /**
         * The flag is stored on every call, whatever the return value. Calling it with no argument
         * resets the flag to false.
         */
        fun shouldStartCancellationTrigger(isCancelTriggered: Boolean = false): Boolean {
            this.cancellationTriggered = isCancelTriggered

            val hasMultipleBaIds = appPreferences().hasMultipleAccounts()
            return hasMultipleBaIds
        }

        fun showConfirmDialog(model: DialogModel, callback: listener.DialogActionListener) = showDialog(model, callback)

        /**
         * Builds a confirmation dialog with the error illustration, shows the message as the body
         * text, and leaves the last two model slots null.
         */
        private fun showConfirmDialog(
            header: String?, subHeader: String?,
            message: String?, buttonText: String?, listener: DialogActionListener
        ) {
            showDialog(
                DialogModel(
                    false,
                    R.drawable.ic_error_page_illustration,
                    header,
                    message,
                    buttonText,
                    subHeader,
                    null,
                    null,
                ),
                listener
            )
        }

        // get force logout error dialog
        override fun showError(errorModel: ErrorModel) {

            // Only code 200007 with multiple linked accounts gets the force-logout dialog. Every
            // other error, including 200007 with a single account, goes to the base dialog.
            if (errorModel.code == 200007) {

                if(appPreferences().hasMultipleAccounts()){
                    showDialog(
                        DialogModel(
                            false,
                            null,
                            errorModel.message,
                            getString(R.string.force_logout),
                            null,
                            null,
                            null,
                            null,
                        ),
                        object : DialogActionListener {
                            override fun onPositive() {
                                // unlinkAccount's result comes back through unlinkResult to
                                // onSwitchSuccess, which opens the dashboard.
                                viewModel.unlinkAccount()
                            }

                            override fun onNegative() {}

                            override fun onNeutral() {}
                        },
                    )
                }else {
                    // display default dialog
                    super.showError(errorModel)
                }
            }else {
                // display default dialog
                super.showError(errorModel)
            }

        }

        /**
         * Chooses among three flows by list size: an empty list means creating a subscription,
         * exactly one means switching to that subscription, and more than one opens the account
         * picker.
         */
        fun showBaIdSelection(
            header: String?, subHeader: String?,
            listOfBaIds: List<LoginResponse.BingeSubscription>
        ) {
            when {
                listOfBaIds.isEmpty() -> {
                    // When cancellation was triggered, the user is created from the stored mobile
                    // number without showing any dialog.
                    if (cancellationTriggered) {
                        viewModel.createBingeUser(appPreferences().getMobileNumber())

                    } else {

                        val listener = object : DialogActionListener {
                            override fun onPositive() {
                                viewModel.createBingeUser(appPreferences().getMobileNumber())
                            }

                            override fun onNegative() {
                                dismissDialog()
                                viewModel.triggerRefresh()
                            }

                            override fun onNeutral() {}
                        }
                        showConfirmDialog(
                            header,
                            subHeader,
                            getString(R.string.create_new_subscription),
                            getString(R.string.create_subscription),
                            listener,
                        )
                    }
                }

                // The values stored here let onActivityResult repeat the same switch. For example,
                // baId null and serial "S1" give pendingBaIdOrSerial "S1" and tempBaId "". baId
                // "B1" gives null and "B1".
                listOfBaIds.size == 1 -> {
                    pendingBaIdOrSerial =
                        if (listOfBaIds.first().baId.isNullOrBlank()) {
                            listOfBaIds.first().deviceSerialNumber
                        } else {
                            null
                        }
                    tempBaId = listOfBaIds.first().baId ?: ""

                    val listener = object : DialogActionListener {
                        override fun onPositive() {
                            // Computes the serial-or-null value again from the list instead of
                            // reading pendingBaIdOrSerial, so this call does not depend on the
                            // fields being unchanged.
                            viewModel.switchBAID(
                                appPreferences().getLoginId(),
                                if (listOfBaIds.first().baId.isNullOrBlank()) {
                                    listOfBaIds.first().deviceSerialNumber
                                } else {
                                    null
                                },
                                listOfBaIds.first().baId ?: "",
                            )
                        }

                        override fun onNegative() {
                            dismissDialog()
                            viewModel.triggerRefresh()
                        }

                        override fun onNeutral() {}
                    }

                    showConfirmDialog(
                        header,
                        subHeader,
                        getString(R.string.subscribe_existing_subscription),
                        null,
                        listener,
                    )
                }

                else -> {
                    // Refreshes first and then starts SwitchAccountActivity with plain
                    // startActivity and EXTRA_USER set to true.
                    val listener = object : DialogActionListener {
                        override fun onPositive() {
                            viewModel.triggerRefresh()
                            context?.let {

                                val intent = Intent(it, SwitchAccountActivity::class.java).apply {
                                    putExtra(Intent.EXTRA_USER, true)
                                }
                                startActivity(intent)
                            }
                        }

                        override fun onNegative() {
                            dismissDialog()
                            viewModel.triggerRefresh()
                        }

                        override fun onNeutral() {}
                    }

                    showConfirmDialog(
                        header,
                        subHeader,
                        getString(R.string.subscribe_existing_subscription),
                        null,
                        listener,
                    )
                }
            }
        }


    /**
     * Observers are bound to viewLifecycleOwner, so this has to be called after the view exists.
     * Updates then stop when the view is destroyed.
     */
    override fun observeViewModel() {
        viewModel.alertError.observe(viewLifecycleOwner) { showErrorDialog(it) }
        viewModel.selectedSubscription.observe(viewLifecycleOwner) { onRechargeResponse(it) }
        viewModel.subscriberIdListResult.observe(viewLifecycleOwner) { onBaIdListResponse(it) }
        viewModel.unlinkResult.observe(viewLifecycleOwner) { onSwitchSuccess(it) }
        viewModel.bingeSubscription.observe(viewLifecycleOwner) { onSubscriptionLoaded(it) }
        viewModel.switchAccountResult.observe(viewLifecycleOwner) { onSwitchAccountResult(it) }
        viewModel.newUserResult.observe(viewLifecycleOwner) { onNewBingeUser(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only SwitchAccountActivity's request code is handled here. Other codes, including the
        // device management request, reach only the superclass.
        if (requestCode == SwitchAccountActivity.requestCode()) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Repeats the switch with the values stored in the single-subscription branch.
                    // If that branch never ran, they are still null and "".
                    viewModel.switchBAID(
                        appPreferences().getLoginId(),
                        pendingBaIdOrSerial,
                        tempBaId
                    )
                }

                else -> {
                    // Any result other than RESULT_OK shows the generic error, as long as the
                    // fragment is still attached.
                    context?.let {
                            ActivityNavigator.showGenericError(it)
                        }
                }
            }
        }
    }
}
