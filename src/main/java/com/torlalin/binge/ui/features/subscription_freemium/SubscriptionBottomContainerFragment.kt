/*
 * Shows a subscription flow in a full-screen bottom-sheet dialog whose content is a nested
 * navigation graph, and passes that graph the name of the screen it was opened from. newInstance
 * stores that name in the arguments bundle. setupViews expands the sheet, inflates the
 * subscription graph, adds the name as the graph's "source" default argument, then installs the
 * graph. The view model store owner is the host activity.
 */
package com.torlalin.binge.ui.features.subscription_freemium

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseBindingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlalin.binge.R
import app.databinding.FragmentContainerBinding10 as FragmentContainerBinding
import app.base2.FragmentInjector
import app.binge.viewmodel.SubscriptionViewModel

class SubscriptionBottomContainerFragment:
    BaseBindingFragment<FragmentContainerBinding, SubscriptionViewModel>() {

    override fun setupViews() {
        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // This cast throws if the containerView child is missing or is not a NavHostFragment.
        val nestedHostFragment = childFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment
        // The screen this sheet was opened from is passed to the nested graph as the "source" argument
        val source = NavArgument.Builder().setDefaultValue(arguments?.getString("fromScreen")).build()
        val svAsset = nestedHostFragment.navController
        svAsset.run {
            val graph = navInflater.inflate(R.navigation.subscription_container_nav).also {
                it.addArgument("source", source)
            }
            // The argument is added before setGraph, so the start destination already sees
            // "source" as a default. No explicit start arguments are passed.
            setGraph(graph, null)

        }
    }

    override fun getViewModelClass(): Class<SubscriptionViewModel> = SubscriptionViewModel::class.java
    override fun observeViewModel() {
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base
        // class's attach logic runs.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = requireActivity()


    override fun getLayoutId(): Int = R.layout.fragment_subscription_bottom_container


    override fun getTheme(): Int = R.style.Theme_TorlaLinFullScreenDialogStyle

    /**
     * The value is stored under "fromScreen", which setupViews reads back.
     */
    fun newInstance(fromScreen: String?): SubscriptionBottomContainerFragment {
        // A null fromScreen is stored as null, so the graph's "source" default is also null.
        return SubscriptionBottomContainerFragment().also {
            it.arguments = Bundle(1).also { bundle ->
                bundle.putString("fromScreen", fromScreen)
            }
        }
    }
}
