/*
 * Shows the current plan from the activity-scoped SubscriptionViewModel.pelteRel and routes its
 * buttons to the back action, the cancellation confirmation sheet, the other-options sheet and a
 * renewal activity. Because the view model belongs to the activity, those sheets share its state.
 * A dialog event carrying true makes the screen rebind the plan. Access info from the activity's
 * TickTickViewModel opens the managed-app page. A returnToNative result with dontWantToCancel
 * fetches pack verbiage and then opens the revoke dialog.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binge.viewmodel.SubscriptionViewModel
import app.binge.viewmodel.TickTickViewModel
import app.databinding.PelteRelBinding19
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.NavigationHelper
import app.util.PaymentStatusMapper
import utils.buildSubscriptionIntent

/** The current plan that My Plan does not handle itself (neither flexi nor free trial): cancel it or see other options (change of plan or tenure). */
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
        // Renew (renewPlanOption) starts the renewal as the flexi My Plan's Renew does: the current tenure, else the product and its amount.
        binding.pelteRelLayout.actionButtonFour.setOnClickListener {
            // With no pack loaded, the tap does nothing.
            val packs = viewModel.pelteRel ?: return@setOnClickListener
            val tenure = packs.tenure?.firstOrNull { it.currentTenure == true }
            // The summary supplies the selected tenure's price, duration and type extras. The
            // remaining extras come straight from the pack.
            val summary = PaymentStatusMapper.toPackSummary(packs)
            val intent = buildSubscriptionIntent(
                requireContext(), packs.productId, tenure?.tenureId ?: packs.productId, tenure?.offeredPriceValue ?: packs.amountValue,
                packs.migrated, packs.migratedVerbiage ?: "", "", (activity as? BaseActivity<*, *>)?.getSourceForAppsFlyer()
            ).putExtra("isRenew", true).putExtra("packPrice", packs.amountValue).putExtra("packName", packs.productName)
                .putExtra("selectedTenurePackPrice", summary.packPrice).putExtra("selectedTenureDurationInDaysWithDSuffix", summary.tenureDurationInDaysWithDSuffix)
                .putExtra("selectedTenureType", summary.tenureType).putExtra("isFirstPaidPack", false)
            // Started from the activity with request code 1132, so the result reaches the
            // activity's onActivityResult, not this fragment.
            requireActivity().startActivityForResult(intent, 1132)
        }
    }

    override fun observeViewModel() {
        viewModel.getDialogEvent().observe(viewLifecycleOwner) {
            // Only a true value rebinds; false or null is ignored.
            if (it.data == true) bindPack()
        }
        // The other-options sheet closes before its access answer arrives: the managed-app page opens from here.
        ViewModelProvider(requireActivity(), viewModelFactory)[TickTickViewModel::class.java].accessInfoLiveData.observe(viewLifecycleOwner) { result ->
            val data = result.getContentIfNotHandled()?.data ?: return@observe
            NavigationHelper.navigate(findNavController(), SubscriptionFreemiumDirections.managedAppFragment(accessToken = data.accessToken, pageUrl = data.href))
        }
        viewModel.returnToNativeLiveData.observe(viewLifecycleOwner) { result ->
            if (result.data?.getBoolean("dontWantToCancel") == true) {
                // A verbiage that is not a PackVerbiageResponse is dropped, and the revoke dialog
                // does not open.
                viewModel.fetchPackVerbiages { verbiage -> (verbiage as? PackVerbiageResponse)?.let { revokeSubscriptionCoroutine(it) } }
            }
        }
    }

    private fun bindPack() {
        val packs = viewModel.pelteRel
        // Featured is true only when cancelPlanOption is true and payment is not enabled. For
        // example, cancelPlanOption true with payment enabled gives false. Any null in the chain
        // also gives false.
        binding.setFeatured(packs?.planCTADetails?.cancellationOptions?.cancelPlanOption == true && !viewModel.isPaymentEnabled())
        binding.setPelteRel(packs)
    }

    // Opens the revoke subscription dialog on the main thread
    private fun revokeSubscriptionCoroutine(
        response: PackVerbiageResponse,
    ) {
        // lifecycleScope ties the launch to the fragment, so the navigation is cancelled if the
        // fragment is destroyed first.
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
