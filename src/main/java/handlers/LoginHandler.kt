package handlers

import app.home.HomeViewModel
import com.torlalin.binge.ui.features.home.LandingActivity

object LoginHandler {
    /** A login was found needed: the login opens when the prompt should show. */
    fun onLoginChecked(activity: LandingActivity, viewModel: HomeViewModel, showPrompt: Boolean) {
        if (showPrompt) activity.navigateToLogin()
    }
}
