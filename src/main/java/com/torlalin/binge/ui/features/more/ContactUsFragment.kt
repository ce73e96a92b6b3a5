/*
 * Shows the contact options screen: one item records a support request through the injected
 * analytics object, and another navigates to the FAQ destination, while the remaining items have
 * no action. It observes nothing and scopes its SubscriptionViewModel to the more_nav graph's back
 * stack entry. onCreate only sets the horizontal shared-axis transitions.
 */
package com.torlalin.binge.ui.features.more

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import app.databinding.ImageTextItemBinding
import app.form.NotificationSettingsAnalytics
import javax.inject.Inject
import app.binge.userflow.SubscriptionViewModel
import app.util.NavigationHelper.navigateTo

class ContactUsFragment : BaseFragment<ImageTextItemBinding, SubscriptionViewModel>() {

    @Inject
    lateinit var moreAnalytics:NotificationSettingsAnalytics
    override fun observeViewModel() {
    }

    override fun getLayoutId(): Int  = R.layout.fragment_contactus

    override fun setupListeners() {
        binding.secondItem.root.setOnClickListener {
            moreAnalytics.raiseRequest()
        }
        binding.thirdItem.root.setOnClickListener {
            // Uses the action-only direction from MoreDirections, which passes no arguments.
            navigateTo(findNavController(), MoreDirections.createAction())

        }
        // Replaces the listener set on the same item above
        binding.secondItem.root.setOnClickListener {
            moreAnalytics.raiseRequest()
        }
        binding.firstItem.root.setOnClickListener {

        }
        binding.fourthItem.root.setOnClickListener {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A forward slide along X lasting 500 ms, reused below as the exit transition.
        val enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        enterTransition.duration = 500L

        this.enterTransition = enterTransition

        // The backward slide serves as both reenter and return, so coming back reverses the
        // motion.
        val returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition.duration = 500L

        this.reenterTransition = returnTransition
        this.returnTransition = returnTransition
        this.exitTransition = enterTransition

    }

    override fun getViewModelClass() = SubscriptionViewModel::class.java
    /**
     * getBackStackEntry throws IllegalArgumentException when more_nav is not on the back stack.
     */
    public override fun getNavBackStackEntry() = findNavController().getBackStackEntry(R.id.more_nav)
}
