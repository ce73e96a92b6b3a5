/*
 * Builds the side-menu settings screen, which has two preference switches, six menu rows, an
 * account refresh action and logout. On tablets each menu row swaps a child fragment into a side
 * pane, and that pane starts on the profile editor. On phones the same rows navigate through the
 * nav graph instead. Switch touches either write the preference at once or, when sync is on, go
 * through SettingsViewModel and are applied when settingLiveData reports back. Refresh starts
 * several ProfileViewModel requests and counts their responses in refreshCounter so that one
 * message appears when all are back. A parental-control pin result, returned through the saved
 * state handle, decides whether switching account may continue.
 */
package com.torlalin.binge.ui.features.sidemenunavdrawer

import app.form.SettingsViewModel
import app.analytics11.buildAnalyticsParams
import app.ui.base.BaseFragment
import app.databinding.CardIconBinding
import app.databinding.ImageTextBinding2
import app.databinding.ScrollToolbarBinding
import listeners.DialogActionListener
import app.ui.util.setOnDebouncedClickListener
import app.injection.HelpContent
import app.analytics13.LoginEventTracker
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.ConnectivityGuard
import app.util.DeviceInfo
import app.util.NavigationHelper
import app.util.ToastUtils
import app.injection2.ProfileViewModel
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialSharedAxis
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ConfigResponse
import com.torlalin.binge.data.networking.models.response.SubscriberProfileListModel
import com.torlalin.binge.ui.features.device_management.DeviceListFragmentSettings
import com.torlalin.binge.ui.features.dialog.DialogModel
import com.torlalin.binge.ui.features.myaccount.profiles.SwitchAccountFragment
import com.torlalin.binge.ui.features.parentalcontrol.bottomsheet.ParentalControlBottomSheetResult
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlSettingsFragment
import com.torlalin.binge.ui.features.sidemenunavdrawer.contentlanguage.ContentLanguageFragment
import com.torlalin.binge.ui.features.transaction_history.TransactionHistoryFragment
import com.torlalin.binge.ui.features.updateprofile.EditProfileFragment
import javax.inject.Inject

/**
 * Uses two view models: SettingsViewModel from the base class for settings, logout and shared
 * preferences, and ProfileViewModel, created in setupViews, for profile, wallet, subscription and
 * analytics calls.
 */
class SettingsFragment : BaseFragment<ScrollToolbarBinding, SettingsViewModel>() {

    @Inject
    lateinit var loginAnalytics: LoginEventTracker

    @Inject
    lateinit var helpContent: HelpContent

    /**
     * Created in setupViews; every observer and listener that touches it must be set up after
     * that, which holds because setupRefreshDataListeners and the click wiring run at the end of
     * setupViews.
     */
    private lateinit var myAccountViewModel: ProfileViewModel

    // Number of account refresh responses still pending
    private var refreshCounter = -1

    // Guards against handling the same pin result more than once
    private var pinResultHandled = false
    /**
     * A single instance filled in onActivityCreated from the stored subscription and handed to the
     * profile editor, as a bundle parcel on tablets or through the nav action on phones.
     */
    private val profileData = SubscriberProfileListModel.Data()

    /**
     * Language row title, resolved in setupViews from config verbiage with a string-resource
     * fallback, then passed on to the content-language screen.
     */
    private var headerTitle: String? = null
    /**
     * childFragment, args and transaction only hold the latest tablet pane swap; every use assigns
     * them first, so no value is carried from one click to the next.
     */
    private lateinit var childFragment: Fragment
    private lateinit var args: Bundle
    private lateinit var transaction: FragmentTransaction

    override fun getLayoutId() = R.layout.fragment_settings
    override fun getViewModelClass() = SettingsViewModel::class.java

    /**
     * Injection runs before super.onAttach so the lateinit injected fields are populated before
     * the base class handles attachment.
     */
    override fun onAttach(context: android.content.Context) {
        app.base2.FragmentInjector.inject(this)
        super.onAttach(context)
    }
    override fun getViewModelStoreOwner() = this

