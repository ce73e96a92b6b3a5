/*
 * Shows a parental control success screen whose two click targets both set a "success dismiss"
 * Resource on the ratings-selection LiveData of a ViewModel shared with the grandparent fragment.
 * The action button also marks the PIN as verified in preferences before setting that value. Views
 * and observers need no setup here, and the callback registered after the activity is created is a
 * no-op.
 */
package app.parentalcontrol

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import app.R
import app.common.Resource
import app.databinding.HeaderButtonBaseBinding
import app.parental.ParentalControlViewModel
import app.ui.base.BaseFragment

class ParentalControlDialogFragment : BaseFragment<HeaderButtonBaseBinding, ParentalControlViewModel>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    // region lifecycle methods
    override fun getLayoutId() = R.layout.fragment_parental_control_success

    override fun getViewModelClass() = ParentalControlViewModel::class.java

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        // Scopes the ViewModel to the grandparent fragment, so its observers see what is set here;
        // throws IllegalStateException if either parent fragment is missing.
        return requireParentFragment().requireParentFragment()
    }

    override fun initViews() = Unit

    override fun setupObservers() = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        registerCallback { doNothing() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(::onPinConfirmClicked)
        binding.titleText.setOnClickListener(::onDismissClicked)
    }
    // endregion

    // region event handler methods
    private fun onPinConfirmClicked(view: View) {
        // Runs before setValue so that observers called synchronously by it already read the PIN
        // as verified.
        getPreferences().setPinVerified(true)
        getViewModel().getRatingsSelectionLiveData().setValue(Resource("success dismiss"))
    }

    private fun onDismissClicked(view: View) {
        getViewModel().getRatingsSelectionLiveData().setValue(Resource("success dismiss"))
    }

    private fun doNothing() = Unit

    // endregion
}
