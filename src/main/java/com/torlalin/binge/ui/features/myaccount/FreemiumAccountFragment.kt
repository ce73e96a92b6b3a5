/*
 * Shows an account screen for a freemium subscriber and routes its taps to the profile-editing,
 * recharge, change-plan, my-plan or current-subscription screens. setupViews gets the
 * activity-scoped TickTickViewModel and requests the "myAccount" verbiages, and the verbiage
 * observer fills the header and subscription sections. That observer also decides whether the
 * subscribe button or the plan area takes taps. A subscribe tap may request access info, and that
 * observer then opens the change-plan flow. onResume copies the stored subscription profile into
 * subscriberData, which the profile tap passes on.
 */
package com.torlalin.binge.ui.features.myaccount

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.ErrorModel
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import app.account2.GlideImageHelper
import app.binge.viewmodel.SubscriptionViewModel
import app.binge.viewmodel.TickTickViewModel
import app.databinding.ButtonLayoutBinding
import app.ui.base.BaseActivity
import app.ui.base.BingeSubscriptionFragment
import app.ui.util.gone
import app.ui.util.show
import app.util.NavigationHelper
import app.util.PartnerPackLoader

class FreemiumAccountFragment : BingeSubscriptionFragment<ButtonLayoutBinding, SubscriptionViewModel>() {

    /**
     * Created once per fragment instance and filled field by field in onResume, so the
     * edit-profile screen gets the profile as it was at the last resume.
     */
    private val subscriberData = SubscriberProfileListModel.Data()

    override fun getLayoutId(): Int = R.layout.fragment_freemium_account
    override fun getViewModelClass(): Class<SubscriptionViewModel> = SubscriptionViewModel::class.java

    override fun getLifecycleOwner(): ViewModelStoreOwner = this

    override fun observeViewModel() {
        super.observeViewModel()
        // Only a true payload reruns setupViews, which fetches the verbiages again and reattaches
        // the header listeners; false or null is ignored.
        viewModel.refreshLiveData.observe(viewLifecycleOwner, Observer {
            if (it.data == true) setupViews()
        })

        viewModel.verbiagesLiveData.observe(viewLifecycleOwner, Observer {
            (it.data as? PackVerbiageResponse)?.data?.let { item ->
                show(binding.main)
                item.myAccountVerbiages?.accountDetails?.let { account ->
                    binding.titleText.text = account.header
                    binding.subtitleText.text = account.message
                    // A null icon is passed on as the text "null", because toString on a null
                    // value gives that string.
                    GlideImageHelper.loadTransparentImage(binding.ivAccountIcon, account.icon.toString())
                }

                item.myAccountVerbiages?.subscriptionDetails?.let { subscription ->
                    binding.descriptionText.text = subscription.header
                    binding.actionText.text = subscription.message
                    GlideImageHelper.loadTransparentImage(binding.ivPlanIcon, subscription.icon.toString())

                    // A non-empty cta shows the subscribe button, while a null or empty cta hides
                    // it and makes the footer and plan icon open the plan screens instead.
                    if (!subscription.cta.isNullOrEmpty()) {
                        show(binding.btnSubscribe)
                        binding.btnSubscribe.text = item.myAccountVerbiages?.subscriptionDetails?.cta.toString()
                        binding.btnSubscribe.setOnClickListener(subscribeClickListener)
                    } else {
                        gone(binding.btnSubscribe)
                        binding.footerLayout.setOnClickListener(planClickListener)
                        binding.ivPlanIcon.setOnClickListener(planClickListener)
                    }
                }
            }
        })

        // This reads managedAppViewModel, so setupViews must have assigned it first, or the
        // lateinit access throws. A null response payload does nothing, and a payload without an
        // href shows a default error.
        managedAppViewModel.accessInfoLiveData.observe(viewLifecycleOwner, Observer { response ->
            response.data?.let {
                it.data?.href?.let { href ->
                    NavigationHelper.navigate(
                        findNavController(),
                        FreemiumAccountDirections.toChangePlan(
                            "currentJourneyRef",
                            accessToken = it.data?.accessToken ?: "",
                            flowType = if (viewModel.pelteRel?.appSelectionRequired == true) "MYPLAN" else "CHANGE-PLAN",
                            href = href,
                            isFromDeepLink = false,
                            pageSource = ""
                        )
                    )
                } ?: showError(ErrorModel())
            }
        })
    }

    private lateinit var managedAppViewModel: TickTickViewModel
    override fun setupViews() {
        // Scoping to the activity's store means this instance is shared with any other owner that
        // asks the same activity for it.
        managedAppViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[TickTickViewModel::class.java]
        viewModel.fetchPackVerbiages("myAccount")
        binding.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.ivAccountIcon.setOnClickListener(profileClickListener)
        binding.headerLayout.setOnClickListener(profileClickListener)
    }

    private val profileClickListener = View.OnClickListener {
        viewModel.subscriptionAnalytics.trackProfileClick("MY-ACCOUNT")
        NavigationHelper.navigate(
            findNavController(),
            FreemiumAccountDirections.toEditProfile(subscriberData, "MY-ACCOUNT")
        )
    }

    /**
     * Set to "DRAWER#CYOP" just before each access-info request that the subscribe tap makes.
     */
    private var sourceTag = ""
    private val subscribeClickListener = View.OnClickListener {
        viewModel.subscriptionAnalytics.trackSubscribeClick("MY-ACCOUNT")
        // A recharge-eligible active user goes straight to recharge. Otherwise a logged-in user
        // triggers the access-info request, and a logged-out user gets only the analytics event.
        if (viewModel.isEligibleForRecharge() && viewModel.isBingeUserActive()) openRecharge("")
        else if (sessionStore.isLoggedIn()) {
            sourceTag = "DRAWER#CYOP"
            managedAppViewModel.fetchAccessInfo(
                sourceTag,
                "",
                source = (activity as? BaseActivity<*, *>)?.getSourceTag() ?: "",
                referralSource = null
            )
        }
    }

    private val planClickListener = View.OnClickListener {
        val packs = PartnerPackLoader.instance.getPelteRel()
        // Either flag being true opens my plan; a null pack object, or both flags false or null,
        // opens current subscription.
        val destination = if (packs?.flexiPlan == true || packs?.freeTrial == true) {
            FreemiumAccountDirections.toMyPlan("MY-ACCOUNT")
        } else {
            FreemiumAccountDirections.toCurrentSubscription("MY-ACCOUNT")
        }
        NavigationHelper.navigate(findNavController(), destination)
    }

    override fun onResume() {
        super.onResume()
        // Both transitions are a 500 ms slide on the X axis, with the exit moving forward and the
        // reenter moving backward; onCreate sets the same values.
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply { duration = 500L }
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { duration = 500L }
        // When no subscription is stored, all five profile fields are reset to null.
        val bingeInfo = sessionStore.getBingeSubscription()
        subscriberData.email = bingeInfo?.emailId
        subscriberData.firstName = bingeInfo?.firstName
        subscriberData.lastName = bingeInfo?.lastName
        subscriberData.rmn = bingeInfo?.rmn
        subscriberData.image = bingeInfo?.imageUrl
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply { duration = 500L }
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply { duration = 500L }
    }
}
