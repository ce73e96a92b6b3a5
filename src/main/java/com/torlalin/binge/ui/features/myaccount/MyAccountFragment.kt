/*
 * Fills the account screen from ProfileViewModel. setupViews first shows the cached profile, then
 * asks for a fresh one, and the one observer writes whichever profile arrives into the binding.
 * Each tappable row sends the user to a destination through the private navigate helper. The
 * edit-profile target reads the profile now held by the binding.
 */
package com.torlalin.binge.ui.features.myaccount

import android.content.Context
import androidx.navigation.fragment.findNavController
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import app.base2.FragmentInjector
import app.databinding.MyAccountBaseBinding
import app.ui.base.BaseFragment
import app.analytics8.HomeAnalyticsTracker
import app.devices.DeviceAnalytics
import app.injection2.ProfileViewModel
import app.util.NavigationHelper
import javax.inject.Inject

/**
 * Shows the account: the subscriber's profile, and the links to My Plan, the current
 * subscription, the managed app, link accounts and (from the profile header) edit profile.
 */
class MyAccountFragment : BaseFragment<MyAccountBaseBinding, ProfileViewModel>() {

    @Inject
    lateinit var homeAnalyticsTracker: HomeAnalyticsTracker

    @Inject
    lateinit var deviceAnalytics: DeviceAnalytics

    override fun getLayoutId(): Int = R.layout.fragment_my_account

    override fun getViewModelClass(): Class<*> = ProfileViewModel::class.java

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun setupViews() {
        // The stored profile shows at once; the fetched one replaces it.
        viewModel.restoreProfileFromCache()
        viewModel.fetchSubscriberProfile()
        binding.iconView.root.setOnClickListener {
            // Before any profile has arrived, binding.profile is null, so an empty
            // SubscriberProfileListModel.Data is passed rather than null.
            navigate(AccountLandingActions.editProfileAction(binding.profile?.userData ?: SubscriberProfileListModel.Data()))
        }
        // "MY-ACCOUNT" is passed as the source to My Plan, the current subscription and the
        // managed app alike.
        binding.secondaryText.root.setOnClickListener { navigate(FreemiumAccountDirections.toMyPlan("MY-ACCOUNT")) }
        binding.descriptionText.root.setOnClickListener { navigate(FreemiumAccountDirections.toCurrentSubscription("MY-ACCOUNT")) }
        binding.extraText.root.setOnClickListener { navigate(FreemiumAccountDirections.toManagedApp("MY-ACCOUNT")) }
        binding.actionText.root.setOnClickListener { navigate(AccountLandingActions.linkAccountAction()) }
    }

    override fun observeViewModel() {
        // Each posted resource with data replaces the bound profile and its first name. A resource
        // without data leaves the old values showing, so a failed fetch keeps the cached profile.
        viewModel.getProfileLiveData().observe(viewLifecycleOwner) { resource ->
            resource.data?.let {
                binding.profile = it
                binding.profileName = it.userData?.firstName
            }
        }
    }

    /**
     * Every destination goes through NavigationHelper with this fragment's NavController.
     */
    private fun navigate(directions: androidx.navigation.NavDirections) =
        NavigationHelper.navigate(findNavController(), directions)
}
