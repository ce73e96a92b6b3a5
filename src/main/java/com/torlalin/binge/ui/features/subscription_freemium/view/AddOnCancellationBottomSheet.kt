/*
 * Shows a bottom sheet where the user picks what to cancel: the header row, backed by the pack in
 * PartnerPackLoader.pelteRel, and the footer row, backed by that pack's primePackDetails.
 * setupViews fills both rows from that shared object and then wires the listeners. The secondary
 * button sends both checkbox states to SubscriptionViewModel.cancelFreemiumSubscription and closes
 * the sheet. The view model comes from the activity, or from the R.id.main back stack entry when
 * there is no activity, so other screens see the same instance.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseBindingFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PelteRel
import app.databinding.PartnerPackBaseBinding
import app.account2.GlideImageHelper
import app.base2.FragmentInjector
import app.cancellation.PackActionRequest
import app.util.AppUtils
import app.util.BindingAdapters
import app.util.PartnerPackLoader
import app.binge.viewmodel.SubscriptionViewModel

class AddOnCancellationBottomSheet :
    BaseBindingFragment<PartnerPackBaseBinding, SubscriptionViewModel>() {
    override fun getViewModelClass() = SubscriptionViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_addon_cancellation_bottom_sheet
    override fun getViewModelStoreOwner(): ViewModelStoreOwner =
        activity ?: findNavController().getBackStackEntry(R.id.main)

    override fun getTheme(): Int = R.style.BottomSheetDialogBingeTheme

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so injected members are set before the base class's
        // attach logic runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onInitViews() {}
    override fun setupViews() {
        AppUtils.applyDialogStyle(dialog)
        binding.setPelteRel(PartnerPackLoader.pelteRel)
        val pelteRel = PartnerPackLoader.pelteRel
        binding.headerBinding.title.text = pelteRel?.productName
        // The amount is shown as plain text; a null amount passes null through.
        BindingAdapters.helper.setHtmlTextPlain(binding.headerBinding.description, pelteRel?.amount?.toString())
        binding.footerBinding.title.text = pelteRel?.primePackDetails?.title
        // message_pack_exists is filled with the prime pack's formatted price first and its
        // renewal cycle second.
        binding.footerBinding.description.text = String.format(
            getString(R.string.message_pack_exists),
            "${pelteRel?.primePackDetails?.formattedPrice}",
            pelteRel?.primePackDetails?.renewalCycle
        )
        // Throws if the pack or its prime details are absent, so the sheet needs both loaded; this
        // also makes pelteRel non-null for bindListeners.
        val primePack = pelteRel?.primePackDetails!!
        // Falls back to a placeholder when the prime pack has no image
        if (!primePack.imageUrl.isNullOrBlank()) {
            GlideImageHelper.loadTransparentImage(
                binding.footerBinding.icon,
                primePack.imageUrl.orEmpty()
            )
        } else {
            GlideImageHelper.loadImageResource(binding.footerBinding.icon, R.drawable.placeholder_image)
        }
        bindListeners(pelteRel)
    }

    private fun bindListeners(pelteRel: PelteRel) {
        // Tapping a row flips its checkbox, which fires that checkbox's change listener below.
        binding.headerBinding.root.setOnClickListener { binding.headerBinding.checkBox.isChecked = !binding.headerBinding.checkBox.isChecked }
        binding.footerBinding.root.setOnClickListener { binding.footerBinding.checkBox.isChecked = !binding.footerBinding.checkBox.isChecked }
        // The secondary button is enabled while at least one box is checked. With both unchecked
        // it is disabled.
        binding.footerBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.secondaryButton.isEnabled = isChecked || binding.headerBinding.checkBox.isChecked
        }
        // When primeAutoSelect is true, checking the header also checks the footer and stops
        // footer row taps. Unchecking the header clears the footer and makes the row tappable
        // again. Setting the footer fires its own listener as well, and the line after the if
        // recomputes the button state.
        binding.headerBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (pelteRel.primeAutoSelect == true) {
                binding.footerBinding.checkBox.isChecked = isChecked
                binding.footerBinding.root.isClickable = !isChecked
            }
            binding.secondaryButton.isEnabled = isChecked || binding.footerBinding.checkBox.isChecked
        }
        // Closes the sheet without sending any request.
        binding.primaryButton.setOnClickListener {
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            // For example, header checked and footer unchecked sends unlinkAddOns = true and
            // unlinkFreemiumPlan = false. The sheet closes right after the call and does not wait
            // for a result.
            getViewModel().cancelFreemiumSubscription(
                PackActionRequest(
                    unlinkAddOns = binding.headerBinding.checkBox.isChecked,
                    unlinkFreemiumPlan = binding.footerBinding.checkBox.isChecked
                )
            )
            dismiss()
        }
    }

}
