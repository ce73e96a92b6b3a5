/*
 * Shows the device list from settings, where removing a device shows a confirmation and a
 * selection drives the action button. Observing the view model first sizes the layout for tablets
 * and then subscribes to removal messages and selection changes. Removal messages show in the
 * toolbar card when the layout has one, or else as a custom toast. Selection changes set the
 * button's enabled state and its single or multi wording. The primary button sends target info,
 * and the back button ends with RESULT_CANCELED.
 */
package com.torlalin.binge.ui.features.device_management

import android.app.Activity
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.analytics8.DeviceType
import app.data.Resource
import app.databinding.CardInfoBinding3
import app.databinding.DeviceManagementBinding4
import app.databinding.ListItemBinding2
import app.devices.DeviceManagementFragment
import app.devices2.DeviceListAdapter
import app.injection2.ProfileViewModel
import app.ui.util.disableKeepAlpha
import app.ui.util.enable
import app.ui.util.show
import app.util.getDeviceType
import util.isTablet
import app.util.ToastUtils
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.DeviceManagementVerbiages

class DeviceListFragmentSettings : DeviceManagementFragment<DeviceManagementBinding4>() {

    override fun getLayoutId(): Int = R.layout.fragment_device_management_settings

    override fun setVerbiages(verbiages: DeviceManagementVerbiages?) {
        binding.verbiages = verbiages
        binding.clRoot.show()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Runs once when observation starts, and onConfigurationChanged repeats it, so the guides
        // follow each rotation.
        adjustLayoutForOrientation()

        (viewModel as ProfileViewModel).getRemoveDeviceMessageLiveData().observe(
            viewLifecycleOwner,
            ::showMessage
        )
        (viewModel as ProfileViewModel).getDeviceSelectionLiveData().observe(
            viewLifecycleOwner,
            ::updateButtonState
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustLayoutForOrientation()
    }

    /**
     * Applies only on tablets and does nothing when the fragment has no context. In landscape the
     * guides sit at 13% and 87% of the width, which narrows the content. In any other device type
     * they move to 0% and 99%. The changed params are assigned back so the guides take the new
     * percentages.
     */
    private fun adjustLayoutForOrientation() {
        context?.let { ctx ->
            if (ctx.isTablet()) {
                setFullScreen(false)

                val layoutParamsEndGuide =
                    binding.endGuide?.layoutParams as ConstraintLayout.LayoutParams
                val layoutParamsStartGuide =
                    binding.startGuide?.layoutParams as ConstraintLayout.LayoutParams

                // The device type is read from the root view's context, not from ctx, after the
                // tablet check.
                when (binding.root.context.getDeviceType()) {
                    DeviceType.TABLET_LANDSCAPE -> {
                        layoutParamsEndGuide.guidePercent = 0.13F
                        layoutParamsStartGuide.guidePercent = 0.87F
                    }

                    else -> {
                        layoutParamsEndGuide.guidePercent = 0F
                        layoutParamsStartGuide.guidePercent = 0.99F
                    }
                }

                binding.endGuide?.layoutParams = layoutParamsEndGuide
                binding.startGuide?.layoutParams = layoutParamsStartGuide
            }
        }
    }

    /**
     * The message text comes from the resource's data as a nullable String.
     */
    private fun showMessage(resource: Resource<*>) {
        val message = resource.data as String?

        binding.toolbar?.let {
            it.setTitle(message)
            it.setExpanded(true)

            // Collapses the card after 3000 ms so the message only shows briefly.
            it.container.postDelayed({ hideMessage(it) }, 3000)
        } ?: run {
            // This branch runs when the layout has no toolbar card, so the message is shown in an
            // inflated toast view instead.
            val layoutBinding = DataBindingUtil.inflate<ListItemBinding2>(
                LayoutInflater.from(context), R.layout.layout_toast_device_removal, null, false
            )

            with(layoutBinding) {
                title.text = message.toString()
                icon.setImageResource(R.drawable.ic_circle_success)

                ToastUtils.makeToast(context, root, 7)
            }
        }
    }

    /**
     * The parameter shadows the fragment's binding, so this collapses only the card that was
     * passed in.
     */
    private fun hideMessage(binding: CardInfoBinding3) {
        binding.setExpanded(false)
    }

    /**
     * The button is enabled only when the data is true, and disabled with its alpha kept
     * otherwise. The wording switches to multi-selection when the adapter reports more than one
     * selected device. One, zero or a missing adapter give the single-selection text.
     */
    private fun updateButtonState(resource: Resource<*>) {
        if ((resource.data as Boolean?) == true)
            (binding.actionButton).enable()
        else
            (binding.actionButton).disableKeepAlpha()

        val adapter = (viewModel as ProfileViewModel).getDeviceListAdapter() as? DeviceListAdapter
        val selectedDevices = adapter?.getSelectedDevices()?.size ?: 0

        if (selectedDevices > 1)
            binding.actionButton.text = binding.verbiages?.ctaMultiSelectionVerbiage
        else
            binding.actionButton.text = binding.verbiages?.ctaSingleSelectionVerbiage

    }

    override fun initViews() {
        super.initViews()

        // Sets the view model on the binding before the listeners, the same as the login screen.
        binding.viewModel = (viewModel as ProfileViewModel)

        binding.actionButton.setOnClickListener {
            onPrimaryButtonClicked(it)
        }
        binding.backButton?.setOnClickListener {
            onSecondaryButtonClicked(it)
        }
    }

    private fun onPrimaryButtonClicked(view: View) {
        sendTargetInfo()
    }

    private fun onSecondaryButtonClicked(view: View) {
        finishWithResult(Activity.RESULT_CANCELED)
    }
}
