/*
 * Hosts a navigation fragment, building its graph at startup and deciding where Back leads.
 * initViews inflates the graph, overrides its start destination and gives it to the host's
 * controller; onBackPressed later pops that controller's back stack.
 */
package com.torlalin.binge.ui.features.games

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ui.base.BaseActivity
import com.torlalin.binge.ui.features.home.LandingActivity
import app.databinding.FragmentHostBinding7 as FragmentHostBinding
import app.binge.userflow.SubscriptionViewModel

class GamePlayerActivity : BaseActivity<ViewDataBinding, ViewModel>() {
    private var navGraph: NavGraph? = null
    private var navController: NavController? = null
    override fun getLayoutId(): Int = 2131558435

    /**
     * Casting the binding to the host binding type throws if the layout inflates a different
     * binding.
     */
    override fun getRootContainer(): View = (binding as FragmentHostBinding).constraintLayout1

    override fun getViewModelClass(): Class<*> {
        return SubscriptionViewModel::class.java
    }

    // When nothing is left to pop and this is the task's only activity, go to the landing screen.
    override fun onBackPressed() {
        if (!Navigation.findNavController(this, 2131362794).popBackStack()) {
            if (isTaskRoot) {
                startActivity(Intent(this, LandingActivity::class.java))
                finish()
                return
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The cast throws if this container holds no NavHostFragment; onBackPressed looks up the
        // same container id.
        val navHost = getSupportFragmentManager().findFragmentById(2131362794) as NavHostFragment
        navController = navHost.navController
        navGraph = navHost.navController.navInflater.inflate(2131820553)
        // Setting the start destination before attaching the graph makes the controller open
        // there, not at the inflated default.
        navGraph?.setStartDestination(2131362820)
        navGraph?.let { navController?.graph = it }
    }
}
