/*
 * Hosts a nested NavHostFragment for the subscription flow and builds its navigation graph when
 * the views are set up. setupViews inflates the subscription graph, adds a source argument with an
 * empty-string default, and then gives the graph to the controller. The view model is scoped to
 * the activity, and injection runs in onAttach before the superclass attach.
 */
package app.navigation

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import app.base2.FragmentInjector
import app.binge.viewmodel.SubscriptionViewModel
import app.databinding.FragmentHostBinding8
import androidx.navigation.NavArgument
import app.ui.base.BaseFragment
import com.torlalin.binge.R

class SubscriptionNavFragment : BaseFragment<FragmentHostBinding8, SubscriptionViewModel>() {
    override fun getViewModelClass(): Class<SubscriptionViewModel> = SubscriptionViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_managed_app_container

    override fun setupViews() {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_subscription) as NavHostFragment

        val sourceArgument = NavArgument.Builder().setDefaultValue("").build()
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_subscription)
        // The argument is added before the graph is assigned, so the graph already carries the
        // default when the controller takes it.
        navGraph.addArgument("source", sourceArgument)
        navController.graph = navGraph
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override fun setupObservers() {

    }

    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }
}
