/*
 * Shows a full-width bottom sheet saying a partner was deboarded and offering to replace it now or
 * later. Text comes from navigation arguments in the field named viewModel and is bound through a
 * DialogModel. Opening the popup logs a view event. The action button logs and opens the subscribe
 * screen with isAppDiscontinued set, and the message button logs and dismisses.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import app.analytics8.HomeAnalyticsTracker
import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.popup.args.MYOPDeboardingPartnerPopupArgs
import app.ui.base.BaseBindingFragment
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.home.LandingActivity
import app.databinding.DialogBinding8
import app.ui.util.setOnDebouncedClickListener
import app.base2.FragmentInjector
import javax.inject.Inject
import app.binge.userflow.SubscriptionViewModel

class MYOPDeboardingPartnerPopup : BaseBindingFragment<DialogBinding8, SubscriptionViewModel>(isFullWidth = true) {

    @Inject
    lateinit var homeAnalytics: HomeAnalyticsTracker

    /**
     * Same argument type the app-selection popup reads; the partner name and both verbiage groups
     * come from dialogModel.data.
     */
    private val viewModel: MYOPDeboardingPartnerPopupArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.popup_deboarding_partner
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    // Falls back to the navigation back stack entry when no activity is attached
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return activity ?: findNavController().getBackStackEntry(R.id.nav_graph)
    }

    override fun getTheme(): Int {
        return R.style.DialogBottomSheet
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so homeAnalytics is ready for the view event in setupViews.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        // Sent even when the verbiages are missing, and a null partner name goes out as the text
        // "null".
        homeAnalytics.sendAppReplacementNudgeView(
            viewModel.dialogModel?.data?.deboardedPartnerName.toString()
        )
        // Without deboardingPopupVerbiages no DialogModel is bound. Missing button texts become
        // "null" through toString, while title and subTitle pass through as they are.
        viewModel.dialogModel?.data?.deboardingPopupVerbiages?.let {
            binding.setDialogModel(
                DialogModel(
                    false,
                    title = it.title,
                    description = it.subTitle,
                    actionButtonText = it.primaryButtonText.toString(),
                    messageText = it.secondaryButtonText.toString(),
                    showClose = true,
                    placeHolderResId = R.drawable.ic_deboard
                ))
        }

        // Debounced against repeated launches. A missing contentTitle is passed as the empty string,
        // as the app-selection popup uses.
        binding.actionButton.setOnDebouncedClickListener {
            dismiss()
            // zeroAppAnalyticsSource is always the empty string here and zero-app selection stays
            // off. Navigation only happens when the host is a LandingActivity.
            homeAnalytics.sendAppReplacementNudgeProceed(
                viewModel.dialogModel?.data?.deboardedPartnerName.toString()
            )
            (activity as? LandingActivity)?.openSubscribeScreen(false, isAppDiscontinued = true, isZeroAppSelection = false, zeroAppAnalyticsSource = "", contentName = viewModel.dialogModel?.data?.appSelectionPopupVerbiages?.contentTitle ?: "")
        }

        // Not debounced, and it logs before dismissing, the reverse of the action button's order.
        binding.messageView.setOnClickListener {
            homeAnalytics.sendAppReplacementNudgeLater(
                viewModel.dialogModel?.data?.deboardedPartnerName.toString()
            )
            dismiss()
        }
    }

    /**
     * Nothing is collected, so no eligibility result closes this popup on its own.
     */
    override fun observeViewModel() {}
}
