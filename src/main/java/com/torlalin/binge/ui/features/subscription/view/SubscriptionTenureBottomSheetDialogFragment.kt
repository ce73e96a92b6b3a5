/*
 * BaseBindingFragment in dialog mode (isDialog = true) that shows the tenure bottom-sheet layout
 * through PelteRelBinding21 and SubscriptionViewModel.
 */
package com.torlalin.binge.ui.features.subscription.view

import analytics.subscription.SubscriptionAnalytics
import app.binge.viewmodel.SubscriptionViewModel
import app.databinding.PelteRelBinding21
import app.ui.base.BaseBindingFragment
import com.torlalin.binge.R

/**
 * Lets the user pick the tenure of the chosen pack.
 */
class SubscriptionTenureBottomSheetDialogFragment :
    BaseBindingFragment<PelteRelBinding21, SubscriptionViewModel>(isDialog = true) {

    @JvmField
    var subscriptionAnalytics: SubscriptionAnalytics? = null

    override fun getLayoutId() = R.layout.fragment_subscription_tenure_bottom_sheet_dialog

    override fun getViewModelClass() = SubscriptionViewModel::class.java
}
