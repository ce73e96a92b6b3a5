/*
 * Full-screen host for the player navigation graph. A launch intent needs a PlayerModel under
 * "playerData"; without one, the activity redirects by login state instead of building the graph.
 * The provider in that model picks the graph's start destination, and the whole extras bundle
 * becomes the graph's start arguments. Cutout layout is set before creation, and the system bars
 * are hidden each time the activity starts.
 */
package com.torlalin.binge.ui.features.player

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ui.base.BaseActivity
import com.torlalin.binge.R
import com.torlalin.binge.ui.features.home.LandingActivity
import app.databinding.FragmentHostBinding12 as FragmentHostBinding
import app.util.ActivityNavigator
import utils.AppConstants
import app.binge.userflow.SubscriptionViewModel

class PlayerActivity : BaseActivity<ViewDataBinding, ViewModel>() {

    private var backEnabled = true

    override fun getLayoutId(): Int = R.layout.activity_player

    override fun getRootContainer(): View {
        return (getBinding() as FragmentHostBinding).frameContainer
    }

    override fun getViewModelClass(): Class<*> {
        return SubscriptionViewModel::class.java
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navHostFragment.navController.navInflater
            .inflate(R.navigation.nav_player)
        // With no player model there is nothing to play. Logged-in users go to the landing screen
        // and this activity finishes; others go to the entry screen. Returning early leaves the
        // graph unset.
        if (intent?.extras
                ?.getParcelable<PlayerModel>("playerData") == null
        ) {
            if ((getViewModel() as SubscriptionViewModel).isLoggedIn()) {
                startActivity(Intent(this, LandingActivity::class.java))
                finish()
            } else {
                ActivityNavigator.launchEntryScreen(this)
            }
            return
        }
        // Only a case-insensitive match on cookiePartner keeps the graph's own start destination.
        // Any other provider, or a null one, starts at the playlist.
        if (!AppConstants.cookiePartner.equals(intent?.extras?.getParcelable<PlayerModel>("playerData")?.provider,ignoreCase = true)) {
            graph.setStartDestination(R.id.playlist)
        }
        navController.setGraph(graph, intent?.extras)
    }

    override fun onBackPressed() {
        if (backEnabled)
            super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Short-edge cutout mode only exists from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        (getViewModel() as SubscriptionViewModel).markSplashShown()
        super.onDestroy()
    }

    /**
     * Flags are reapplied on each start so the bars are hidden again after returning to this
     * screen. Sticky immersive mode lets a swipe show them briefly before they hide again.
     */
    override fun onStart() {
        super.onStart()

        // hiding the status bar
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // hiding the system navigation bar
        window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}
