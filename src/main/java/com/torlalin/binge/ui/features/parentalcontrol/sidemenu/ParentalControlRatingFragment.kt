/*
 * Shows the age rating list and saves the user's pick along one of three paths. A guest pick
 * outside edit mode is stored directly. In edit mode the rating is sent with an OTP. Otherwise the
 * user goes on to PIN creation and the screen waits for the bottom sheet's result. The view
 * model's pinVerify LiveData holds the current selection and is read at every step, while ratings,
 * ageRatingUpdate and the saved-state result drive the callbacks. After a success, and after a 500
 * ms delay, tablets swap a settings fragment into a child container and phones navigate to a
 * success screen.
 */
package com.torlalin.binge.ui.features.parentalcontrol.sidemenu

import app.analytics13.LoginEventTracker
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.parentalcontrol.ParentalControlRatingFragmentArgs
import app.ui.base.BaseFragment
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.AgeRatingsResponse
import com.torlalin.binge.data.networking.models.response.BaseResponse
import com.torlalin.binge.ui.features.home.LandingActivity
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomSheetResult
import app.databinding.ImageTextBinding2 as ImageTextBinding
import app.databinding.RecyclerSectionBinding3
import javax.inject.Inject
import resource.Resource
import app.util.AppUtils
import app.util.NavigationHelper
import app.util.ToastUtils
import app.parental.ParentalControlViewModel

