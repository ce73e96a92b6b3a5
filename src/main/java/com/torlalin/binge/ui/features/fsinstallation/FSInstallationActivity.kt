/*
 * Hosts the installation flow's navigation graph and manages how the user enters and leaves it.
 * initViews opens login when the user is not logged in. It then inflates
 * fs_installation_nav_graph, passing the intent extras as arguments, and connects the toolbar with
 * act_home as the only top-level destination. Up navigation is delegated to NavigationHelper. Back
 * first tries to pop the nav back stack; when nothing can be popped, it either opens the landing
 * screen (if this is the task root) or finishes with a slide-down animation.
 */
package com.torlalin.binge.ui.features.fsinstallation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.binge.userflow.SubscriptionViewModel
import app.databinding.FragmentContainerBinding8
import app.ui.base.BaseActivity
import app.util.ActivityNavigator
import app.util.NavigationHelper
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.LandingActivity

class FSInstallationActivity : BaseActivity<FragmentContainerBinding8, SubscriptionViewModel>() {

    override fun initViews(savedInstanceState: Bundle?) {
        // After opening login, the rest of initViews still runs and sets up the graph.
        if (!viewModel.isLoggedIn()) {
            ActivityNavigator.openLogin(this)
        }

        // This slide-up entry animation pairs with the slide_out_down exit used in onBackPressed.
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer)
                    as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navHostFragment.navController.navInflater
            .inflate(R.navigation.fs_installation_nav_graph)
        val topLevelDestinationIds = setOf(R.id.act_home)
        // The graph is set in code rather than in the layout, so the launching intent's extras
        // become arguments to the start destination.
        navController.setGraph(navGraph, intent.extras)
        // No drawer is attached. If the controller cannot navigate up itself, the fallback
        // listener routes to onSupportNavigateUp.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { navigateUp() }
            .build()

        NavigationUI.setupWithNavController(
            findViewById<Toolbar>(R.id.toolbar),
            navController,
            appBarConfiguration
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fs_installation
    }

    override fun getRootContainer(): View {
        return binding.rootLayout
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> {
        return SubscriptionViewModel::class.java
    }

    /**
     * Used only by the AppBarConfiguration fallback listener.
     */
    private fun navigateUp(): Boolean {
        return onSupportNavigateUp()
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationHelper.navigateUpFrom(
            Navigation.findNavController(this, R.id.fragmentContainer),
            this
        )
    }

    override fun onBackPressed() {
        // popBackStack returns false when no destination could be popped. Only in that case does
        // the activity itself handle back.
        if (!Navigation.findNavController(this, R.id.fragmentContainer).popBackStack()) {
            // When this activity is the task root, finishing alone would leave nothing behind it,
            // so LandingActivity is started first.
            if (isTaskRoot) {
                startActivity(Intent(this, LandingActivity::class.java))
                finish()
            } else {
                super.onBackPressed()
                overridePendingTransition(R.anim.stay, R.anim.slide_out_down)
            }
        }
    }
}
