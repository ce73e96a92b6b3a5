package com.torlalin.binge.ui.features.subscription_freemium.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binge.viewmodel.SubscriptionViewModel
import app.databinding.PelteRelBinding19
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.NavigationHelper

/** The current plan that My Plan does not handle itself (neither flexi nor free trial): cancel it or see other options. */
class FreemiumCurrentSubscriptionFragment : BaseFragment<PelteRelBinding19, SubscriptionViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_freemium_current_subscription

    override fun getViewModelClass(): Class<SubscriptionViewModel> = SubscriptionViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun setupViews() {
        bindPack()
        binding.backButton.setOnClickListener {
            NavigationHelper.navigateUp(findNavController(), activity as AppCompatActivity)
        }
        binding.titleView.setOnClickListener {
            NavigationHelper.navigate(findNavController(), FreemiumCurrentSubscriptionFragmentDirections.toCancellationConfirmationBottomSheet(false))
        }
        binding.pelteRelLayout.actionButtonOne.setOnClickListener {
            NavigationHelper.navigate(findNavController(), FreemiumCurrentSubscriptionFragmentDirections.toMyPlanOtherOptionsBottomSheet())
        }
    }

    override fun observeViewModel() {
        viewModel.getDialogEvent().observe(viewLifecycleOwner) {
            if (it.data == true) bindPack()
        }
        viewModel.returnToNativeLiveData.observe(viewLifecycleOwner) { result ->
            if (result.data?.getBoolean("dontWantToCancel") == true) {
                viewModel.fetchPackVerbiages { verbiage -> (verbiage as? PackVerbiageResponse)?.let { revokeSubscriptionCoroutine(it) } }
            }
        }
    }

    private fun bindPack() {
        val packs = viewModel.pelteRel
        binding.setFeatured(packs?.planCTADetails?.cancellationOptions?.cancelPlanOption == true && !viewModel.isPaymentEnabled())
        binding.setPelteRel(packs)
    }

    // Opens the revoke subscription dialog on the main thread
    private fun revokeSubscriptionCoroutine(
        response: PackVerbiageResponse,
    ) {
        // Tied to the fragment lifecycle, so the pending navigation is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                NavigationHelper.navigateSafely(
                    findNavController(),
                    SubscriptionFreemiumDirections.cancellationRevokeDialog(response.data?.revokeSubscriptionVerbiages)
                )
            }
        }
    }
}
