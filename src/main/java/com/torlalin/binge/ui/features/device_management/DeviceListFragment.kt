package com.torlalin.binge.ui.features.device_management

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.data.networking.models.response.DeviceList
import com.torlalin.binge.data.networking.models.response.DeviceListResponse
import com.torlalin.binge.ui.features.dialog.DialogModel
import unnamed.BaseFragment
import unnamed.DeviceIdProvider
import unnamed.DialogCallback
import unnamed.FragmentDeviceManagementBinding
import unnamed.ObteriaSpacingItemDecoration
import unnamed.MixpanelMoEngageReporter
import unnamed.ProfileViewModel
import unnamed.Resource
import unnamed.ViewModelOwner
import unnamed.dpToPx
import unnamed.hide
import unnamed.isTablet
import unnamed.show

// Fragment that displays and manages the devices registered for a user.
// - Shows a single "primary" device and a list of the other devices.
// - Supports actions: remove device, refresh list, navigate back.
// - Reports user actions to analytics and shows a dialog to confirm a removal.
class DeviceListFragment :
    BaseFragment<FragmentDeviceManagementBinding, ProfileViewModel>() {

    /**
     * Read from onActivityCreated and the dialog listener; any access before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: MixpanelMoEngageReporter

    // subscriber id of the account for which device list is displayed
    private var subscriberId: String? = null

    // cached name of the device currently targeted for an action (e.g., removal)
    private var deviceName: String? = null

    // flag to indicate if the user reached device max-limit and is in review/switch flow
    private var isMaxLimitReached = false

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_device_management

    override fun getViewModelOwner(): ViewModelOwner = this

    override fun initViews() {
        // This method binds UI data and listeners.
        val context = context

        // Swap the views shown on tablets.
        if (context?.isTablet() ?: false) {
            binding.phoneView.visibility =
                androidx.constraintlayout.widget.ConstraintLayout.INVISIBLE
            binding.tabletView.visibility = androidx.constraintlayout.widget.ConstraintLayout.VISIBLE
        }

        // Extract intent extras to detect the review flow (max device limit).
        val intent = activity?.intent
        // This is null only when there is no activity or intent. The elvis below then treats it as
        // the normal device-management flow.
        val isMaxLimitReachedExtra =
            intent?.getBooleanExtra(
                DeviceListManagementActivity.KEY_IS_DEVICE_REVIEW_ON_MAX_LIMIT_REACHED,
                false
            )
        isMaxLimitReached = isMaxLimitReachedExtra ?: false

        binding.setIsMaxLimitReached(isMaxLimitReached)

        // Close button handler - leaves the screen with a cancelled result.
        binding.ivClose.setOnClickListener { finishWithResult(Activity.RESULT_CANCELED) }

        // Bind viewmodel to the layout so XML can access LiveData/observables.
        binding.setViewModel(viewModel)

        viewModel.setDeviceId(DeviceIdProvider.getDeviceId(requireContext()))

        // Load the device list, passing the temporary BaId from the intent if any.
        viewModel.fetchDeviceList(
            activity
                ?.intent
                ?.getStringExtra(DeviceListManagementActivity.KEY_TEMP_BAID)
        )

        // Apply an item decoration to the recycler view to match spacing (6dp).
        binding.recyclerDevices.addItemDecoration(
            ObteriaSpacingItemDecoration(requireContext().dpToPx(6))
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Report the screen view to analytics.
        analytics.trackScreenView(appPreferences.getAnalyticsSource())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up Material shared axis transitions for nav-in/nav-out animations.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
            duration = 250L
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
            duration = 250L
        }
        // Exit reuses the forward slide and reenter reuses the backward one, so two 250 ms X-axis
        // transitions cover all four cases.
        reenterTransition = returnTransition
        exitTransition = enterTransition
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Update margins when configuration changes (orientation / UI mode) so card margins adapt.
        updateMarginsForOrientation()
    }

    private fun updateMarginsForOrientation() {
        val holderCardView = binding.holderCardView
        // A null card, or a card whose parent is not a LinearLayout, makes this cast throw.
        val layoutParams =
            holderCardView?.layoutParams as LinearLayout.LayoutParams
        activity?.let { activity ->
            val start = activity.resources.getDimensionPixelSize(R.dimen.tab_padding)
            layoutParams.marginStart = start
            val end =
                activity.resources.getDimensionPixelSize(R.dimen.tab_padding_right)
            layoutParams.marginEnd = end
        }
        // The params are assigned back so the view lays out again with the new margins.
        holderCardView?.layoutParams = layoutParams
    }

    override fun setUpObservers() {
        // Subscribe to relevant LiveData from the ViewModel so the UI reacts to events.
        viewModel.refreshEvent.i(viewLifecycleOwner) { onRefreshRequested(it) }
        viewModel.navigateBackEvent.i(viewLifecycleOwner) { onNavigateBack(it) }
        viewModel.deviceListEvent.i(viewLifecycleOwner) { onDeviceListLoaded(it) }
        viewModel.removeDeviceResponse.i(viewLifecycleOwner) { onDeviceActionError(it) }
        viewModel.removeDeviceClickEvent.i(viewLifecycleOwner) { onRemoveDeviceClick(it) }
    }

    /**
     * Once the list has been fetched, nothing navigates here, except that the max-limit flow still
     * ends the screen.
     */
    private fun onNavigateBack(nl: Resource<*>) {
        // If data exists in the Resource, handle navigation triggered by the ViewModel.
        nl.getContent()?.let {
            // Go back unless the device list was fetched.
            if (!viewModel.isDeviceListFetched()) {
                findNavController().popBackStack()
            }

            if (isMaxLimitReached) {
                // Finish with a cancelled result.
                finishWithResult(Activity.RESULT_CANCELED)
            }
        }
    }

    private fun finishWithResult(resultCode: Int) {
        // Helper to set an activity result and finish the host activity if going back fails.
        activity?.setResult(resultCode)
        // The result is set first, so it is in place whenever the activity finishes. finish() runs
        // only when Z() returns false.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun onRefreshRequested(nl: Resource<*>) {
        // Called when the ViewModel signals that the device list should be refreshed.
        if (nl.getContent() == true && !isMaxLimitReached) {
            viewModel.fetchDeviceList(null)
        }
    }

    private fun onRemoveDeviceClick(nl: Resource<*>) {
        // Triggered when the user selects "remove device" in the UI.
        val deviceItem = nl.getContent() as DeviceList?
        deviceName = deviceItem?.deviceName

        // Build a dialog asking the user to confirm removal with a custom message.
        val title = String.format(
            getString(R.string.remove_device_msg),
            deviceItem?.deviceNameTruncated
        )

        // DialogModel configures the icon, message and button labels.
        val dialogModel =
            DialogModel(
                removeLowerLeft = false,
                tabImage = R.drawable.ic_remove_device,
                title = title,
                okText = getString(R.string.remove_device),
                cancelText = getString(R.string.cancel)
            )

        // Show dialog and pass a RemoveDeviceListener which handles confirm / cancel / close events.
        showDialog(dialogModel, RemoveDeviceListener(this, deviceItem))
    }

    class RemoveDeviceListener(
        private val fragment: DeviceListFragment,
        private val deviceItem: DeviceList?,
    ) : DialogCallback {
        /**
         * Every analytics source here uses the same rule: "Login" when logged out, otherwise
         * "DeviceManagement", or "SWITCHSUBSCRIPTION" in the max-limit flow.
         */
        override fun onPositiveClick() {
            // Confirm pressed - report it and then ask the ViewModel to remove the device.
            fragment.analytics.trackRemoveDeviceConfirm(
                if (!fragment.appPreferences.isLoggedIn()) "Login"
                else if (!fragment.isMaxLimitReached) "DeviceManagement"
                else "SWITCHSUBSCRIPTION",
                fragment.deviceName.orEmpty()
            )

            fragment.analytics.trackRemoveDevice(
                if (!fragment.appPreferences.isLoggedIn()) "Login"
                else if (!fragment.isMaxLimitReached) "DeviceManagement"
                else "SWITCHSUBSCRIPTION",
                fragment.deviceName.orEmpty()
            )

            // The dialog is dismissed before the removal request, so it is gone whatever the
            // response.
            fragment.dismissDialog()
            deviceItem?.let {
                // The same temporary BaId extra used for the first fetch is sent with the removal.
                fragment.viewModel.removeDevice(
                    it.deviceNumber,
                    fragment.activity?.intent?.getStringExtra(DeviceListManagementActivity.KEY_TEMP_BAID),
                    it.deviceName
                )
            }
        }

        override fun onNegativeClick() {
            // Cancel pressed; report it and optionally finish.
            fragment.dismissDialog()
            fragment.analytics.trackRemoveDeviceCancel(
                if (!fragment.appPreferences.isLoggedIn()) "Login"
                else if (!fragment.isMaxLimitReached) "DeviceManagement"
                else "SWITCHSUBSCRIPTION",
                fragment.subscriberId.orEmpty(),
                fragment.deviceName.orEmpty()
            )
            // In the max-limit flow, declining or closing the dialog ends the screen with
            // RESULT_CANCELED. Otherwise the list stays open.
            if (fragment.isMaxLimitReached) {
                fragment.finishWithResult(Activity.RESULT_CANCELED)
            }
        }

        override fun onClose() {
            // Dialog closed; optionally finish.
            fragment.dismissDialog()
            if (fragment.isMaxLimitReached) {
                fragment.finishWithResult(Activity.RESULT_CANCELED)
            }
        }
    }

    /**
     * This runs for every removal response, and the response itself is never inspected. Max-limit
     * flow ends with RESULT_OK, which is set only here; otherwise the list is refetched.
     */
    private fun onDeviceActionError(response: BaseResponse) {
        // Called with the response of a device removal.
        analytics.trackDeviceRemoved(
            if (!appPreferences.isLoggedIn()) "Login"
            else if (!isMaxLimitReached) "DeviceManagement"
            else "SWITCHSUBSCRIPTION",
            deviceName.orEmpty()
        )

        if (isMaxLimitReached)
            finishWithResult(Activity.RESULT_OK)
        else
            viewModel.fetchDeviceList(null)

    }

    private fun onDeviceListLoaded(nl: Resource<*>) {
        // With null content the recycler is still shown, subscriberId is cleared to null, and an
        // empty name list is reported.
        val response = nl.getContent() as DeviceListResponse?
        binding.recyclerDevices.show()
        // Persist subscriber id for later analytics.
        subscriberId = response?.data?.subscriberId

        // Names are joined with ", ", e.g. two devices named TV and Phone give "TV, Phone".
        analytics.trackDeviceList(
            if (!appPreferences.isLoggedIn()) "Login"
            else if (!isMaxLimitReached) "DeviceManagement"
            else "SWITCHSUBSCRIPTION",
            response?.data?.deviceList?.map { it.deviceName }?.joinToString() ?: ""
        )

        // Populate primary and secondary device sections with data returned from API.
        showPrimaryDevice(response)
        showSecondaryDevices(response, response?.data?.smallDeviceCount ?: 0, isMaxLimitReached)
    }

    /**
     * An empty or missing list returns before either branch, leaving the primary container as it
     * was.
     */
    private fun showPrimaryDevice(response: DeviceListResponse?) {
        // Display the single device marked as primary.
        if (response?.data?.deviceList.isNullOrEmpty()) return
        // Only the first device flagged primary is shown. Without one, the container is hidden.
        response?.data?.deviceList?.firstOrNull { it.primary }?.let { primaryDevice ->
            binding.setPrimaryDevice(primaryDevice)
            viewModel.setPartnerFlow(true)

            // The server footer message wins. Otherwise m_out_n_primary is formatted with 1.
            val partner =
                response?.data?.largeDeviceFooterMessage
                    ?: String.format(resources.getString(R.string.m_out_n_primary), 1)
            binding.layoutPrimaryDevice.tvCount.text = partner

            // Show the primary device's title, container, description and count; hide the delete icon.
            binding.layoutPrimaryDevice.tvTitle.text = getString(R.string.primary_device)
            binding.layoutPrimaryDevice.tvTitle.show()
            binding.layoutPrimaryDevice.llContainer.show()
            binding.layoutPrimaryDevice.ivDelete.hide()
            binding.layoutPrimaryDevice.tvDescription.show()
            binding.layoutPrimaryDevice.tvCount.show()
            binding.layoutPrimaryDevice.ivDevice.setImageResource(R.drawable.ic_tv)
        } ?: run {
            binding.layoutPrimaryDevice.llContainer.hide()
        }
    }

    /**
     * A null or empty list skips filterDeviceList entirely, so the view model keeps its previous
     * secondary list.
     */
    private fun showSecondaryDevices(
        response: DeviceListResponse?,
        smallDeviceCount: Int,
        maxLimitReached: Boolean,
    ) {
        // Forward the non-primary devices to the ViewModel.
        response?.data?.deviceList?.takeIf { it.isNotEmpty() }?.let { deviceList ->
            deviceList.filter { it.primary.not() }.run {
                // Only non-primary devices are passed; this can be an empty list when every device
                // is primary.
                viewModel.filterDeviceList(
                    this,
                    response?.data?.smallDeviceFooterMessage,
                    smallDeviceCount,
                    maxLimitReached
                )
            }
        }
    }

    override fun onDestroy() {
        // Report closing of the screen to analytics if review-on-maxlimit flow was in effect.
        if (isMaxLimitReached) {
            // isMaxLimitReached is true here, so the source is only ever "Login" or
            // "SWITCHSUBSCRIPTION".
            analytics.trackScreenClose(
                if (!appPreferences.isLoggedIn()) "Login"
                else if (!isMaxLimitReached) "DeviceManagement"
                else "SWITCHSUBSCRIPTION"
            )
        }
        super.onDestroy()
    }
}
