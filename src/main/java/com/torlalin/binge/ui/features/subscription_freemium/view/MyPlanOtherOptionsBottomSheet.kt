/*
 * Shows a bottom sheet with two subscription options, change plan and change tenure, for the pack
 * returned by PartnerPackLoader. On tablets it is a plain themed dialog instead. Each option card
 * is visible only when the pack's CTA details enable it. A tap logs an analytics event, then
 * either asks TickTickViewModel for a managed-app link (logged in) or navigates straight to the
 * managed-app destination. The link comes back through accessInfoLiveData and becomes a navigation
 * action carrying planTag. AnalyticsSource.source mirrors the activity intent's "Source" extra
 * while the sheet is open and is cleared on dismiss.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ManagedAppResponse
import com.torlalin.binge.data.networking.models.response.PelteRel
import javax.inject.Inject
import app.account.SessionStore
import app.analytics11.AnalyticsSource
import app.base2.FragmentInjector
import app.binge.viewmodel.SubscriptionViewModel
import app.binge.viewmodel.TickTickViewModel
import app.databinding.PartnerPackCardBinding
import app.ui.util.gone
import app.ui.util.show
import app.util.AppUtils
import app.util.AppUtils as DateUtils
import app.util.NavigationHelper
import app.util.PartnerPackLoader
import app.util.PaymentStatusMapper

class MyPlanOtherOptionsBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPrefs: SessionStore

    private var pelteRel: PelteRel? = null
    lateinit var mBinding: PartnerPackCardBinding
    private lateinit var mSubscriptionViewModel: SubscriptionViewModel
    private lateinit var managedAppViewModel: TickTickViewModel

    /**
     * Journey tag of the last logged-in card tap. The accessInfoLiveData observer reads it when
     * the link arrives, so it must be assigned before openManagedApp is called. It stays empty
     * until a card is tapped.
     */
    private var planTag: String = ""

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so mViewModelFactory and sharedPrefs are set
        // before onCreateView and onViewCreated use them.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun getTheme(): Int {
        return R.style.AccountScreenTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context
        // Tablets get a plain dialog instead of a bottom sheet
        return if (context != null && AppUtils.isTablet(context))
            // The theme passed here is the one getTheme returns, so both dialog variants use
            // AccountScreenTheme.
            Dialog(context, theme)
        else
            super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = PartnerPackCardBinding.inflate(inflater, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner

        // Scoping to requireActivity() returns the activity-wide instance, whose pelteRel feeds
        // the tenure type in the analytics calls below.
        mSubscriptionViewModel =
            ViewModelProvider(requireActivity(), mViewModelFactory)[SubscriptionViewModel::class.java]

        pelteRel = PartnerPackLoader.getPelteRel()

        // A null pack or null CTA details makes the comparison false, so the card is hidden rather
        // than shown.
        if (pelteRel?.planCTADetails?.changePlanOption == true) mBinding.primaryCard.show() else mBinding.primaryCard.gone()

        if (pelteRel?.planCTADetails?.changeTenureOption == true) mBinding.secondaryCard.show() else mBinding.secondaryCard.gone()
        mBinding.setPelteRel(pelteRel)
        return mBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        clearSourceExtra()
        super.onDismiss(dialog)
    }

    private fun clearSourceExtra() {
        // Clears both the global and the intent extra, so later screens do not inherit this
        // sheet's source.
        AnalyticsSource.source = null
        activity?.intent?.removeExtra("Source")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        managedAppViewModel =
            ViewModelProvider(requireActivity(), mViewModelFactory)[TickTickViewModel::class.java]

        // Copied again in onResume, because onDismiss nulls it and another screen may change it
        // while this one is paused.
        AnalyticsSource.source = source

        // The callback stores only its second argument as the payment flag and ignores the first.
        managedAppViewModel.checkManagedAppEligibility(false) { _, it ->
            managedAppViewModel.setPaymentFlag(it)
        }

        observeManagedAppResult()

        bindClickListeners()
    }

    override fun onResume() {
        AnalyticsSource.source = source
        super.onResume()
    }

    private fun bindClickListeners() {
        mBinding.primaryCard.setOnClickListener {
            dismiss()
            // The second argument is "0" for an inactive pack. Otherwise it is the daysBetween
            // result for the expiration date and today, both parsed as dd/MM/yyyy. The third
            // argument is the tenure type derived from the view model's pack, not the local one,
            // and falls back to an empty string.
            mSubscriptionViewModel.subscriptionAnalytics.renewChangePlan(
                pelteRel?.productName.orEmpty(),
                if (pelteRel?.isInactive == true) "0" else DateUtils.daysBetween(
                    pelteRel?.expirationDate
                        .orEmpty(),
                    DateUtils.currentDate(
                        "dd/MM/yyyy"
                    ), "dd/MM/yyyy"
                ),
                mSubscriptionViewModel.pelteRel
                    ?.let { PaymentStatusMapper.toPackSummary(it)?.tenureType ?: "" } ?: ""
            )

            if (sharedPrefs.isLoggedIn()) {

                // Set before the request so the observer builds navigation with this tag.
                planTag = "MYPLAN#CHANGE"
                managedAppViewModel.openManagedApp(
                    planTag,
                    "",
                    subsAction = "CHANGE-PLAN",
                    source = AnalyticsSource.source
                )

            } else {
                // Logged-out users get the default action with no journey tag.
                NavigationHelper.navigate(
                    findNavController(),
                    ManagedAppNavigation.getDefaultAction()
                )
            }
        }

        mBinding.secondaryCard.setOnClickListener {
            mSubscriptionViewModel.subscriptionAnalytics.renewChangeTenure(
                pelteRel?.productName.orEmpty(),
                if (pelteRel?.isInactive == true) "0" else DateUtils.daysBetween(
                    pelteRel?.expirationDate
                        .orEmpty(),
                    DateUtils.currentDate(
                        "dd/MM/yyyy"
                    ), "dd/MM/yyyy"
                ),
                mSubscriptionViewModel.pelteRel
                    ?.let { PaymentStatusMapper.toPackSummary(it)?.tenureType ?: "" } ?: ""
            )
            // Analytics is logged regardless of the pack, but dismissing and navigating happen
            // only when a pack was loaded. The plan card dismisses unconditionally.
            pelteRel?.let {
                dismiss()

                if (sharedPrefs.isLoggedIn()) {
                    planTag = "MYPLAN#TENURE"
                    managedAppViewModel.openManagedApp(
                        planTag,
                        "",
                        subsAction = "CHANGE-TENURE",
                        source = AnalyticsSource.source
                    )
                } else {
                    // Unlike the plan card's logged-out path, this one passes the tenure tag.
                    NavigationHelper.navigate(
                        findNavController(),
                        ManagedAppNavigation.createAction("MYPLAN#TENURE")
                    )
                }
            }
        }
    }

    private fun observeManagedAppResult() {
        // Each event is taken through getContentIfNotHandled. A null response, missing data or
        // missing href leads to no navigation, and an absent token becomes an empty string.
        managedAppViewModel.accessInfoLiveData.observe(viewLifecycleOwner) {

            (it.getContentIfNotHandled() as ManagedAppResponse?)?.let { managedAppResponse ->
                managedAppResponse.data?.href?.let { href ->
                    NavigationHelper.navigate(
                        findNavController(),
                        ManagedAppNavigation.createAction(
                            journeySource = planTag,
                            accessToken = managedAppResponse.data?.accessToken.orEmpty(),
                            pageUrl = href
                        )
                    )
                }

            }
        }

    }

    /**
     * Null when the fragment has no activity, the intent has no extras, or the "Source" key is
     * absent.
     */
    private val source: String?
        get() = activity?.intent?.extras?.getString("Source")
}