    override fun observeViewModel() {
        // Observed with the fragment itself as owner rather than the view owner, so this handling
        // follows the fragment's lifecycle. A logout result clears inbox messages when an activity
        // is attached, then hands navigation to ActivityNavigator with a callback that reports the
        // logout to analytics along with the device name and tablet flag. Nothing happens if the
        // fragment has no context.
        viewModel.userLiveData.observe(this, Observer { event ->
            if (event.getContentIfNotHandled() != null) {
                val context = context ?: return@Observer
                activity?.let { viewModel.clearInboxMessages(it) }
                ActivityNavigator.navigateAfterLogout(context) {
                    loginAnalytics.onLogout(
                        sessionStore.buildAnalyticsParams(
                            DeviceInfo.getDeviceName(),
                            AppUtils.isTablet(context)
                        )
                    )
                }
            }
        })

        // Reply to updateSetting when sync is on, after the touch handler made the switch
        // non-clickable. The stored preference is set to the negation of the current check state,
        // the switch is flipped in code, and the new state picks the analytics event. Example:
        // autoplay was off, so the preference becomes true, the switch shows on, and the ON event
        // is tracked. Keys other than these two are ignored.
        viewModel.settingLiveData.observe(viewLifecycleOwner, Observer { event ->
            val key = event.getContentIfNotHandled() ?: return@Observer
            if (key == "AUTO_PLAY_TRAILER") {
                viewModel.sharedPrefs.setTrailerAutoPlay(!binding.firstItem.toggleSwitch.isChecked)
                binding.firstItem.toggleSwitch.isChecked = !binding.firstItem.toggleSwitch.isChecked
                if (binding.firstItem.toggleSwitch.isChecked) {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-AUTOPLAYTRAILER-ON")
                } else {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-AUTOPLAYTRAILER-OFF")
                }
            } else if (key == "WATCH_NOTIFICATION") {
                viewModel.sharedPrefs.setWatchNotificationEnabled(!binding.secondaryItem.toggleSwitch.isChecked)
                binding.secondaryItem.toggleSwitch.isChecked = !binding.secondaryItem.toggleSwitch.isChecked
                if (binding.secondaryItem.toggleSwitch.isChecked) {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-NOTIFICATION-ON")
                } else {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-NOTIFICATION-OFF")
                }
            }
        })

        // The parental-control bottom sheet writes its result into this entry's saved state under
        // this key, which lets the result reach this screen after the sheet closes. If there is no
        // current entry, nothing is observed.
        val navBackStackEntry = findNavController().currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.getLiveData<ParentalControlBottomSheetResult>(
            "parentalControlBottomDialogResult"
        )?.observe(viewLifecycleOwner, Observer {
            handleParentalControlBottomSheetResult(it)
        })
    }

    /**
     * Both lambda parameters refer to the same clicked view, and the fragment itself is passed as
     * fragmeent.
     */
    fun setMenuClickListener(v: View) {
        v.setOnClickListener { view ->
            onThisSettingsMenuClicked(this, v, view)
        }
    }

    /**
     * Order matters here: myAccountViewModel must exist before binding.model is set and before the
     * listener setup at the end, which observes its LiveData.
     */
    override fun setupViews() {
        myAccountViewModel =
            ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        (binding).model = myAccountViewModel

        headerTitle = sessionStore.configResponse?.data?.config?.getLanguageVerbiage("language-setting")?.data?.header
            ?: getString(R.string.language)
        binding.title = headerTitle

        // The device count is read from shared preferences and bound once, when the view is set
        // up.
        binding.count = viewModel.sharedPrefs.deviceCount

        binding.firstItem.toggleSwitch.setOnTouchListener { _, _ ->
            onToggleAutoPlayTouched()
        }

        binding.secondaryItem.toggleSwitch.setOnTouchListener { _, _ ->
            onToggleNotificationTouched()
        }
        updateSwitchAccountText()
        // These are the six menu rows; the two switch rows use the touch handlers above instead of
        // click listeners.
        setMenuClickListener(binding.secondItem.root)
        setMenuClickListener(binding.thirdItem.root)
        setMenuClickListener(binding.fourthItem.root)
        setMenuClickListener(binding.seventhItem.root)
        setMenuClickListener(binding.sixthItem.root)
        setMenuClickListener(binding.fifthItem.root)

        setupClickListeners()
        // Once per view, so the refresh observers do not pile up.
        setupRefreshDataListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update along with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner

        // These binding variables receive the stored autoplay and watch-notification flags, which
        // give the switches their starting state.
        binding.loading = viewModel.sharedPrefs.isAutoPlayTrailer
        binding.visible = viewModel.sharedPrefs.isWatchNotificationEnabled

        val bingeSubscription = viewModel.sharedPrefs.bingeSubscription
        profileData.apply {
            email = bingeSubscription?.emailId
            firstName = bingeSubscription?.firstName
            lastName = bingeSubscription?.lastName
            rmn = bingeSubscription?.rmn
            image = bingeSubscription?.imageUrl
        }
        // Acts only on tablets, where the editor becomes the pane's default content; it must run
        // after profileData is filled above.
        loadEditFragment()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies tablet text sizes and the menu column width for the new orientation.
        checkOrientationAndModifyLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward shared-axis motion (true) is used for entering and exiting, and backward motion
        // (false) for returning and re-entering, each lasting 250 ms.
        val primaryAxis = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
            duration = 250
        }
        enterTransition = primaryAxis

