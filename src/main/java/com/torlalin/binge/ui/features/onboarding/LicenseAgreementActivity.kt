/*
 * Hosts the license agreement navigation graph in a fragment container under a toolbar. Toolbar up
 * and system back both go through NavigationHelper.navigateBack. initViews sets up the root view,
 * toolbar and graph in one pass, and the graph has to be set before NavigationUI binds the toolbar
 * to the controller. The SubscriptionViewModel is released when the activity is destroyed.
 */
package com.torlalin.binge.ui.features.onboarding

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.ui.base.BaseActivity
import com.torlalin.binge.R
import app.databinding.FragmentHostBinding10
import app.binge.userflow.SubscriptionViewModel
import app.util.AppUtils
import app.util.NavigationHelper

class LicenseAgreementActivity : BaseActivity<FragmentHostBinding10, SubscriptionViewModel>() {
    override fun getLayoutId() = R.layout.activity_license_agreement

    override fun getViewModelClass() = SubscriptionViewModel::class.java

    override fun initViews(savedInstanceState: Bundle?) {
        AppUtils.setupRootView(binding.contentLayout)
        // The toolbar is looked up inside spacerView and its title is hidden, so only navigation
        // controls show.
        setSupportActionBar(binding.spacerView.findViewById<Toolbar>(R.id.main_header_toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHost.navController

        // The graph is inflated and assigned here rather than declared in the layout, so the
        // controller has destinations before the toolbar is bound below.
        navController.graph = navController.navInflater.inflate(R.navigation.license_agreement_nav_graph)
        // With an empty top-level set, every destination counts as non-root and shows an up arrow.
        // When the controller cannot go up, the fallback calls the overridden onSupportNavigateUp.
        val appBarConfig = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { onSupportNavigateUp() }.build()

        // A missing toolbar skips binding, so up navigation then works only through
        // onSupportNavigateUp.
        findViewById<Toolbar?>(R.id.main_header_toolbar)?.let { toolbar ->
            NavigationUI.setupWithNavController(toolbar, navController, appBarConfig)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.fragmentContainer)
        NavigationHelper.navigateBack(navController, this)
        return true
    }

    override fun getRootContainer(): View {
        return binding.contentLayout
    }

    /**
     * Back goes to NavigationHelper.navigateBack without calling super, so the default activity
     * back handling never runs.
     */
    override fun onBackPressed() {
        val navController = Navigation.findNavController(this, R.id.fragmentContainer)
        NavigationHelper.navigateBack(navController, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

}
