package com.torlalin.binge.ui.features.splash

import android.content.Context
import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.analytics3.AppStartViewModel
import app.databinding.PlayerSectionBinding
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.requests.GetAppRatingRequest
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.periodicwork.FallbackWorkScheduler

/**
 * Start destination of the splash graph: counts the launch, asks whether the user may be asked for a
 * rating and loads the config; with the config it joins the PubNub channels and schedules the
 * periodic config refresh; then a user who has not chosen content languages goes to
 * ContentLanguageFragment, any other to the landing screen.
 */
class AppSplashFragment : BaseFragment<PlayerSectionBinding, AppStartViewModel>() {

    override fun onAttach(context: Context) {
        app.base2.FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_app_splash

    override fun getViewModelClass(): Class<AppStartViewModel> = AppStartViewModel::class.java

    override fun initViews() {
        viewModel.setAppLaunchCounter(viewModel.sharedPrefs.getAppLaunchCount())
        viewModel.trackAppLaunch(true, viewModel.sharedPrefs.getProfileId().orEmpty())
        viewModel.submitAppRating(GetAppRatingRequest(viewModel.sharedPrefs.getSubscriberId(), viewModel.sharedPrefs.getProfileId()))
        viewModel.loadConfig()
    }

    override fun observeViewModel() {
        viewModel.configLiveData.observe(viewLifecycleOwner) {
            viewModel.sharedPrefs.setConfigResponse(it)
            if (viewModel.isUserLoggedIn()) {
                viewModel.reconnectPubnub()
                viewModel.loadSplashScreen()
            }
            viewModel.updateCloudinaryUrls()
            FallbackWorkScheduler.INSTANCE.schedule(requireContext().applicationContext, viewModel.commonUseCase, viewModel.sharedPrefs, 15)
            if (viewModel.sharedPrefs.isLanguageSelected()) openLanding()
            else findNavController().navigate(SplashFragmentDirections.toContentLanguageFragment(true))
        }
    }

    /** Forwards the splash intent's data and extras, as ContentLanguageFragment does. */
    private fun openLanding() {
        val act = requireActivity()
        val intent = Intent(act, LandingActivity::class.java)
        intent.data = act.intent.data
        act.intent.extras?.let { intent.putExtras(it) }
        intent.putExtra("fromSplash", true)
        act.startActivity(intent)
        act.finish()
    }
}