        val secondaryAxis = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
            duration = 250
        }
        returnTransition = secondaryAxis
        reenterTransition = secondaryAxis
        exitTransition = primaryAxis
    }

    private fun setupClickListeners() {
        val config =
            sessionStore.configResponse?.data?.config

        // subtitleText acts as the logout row and titleText as the refresh button.
        binding.subtitleText.setOnClickListener {
            showLogoutDialog(config)
        }
        val refreshButton: TextView = binding.titleText
        // Debounced with a 2000 ms window, which limits how often a counted refresh can be
        // restarted by repeated taps.
        refreshButton.setOnDebouncedClickListener(2000) {
            onRefreshButtonClicked()
        }
    }

    /**
     * The dialog texts come from config and may be null when config is missing. Every callback
     * hides the dialog, but only the positive one calls logoutUser, whose result returns through
     * userLiveData in observeViewModel.
     */
    private fun showLogoutDialog(config: ConfigResponse.Config?) {
        myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-LOGOUT")
        showDialog(
            DialogModel(
                false,
                R.drawable.ic_logout,
                config?.logout?.header,
                config?.logout?.logout,
                config?.notNow,
                config?.logout?.subHeader
            ),
            object : DialogActionListener {
                override fun onPositiveClick() {
                    hideDialog()
                    viewModel.logoutUser()
                }

                override fun onNegativeClick() {
                    hideDialog()
                }

                override fun onDismiss() {
                    hideDialog()
                }
            }
        )
    }

    /**
     * Does nothing without connectivity. refreshCounter records how many responses to wait for: it
     * is set to 1 for the profile fetch and raised to 2 for the DTH status check. It reaches 3
     * when the subscriber type is not "Non DTH User" (compared ignoring case), because the wallet
     * is then fetched too. Each emission of the three LiveData observed in
     * setupRefreshDataListeners decrements it, and onRefreshResponse acts when it reaches zero.
     */
    private fun onRefreshButtonClicked() {
        if (ConnectivityGuard.checkConnectivity()) {
            myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-ACCOUNTREFRESH")
            myAccountViewModel.fetchSubscriberProfile()
            refreshCounter = 1
            myAccountViewModel.checkDthUserStatus()
            refreshCounter++
            if (!"Non DTH User".equals(sessionStore.subscriberType, ignoreCase = true)) {
                myAccountViewModel.fetchWalletBalance()
                refreshCounter++
            }
        }
    }

    /**
     * Runs on touch, before the switch toggles itself. With sync on, the switch is made
     * non-clickable so it does not flip yet, and the change goes to the view model;
     * settingLiveData applies it later. Without sync, the preference is written at once as the
     * negation of the current check state, which the switch then reaches through its normal
     * toggle. Returning false leaves the touch to the switch's own handling.
     */
    private fun onToggleNotificationTouched(): Boolean {
        if (sessionStore.isSyncEnabled) {
            binding.secondaryItem.toggleSwitch.isClickable = false
            viewModel.updateSetting("WATCH_NOTIFICATION")
        } else {
            viewModel.sharedPrefs.setWatchNotificationEnabled(!binding.secondaryItem.toggleSwitch.isChecked)
        }
        return false
    }

    /**
     * Same flow as onToggleNotificationTouched, applied to the autoplay-trailer switch and its
     * setting key.
     */
    private fun onToggleAutoPlayTouched(): Boolean {
        if (sessionStore.isSyncEnabled) {
            binding.firstItem.toggleSwitch.isClickable = false
            viewModel.updateSetting("AUTO_PLAY_TRAILER")
        } else {
            viewModel.sharedPrefs.setTrailerAutoPlay(!binding.firstItem.toggleSwitch.isChecked)
        }
        return false
    }

    /**
     * pinResultHandled lets only the first delivery after a reset count. It is cleared just before
     * the switch-account row navigates to pin verification, so each pin prompt yields at most one
     * action. A verified pin for action_pin_verification opens, after 500 ms, the destination the
     * switch-account row uses on phones; this is skipped if the fragment is no longer added. A
     * "success dismiss" for action_pin_forgot shows a success toast on phones only. "dismiss" and
     * other statuses do nothing.
     */
    private fun handleParentalControlBottomSheetResult(result: ParentalControlBottomSheetResult) {
        if (!pinResultHandled) {
            pinResultHandled = true
            when (result.resultStatus) {
                "pin verified" -> if (result.actionBeforeOpeningBottomSheet == "action_pin_verification") {
                    Handler().postDelayed({ if (isAdded) navigateToPinVerificationSafe(this) }, 500L)
                }

                "dismiss" -> {
                    // Nothing to do when the pin dialog is dismissed
                }

                "success dismiss" -> if (result.actionBeforeOpeningBottomSheet == "action_pin_forgot") {
                    val context = context
                    if (context != null && !AppUtils.isTablet(context)) {
                        // Inflated without a parent because the resulting view is handed to
                        // ToastUtils as the toast's content.
                        val snackbarView = DataBindingUtil.inflate<ImageTextBinding2>(
                            LayoutInflater.from(context),
                            R.layout.layout_toast_success_failure,
                            null,
                            false
                        )
                        snackbarView.label.text = getString(R.string.pin_reset_success)
                        snackbarView.icon.setImageResource(R.drawable.ic_success)
                        ToastUtils.showCustomToast(context, snackbarView.root, 7)
                    }
                }
            }
        }
    }

    /**
     * Each observer is bound to the view lifecycle. An error resets refreshCounter to -1, so later
     * responses from that refresh push it further below zero and never hit zero, which suppresses
     * the success message. The starting value of -1 has the same effect on emissions that arrive
     * before any refresh.
     */
    private fun setupRefreshDataListeners() {
        myAccountViewModel.getErrorEvent().observe(viewLifecycleOwner, Observer { event ->
            val error = event.getContentIfNotHandled()
            if (error != null) {
                refreshCounter = -1
                showError(error)
            }
        })
        myAccountViewModel.getProfileLiveData().observe(viewLifecycleOwner, Observer {
            onRefreshResponse()
        })
        myAccountViewModel.getWalletBalanceLiveData().observe(viewLifecycleOwner, Observer {
            onRefreshResponse()
        })
        myAccountViewModel.getSubscriptionLiveData().observe(viewLifecycleOwner, Observer {
            onRefreshResponse()
        })
    }

    // Shows the refresh message once every pending refresh response has arrived
    private fun onRefreshResponse() {
        // Pre-decrement means only the response that brings the counter exactly to zero shows the
        // message. Example with the wallet also fetched: 3 → 2 → 1 → 0 on the third response. On
        // phones the snackbar gets full-width, wrap-content params, while tablets pass null. No
        // message appears if config has no accountRefresh text.
        if (--refreshCounter == 0) {
            var layoutParams: ConstraintLayout.LayoutParams? = null
            val activity = activity
            if (activity != null && !AppUtils.isTablet(activity)) {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            sessionStore.configResponse?.data?.config?.accountRefresh?.let {
                ToastUtils.showSnackbarWithCallback(context, it, layoutParams = layoutParams)
            }
        }
    }

    /**
     * Replaces whatever is in subframelayout with a new EditProfileFragment, with a fade, and
     * gives it profileData under "profileModel". Does nothing on phones or when detached; there
     * the editor is reached by navigation instead.
     */
    private fun loadEditFragment(){
        if (context?.let { AppUtils.isTablet(it) } == true) {
            childFragment = EditProfileFragment()
            args = Bundle().apply {
                this.putParcelable("profileModel", this@SettingsFragment.profileData)
            }
            childFragment.arguments = args
            transaction = childFragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.replace(R.id.subframelayout, childFragment).commit()
        }
    }

    /**
     * Tablet and phone branches handle the same row ids. On tablets the row is highlighted and a
     * child fragment is swapped into subframelayout. On phones the same analytics event is tracked
     * and the app navigates through SideMenuNavDirections. Any other id shows the
     * under-development snackbar.
     */
    private fun onThisSettingsMenuClicked(fragmeent: SettingsFragment, v: View, view: View) {
        if (context?.let { AppUtils.isTablet(it) } == true) {
            when (v.id) {
                R.id.viewContentLanguageItem -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-VIDEOLANGUAGE")
                    highlightSelectedItem(v.id)
                    childFragment = ContentLanguageFragment()
                    args = Bundle().apply {
                        this.putString("title",headerTitle)
                    }
                    childFragment.arguments = args
                    transaction = childFragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    transaction.replace(R.id.subframelayout, childFragment).commit()
                }

                R.id.manage_device -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-MANAGEDEVICES")
                    highlightSelectedItem(v.id)
                    childFragment = DeviceListFragmentSettings()
                    transaction = childFragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    transaction.replace(R.id.subframelayout, childFragment).commit()
                }

                R.id.editItem -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-EDITPROFILE")
                    highlightSelectedItem(v.id)
                    (fragmeent).loadEditFragment()
                }

                R.id.parental_control -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-PARENTALCONTROL")
                    highlightSelectedItem(v.id)
                    loginAnalytics.onParentalControlClick()

                    childFragment = ParentalControlSettingsFragment()
                    transaction = childFragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    transaction.replace(R.id.subframelayout, childFragment).commit()
                }

                R.id.transaction_history -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-TRANSACTION-HISTORY")
                    highlightSelectedItem(v.id)

                    childFragment = TransactionHistoryFragment()
                    args = Bundle().apply {
                        this.putString(
                            "aliasName",
                            (viewModel.sharedPrefs.bingeSubscription?.aliasName ?: "")
                        )
                    }
                    childFragment.arguments = args
                    transaction = childFragmentManager.beginTransaction()
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    transaction.replace(R.id.subframelayout, childFragment).commit()
                }

                R.id.switch_account -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-SWITCHACCOUNT")
                    highlightSelectedItem(v.id)


                    // With the parental lock on, a pin is required unless the profile's age rating
                    // equals the zero_plus string, and a null rating also requires one. The result
                    // comes back through handleParentalControlBottomSheetResult, so
                    // pinResultHandled is cleared before navigating.
                    if(sessionStore.isParentalLockEnabled){
                        // Check if a profile has parental control enabled
                        val ageRating = sessionStore.ageRatings?.ageRatingName
                        if (ageRating == null || ageRating != this@SettingsFragment.getString(R.string.zero_plus)) {
                            pinResultHandled = false
                            NavigationHelper.navigate(
                                findNavController(),
                                SideMenuNavDirections.createContentAction(
                                    "action_pin_verification",
                                    null,
                                    false
                                )
                            )
                        } else {
                            childFragment = SwitchAccountFragment()
                            transaction = childFragmentManager.beginTransaction()
                            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                            transaction.replace(R.id.subframelayout, childFragment).commit()
                        }
                    }else {
                        childFragment = SwitchAccountFragment()
                        transaction = childFragmentManager.beginTransaction()
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        transaction.replace(R.id.subframelayout, childFragment).commit()
                    }

                }

                else -> {
                    ToastUtils.showSnackbarWithCallback(
                        context,
                        "feature under development"
                    )
                }
            }

        } else {
            when (v.id) {
                R.id.viewContentLanguageItem -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-VIDEOLANGUAGE")
                    NavigationHelper.navigate(
                        findNavController(),
                        SideMenuNavDirections.toContentLanguage(headerTitle)
                    )
                }

                R.id.manage_device -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-MANAGEDEVICES")
                    NavigationHelper.navigate(
                        findNavController(),
                        SideMenuNavDirections.toPrimarySettings()
                    )
                }

                R.id.editItem -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-EDITPROFILE")
                    NavigationHelper.navigate(
                        findNavController(),
                        SideMenuNavDirections.createProfileAction(this@SettingsFragment.profileData)
                    )
                }

                R.id.parental_control -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-PARENTALCONTROL")
                    loginAnalytics.onParentalControlClick()
                    NavigationHelper.navigate(
                        findNavController(),
                        SideMenuNavDirections.createDefaultAction()
                    )
                }

                R.id.transaction_history -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-TRANSACTION-HISTORY")
                    NavigationHelper.navigate(
                        findNavController(),
                        SideMenuNavDirections.toTransactionHistory(
                            (viewModel.sharedPrefs.bingeSubscription?.aliasName ?: "")
                        )
                    )
                }

                R.id.switch_account -> {
                    myAccountViewModel.userPrefsAnalytics().trackEvent("SUBMENU-SWITCHACCOUNT")
                    // Same pin rule as the tablet branch; when no pin is required, the row goes
                    // straight to toSecondarySettings.
                    if(sessionStore.isParentalLockEnabled){
                        // Check if a profile has parental control enabled
                        val ageRating = sessionStore.ageRatings?.ageRatingName
                        if (ageRating == null || ageRating != this@SettingsFragment.getString(R.string.zero_plus)) {
                            pinResultHandled = false
                            NavigationHelper.navigate(
                                findNavController(),
                                SideMenuNavDirections.createContentAction(
                                    "action_pin_verification",
                                    null,
                                    false
                                )
                            )
                        } else {
                            NavigationHelper.navigate(
                                findNavController(),
                                SideMenuNavDirections.toSecondarySettings()
                            )
                        }
                    }else {
                        NavigationHelper.navigate(
                            findNavController(),
                            SideMenuNavDirections.toSecondarySettings()
                        )
                    }
                }

                else -> {
                    ToastUtils.showSnackbarWithCallback(
                        context,
                        "feature under development"
                    )
                }
            }
        }
    }

    private fun highlightSelectedItem(selectedItemId: Int) {
        // Built on first access within each call; firstItem and secondaryItem, the two switch
        // rows, are not part of this set.
        val menuItems: Set<CardIconBinding> by lazy {
            setOf(
                binding.fourthItem,
                binding.secondItem,
                binding.thirdItem,
                binding.fifthItem,
                binding.sixthItem,
                binding.seventhItem
            )
        }
        for (item in menuItems) {
            // Only the row whose root id matches is selected, and every other row is cleared; an
            // id that matches no row clears them all.
            item.setSelected(selectedItemId == item.root.id)
        }
    }

    /**
     * Once subscriber settings exist, its switchAccount value is used as is; only when settings
     * are absent does the bundled string apply.
     */
    private fun updateSwitchAccountText() {
        val settings = sessionStore.subscriberIdResponse?.data?.settings
        if (settings != null) {
            binding.sixthItem.setTitle(settings.switchAccount)
            return
        }
        binding.sixthItem.setTitle(getString(R.string.switch_account_text))
    }

    /**
     * Navigates with the given fragment's controller to toSecondarySettings, the same destination
     * the phone switch-account row opens when no pin is needed.
     */
    private fun navigateToPinVerificationSafe(fragment: SettingsFragment) {
        NavigationHelper.navigate(
            fragment.findNavController(),
            SideMenuNavDirections.toSecondarySettings()
        )
    }

    /**
     * Has an effect only on tablets. Large screens get the scaled text size on the menu rows,
     * switch labels, refresh text and logout text. The menu column width is the screen width times
     * a ratio: in portrait 0.48 for large screens or 0.46 otherwise, and in landscape 0.40 or
     * 0.35. Example: a 2000-pixel-wide large screen in landscape gives 800 pixels. The width is
     * only set when linearLayout's params are ConstraintLayout params.
     */
    private fun checkOrientationAndModifyLayout() {
        val dpWidth = AppUtils.getDisplayMetrics().widthPixels

        val activity = activity
        if (activity != null && AppUtils.isTablet(activity)) {
            if (AppUtils.isLargeScreen(activity)) {
                binding.fourthItem.label.textSize =
                    AppUtils.getScaledTextSize(activity)
                binding.secondItem.label.textSize =
                    AppUtils.getScaledTextSize(activity)
                binding.thirdItem.label.textSize =
                    AppUtils.getScaledTextSize(activity)
                binding.fifthItem.label.textSize =
                    AppUtils.getScaledTextSize(activity)
                binding.sixthItem.label.textSize =
                    AppUtils.getScaledTextSize(activity)
                binding.firstItem.valueView.textSize =
                    AppUtils.getScaledTextSize(activity)
                binding.secondaryItem.valueView.textSize =
                    AppUtils.getScaledTextSize(activity)
                binding.seventhItem.label.textSize =
                    AppUtils.getScaledTextSize(activity)
                binding.titleText.textSize =
                    AppUtils.getScaledTextSize(activity)
                binding.subtitleText.textSize =
                    AppUtils.getScaledTextSize(activity)
            }

            val widthRatio = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (AppUtils.isLargeScreen(activity)) 0.48 else 0.46
            } else {
                if (AppUtils.isLargeScreen(activity)) 0.40 else 0.35
            }
            val menuWidth = (AppUtils.getDisplayMetrics().widthPixels * widthRatio).toInt()

            val layoutParams = binding.linearLayout?.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.width = menuWidth
            binding.linearLayout?.layoutParams = layoutParams
        }
    }
}