class ParentalControlRatingFragment :
  BaseFragment<RecyclerSectionBinding3, ParentalControlViewModel>() {
  /**
   * Lets onBottomSheetResult act only once per result. The saved-state LiveData hands its latest
   * value to each new observer, for example after the view is recreated. The flag is cleared just
   * before navigating to PIN creation so that the next result is accepted.
   */
  private var resultHandled = false

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var loginAnalytics: LoginEventTracker

  /**
   * Holds this destination's navigation arguments. Only isEditMode is read, and it picks the save
   * flow or the continue flow.
   */
  private val sharedViewModel by navArgs<ParentalControlRatingFragmentArgs>()

  override fun getLayoutId(): Int = R.layout.fragment_parental_control_rating

  override fun observeViewModel() {
    // Each observer is bound to the view lifecycle, so callbacks stop when the view is destroyed
    // and start again with the latest value when it is recreated.
    viewModel.ratings.observe(viewLifecycleOwner) { onAgeRatingsLoaded(it) }
    viewModel.pinVerify.observe(viewLifecycleOwner) { onRatingSelectionChanged(it) }
    viewModel.ageRatingUpdate.observe(viewLifecycleOwner) { onRatingUpdateResponse(it) }

    // Result posted back by the parental control bottom sheet
    findNavController().currentBackStackEntry?.savedStateHandle
      ?.getLiveData<ParentalControlBottomSheetResult>("parentalControlBottomDialogResult")
      ?.observe(viewLifecycleOwner) { onBottomSheetResult(it) }
  }

  override fun getViewModelClass(): Class<ParentalControlViewModel> = ParentalControlViewModel::class.java

  /**
   * Re-applies the margins because the dimension resources can resolve to other values after a
   * configuration change.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    updateButtonMargins()
  }

  /**
   * On tablets the view model is scoped to the activity. On phones it is scoped to the
   * nav_parental_control graph entry, so screens in that graph share it and it is cleared when the
   * graph is popped. getBackStackEntry throws if that graph is not on the back stack.
   */
  override fun getViewModelStoreOwner(): ViewModelStoreOwner {
    return if (AppUtils.isTablet(requireContext())) {
      (activity as LandingActivity)
    } else {
      findNavController().getBackStackEntry(R.id.nav_parental_control)
    }
  }

  override fun setupViews() {
    context?.let { ctx ->
      if (AppUtils.isTablet(ctx)) {
        showLoadingState(false)
        binding.footerView.visibility = View.INVISIBLE
      }
    }

    binding.viewModel = viewModel
    // The result arrives through the ratings observer in onAgeRatingsLoaded, which preselects the
    // saved rating.
    viewModel.fetchAgeRatings()
    // In create mode the button stays disabled until onRatingSelectionChanged sees a selection. In
    // edit mode it is usable at once.
    if (!sharedViewModel.isEditMode) binding.actionButton.isEnabled = false
    binding.actionButton.text =
        getString(
            if (sharedViewModel.isEditMode) R.string.label_save
            else
                R.string.continue_text
        )

    binding.actionButton.setOnClickListener {
      val loginAnalytics = loginAnalytics
      // Both analytics events are sent with the selected rating name on every click, before any
      // branching. If nothing is selected, they get "".
      loginAnalytics.onRestrictionSet((viewModel.pinVerify.value as Resource<*>?)?.payload().let { (it as AgeRatingsResponse.AgeRatings?)?.ageRatingName }
          ?: "")

      val loginAnalytics2 = loginAnalytics
      loginAnalytics2.onRestrictionProceed((viewModel.pinVerify.value as Resource<*>?)?.payload().let { (it as AgeRatingsResponse.AgeRatings?)?.ageRatingName }
          ?: "")
      // The guest rating is recognised by comparing against the localized label, so the server's
      // rating name must match this string.
      val ratingGuest = getString(R.string.label_guest)

      (viewModel.pinVerify.value as Resource<*>?)?.payload().let { (it as AgeRatingsResponse.AgeRatings?)?.ageRatingName }
        .let { name ->

        if (name == ratingGuest && !sharedViewModel.isEditMode) {
          (viewModel.pinVerify.value as Resource<*>?)?.payload().let { (it as AgeRatingsResponse.AgeRatings?) }
            ?.let { appPreferences().setAgeRatings(it) }
          // The guest path needs no PIN: the rating is stored locally and the screen is left by a
          // back press.
          showSnackbar(R.string.guest_submit_message, R.drawable.unlock_icon)
          activity?.onBackPressed()
        } else {
          if (sharedViewModel.isEditMode)
              context?.let { ctx ->
                if (AppUtils.isTablet(ctx)) {
                  // The tablet path takes the OTP from preferences and the phone path takes the
                  // OTP held in the shared view model. Either way the response comes back through
                  // onRatingUpdateResponse.
                  viewModel.updateAgeRating(appPreferences().getOtp(),
                      (viewModel.pinVerify.value as Resource<*>?)?.payload().let { (it as AgeRatingsResponse.AgeRatings?)?.ageRatingName })
                } else {
                  viewModel.updateAgeRating(viewModel.otp,
                      (viewModel.pinVerify.value as Resource<*>?)?.payload().let { (it as AgeRatingsResponse.AgeRatings?)?.ageRatingName })
                }
              }
          else {
            resultHandled = false
            // Passes the "action_pin_create" marker and the selected name. The PIN flow later
            // posts its outcome to the saved-state key observed above.
            NavigationHelper.navigateSafely(findNavController(),
                ParentalControlRatingFragmentDirections.actionParentalControlRatingFragmentToParentalControlPinCreateFragment("action_pin_create",
              (viewModel.pinVerify.value as Resource<*>?)?.payload().let { (it as AgeRatingsResponse.AgeRatings?)?.ageRatingName }))

          }
        }
      }
    }
  }

  /**
   * Acts only when the resource carries a BaseResponse. Resources with null data, such as loading
   * or error states, are ignored. On success it stores the selection, shows the message on phones
   * only, and opens settings 500 ms later.
   */
  private fun onRatingUpdateResponse(resource: Resource<*>) {
    (resource.data as BaseResponse?)?.let {
      // Save the rating currently held by pinVerify
      (viewModel.pinVerify.value as Resource<*>?)?.payload()?.let {
          payload ->
        (payload as AgeRatingsResponse.AgeRatings).let { ageRatings ->
          appPreferences().setAgeRatings(ageRatings)
        }
      }

      // Handle the UI and post delayed action
      context?.let {
        if (!AppUtils.isTablet(it)) {
          showSnackbar(R.string.pin_change_success_message, R.drawable.unlock_icon)
        }
      }

      // Handler() uses the current thread's looper, which is the main one inside a LiveData
      // observer. The context check in the target means nothing happens if the fragment is
      // detached by then.
      Handler().postDelayed({ showSettingsAfterViewingUpdate() }, 500)
    }
  }

  /**
   * Mirrors showSettingsAfterPinSetup but passes parentalViewingRestrictionUpdated and, on phones,
   * goes to the rating success screen instead.
   */
  private fun showSettingsAfterViewingUpdate() {
    context?.let {
      if (AppUtils.isTablet(it)) {
        appPreferences().setParentalLock("yes")
        // Show the settings container in place of the rating content
        binding.container.visibility =  View.VISIBLE
        binding.contentLayout.visibility = View.GONE

        // Create new fragment
        val newFragment = ParentalControlSettingsFragment()
        val bundle = Bundle()
        bundle.putBoolean("parentalViewingRestrictionUpdated", true)
        newFragment.arguments = bundle

        // Perform the transaction
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.replace(R.id.container, newFragment).commit()
      } else {
        // Navigate to the next screen for non-tablet devices
        NavigationHelper.navigateSafely(findNavController(), ParentalControlRatingFragmentDirections.actionParentalControlRatingFragmentToRatingSuccessFragment())
      }
    }
  }


  private fun onAgeRatingsLoaded(resource: Resource<*>) {
    (resource.data as AgeRatingsResponse?)?.let {
      // Finds the saved rating, or the guest label if none is saved. For a list [Guest, 12, 18]
      // with "12" saved this gives 1, and with nothing saved it gives 0. It gives -1 when no name
      // matches and null when the list is null.
      val selectedPosition  =
              it.data?.indexOfFirst { ageRating -> ageRating.ageRatingName ==
                      (appPreferences().getAgeRatings()?.ageRatingName
                              ?: getString(R.string.label_guest)) }

      // A preselection is made only once a rating has been completed. Otherwise no item is
      // preselected.
      val preselectPosition =
          if (appPreferences().isRatingDone()) selectedPosition else null

      viewModel.updateRatings(it.data, preselectPosition)}
  }

  /**
   * Only a "success dismiss" status marks the rating as done, stores the selection, shows the
   * message on phones and opens settings after 500 ms.
   */
  private fun onBottomSheetResult(obtainedOTP: ParentalControlBottomSheetResult) {
    if (!resultHandled) {
      resultHandled = true
      // The flag is set before this check, so a result with any other status is also consumed.
      if (obtainedOTP.resultStatus == "success dismiss") {
        appPreferences().setRatingDone(true)
        (viewModel.pinVerify.value as Resource<*>?)?.payload()?.let {
            payload ->
          (payload as AgeRatingsResponse.AgeRatings).let { ageRatings ->
            appPreferences().setAgeRatings(ageRatings)
          }
        }

        context?.let { ctx ->
          if (!AppUtils.isTablet(ctx)) {
            showSnackbar(R.string.pin_create_success_message, R.drawable.unlock_icon)
          }
        }

        Handler().postDelayed({
          showSettingsAfterPinSetup()
        }, 500)
      }
    }
  }

  private fun showSettingsAfterPinSetup() {
    context?.let {
      if (AppUtils.isTablet(it)) {
        // Set parental restriction to 'yes'
        appPreferences().setParentalLock("yes")

        // Show the settings container in place of the rating content
        binding.container.visibility =  View.VISIBLE
        binding.contentLayout.visibility = View.GONE

        // Create new fragment
        val newFragment = ParentalControlSettingsFragment()
        val bundle = Bundle()
        bundle.putBoolean("parentalPinSetupSuccess", true)
        newFragment.arguments = bundle

        // Perform the transaction
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.replace(R.id.container, newFragment).commit()
      } else {
        // Navigate to success fragment for non-tablet devices
        NavigationHelper.navigateSafely(findNavController(), ParentalControlRatingFragmentDirections.actionParentalControlRatingFragmentToParentalControlSuccessFragment())
      }
    }
  }


  /**
   * Inflates the success layout and passes its root to ToastUtils.makeToast, so the message
   * appears as a custom toast.
   */
  private fun showSnackbar(message: Int, drawableId: Int) {
    val inflate: ImageTextBinding =
      DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_toast_success_failure, null, false
      )
    inflate.label.text = getString(message)
    inflate.icon.setImageResource(drawableId)
    ToastUtils.makeToast(
      context, inflate.root, 7
    )
  }

  /**
   * Enables the button as soon as pinVerify carries a non-null rating. Nothing here disables it
   * again.
   */
  private fun onRatingSelectionChanged(resource: Resource<*>) {
    (resource.data as AgeRatingsResponse.AgeRatings?)?.let {
      binding.actionButton.isEnabled = true
    }
  }

  private fun updateButtonMargins() {
    // The params are cast to ConstraintLayout.LayoutParams, so contentLayout must sit inside a
    // ConstraintLayout.
    val layoutParams = binding.contentLayout?.layoutParams as ConstraintLayout.LayoutParams
    activity?.let {
      binding.contentLayout?.apply {
        layoutParams.marginStart = it.resources.getDimensionPixelSize(R.dimen.rating_button_margin)
        layoutParams.marginEnd = it.resources.getDimensionPixelSize(R.dimen.rating_button_margin_end)
        // Assigning layoutParams again makes the view pick up the new margins on the next layout
        // pass.
        this.layoutParams = layoutParams
      }
    }
  }
}
