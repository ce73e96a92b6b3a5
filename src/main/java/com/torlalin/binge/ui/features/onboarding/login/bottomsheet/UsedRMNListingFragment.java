/*
 * Shows the mobile numbers used before in guest login and lets the user pick one to receive an
 * OTP. The chosen number arrives through the view model's mobile-number LiveData and is kept in
 * selectedMobileNumber. The continue button copies it into the view model and calls requestOtp;
 * the OTP-sent result then drives OtpObserver, which navigates to guest login with the number and
 * the OTP texts. The link button and an empty list both go to guest login with no arguments
 * instead. View model errors and a missing selection are both shown through showError.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.ErrorModel;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.GenerateOtpInfoModel;
import com.torlalin.binge.data.networking.models.response.GetOtpGuestLoginResponse;
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber;

import unnamed.AllAnalyticsReporter;
import unnamed.BaseFragment;
import unnamed.BaseLoginViewModel;
import unnamed.BingeLoginViewModel;
import unnamed.FragmentGuestLoginPreviouslyUsedMobileBinding;
import unnamed.Function1;
import unnamed.ImageLoader;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LifecycleOwner;
import unnamed.NavControllerExtensions;
import unnamed.NavDirections;
import unnamed.Resource;
import unnamed.Unit;
import unnamed.ViewModelScopeOwner;

public final class UsedRMNListingFragment
        extends BaseFragment<FragmentGuestLoginPreviouslyUsedMobileBinding, BingeLoginViewModel> {
    /**
     * Must be assigned before use, because getLoginAnalytics and requestOtp both pass a null value
     * to throwUninitializedPropertyAccessException.
     */
    public AllAnalyticsReporter loginAnalytics;
    /**
     * Stays null until MobileNumberObserver receives a number. onContinueClicked and OtpObserver
     * both treat null as no selection and show the select_one_bmid message.
     */
    private UsedMobileNumber selectedMobileNumber;

    @Override
    public Class getViewModelClass() {
        return BingeLoginViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guest_login_previously_used_mobile;
    }

    @Override
    public ViewModelScopeOwner getNavigationOwner() {
        // Uses the grandparent fragment as owner, so this fragment must sit two levels deep;
        // requireParentFragment throws IllegalStateException when a parent is missing.
        Fragment owner = requireParentFragment().requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(owner, "requireParentFragment(...)");
        return owner;
    }

    @Override
    public void observeViewModel() {
        // All three observers are bound to the view lifecycle owner, so they stop receiving values
        // once the view is destroyed.
        LiveData errorLiveData = getViewModel().getGuestLoginErrorLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        final class ErrorObserver extends Lambda implements Function1 {
            public final void handleResult(Resource resource) {
                // A resource with no error data is ignored, so only actual errors reach showError.
                ErrorModel errorModel = (ErrorModel) resource.getData();
                if (errorModel == null) {
                    return;
                }
                UsedRMNListingFragment fragment = UsedRMNListingFragment.this;

                // Reads the number stored on the back stack entry; the value is not used
                NavBackStackEntry backStackEntry = FragmentKt.findNavController(fragment).J();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        UsedMobileNumber previouslySelected =
                                (UsedMobileNumber) savedStateHandle.h("KeyPreviouslySelectedMobile");
                    }
                }

                if (errorModel.getCode() == 20090) {
                    fragment.showError(errorModel);
                } else {
                    fragment.showError(errorModel);
                }
            }

            @Override
            public Object invoke(Object p1) {
                handleResult((Resource) p1);
                return Unit.INSTANCE;
            }

            ErrorObserver() {
                super(1);
            }
        }

        errorLiveData.observe(viewLifecycleOwner, new FragmentObserverAdapter(new ErrorObserver()));

        LiveData otpSentLiveData = getViewModel().getOtpSentStatusLiveData();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

        final class OtpObserver extends Lambda implements Function1 {

            OtpObserver() {
                super(1);
            }

            public final void handleResult(Resource resource) {
                // A resource with no response body does nothing here, not even the analytics call.
                GetOtpGuestLoginResponse otpResponse = (GetOtpGuestLoginResponse) resource.getData();
                if (otpResponse == null) {
                    return;
                }

                UsedRMNListingFragment fragment = UsedRMNListingFragment.this;

                fragment.getLoginAnalytics().trackGetOtp(
                        UsedRMNListingFragment.access$getViewModel(fragment).getMobileNumber()
                );

                UsedMobileNumber selectedMobile = UsedRMNListingFragment.this.selectedMobileNumber;
                // result works as a flag. It becomes Unit.INSTANCE only after navigation, so it
                // stays null exactly when no number was selected, and that triggers the error
                // below.
                Object result = null;

                // Only continue when a number was selected
                if (selectedMobile != null) {
                    // Get OTP details from the response
                    GetOtpGuestLoginResponse.Data otpData = otpResponse.getData();
                    // Each text is read behind its own null check on getData, so a response
                    // without data still navigates, with all four OTP texts null.
                    String resendOtpHeading = otpData != null ? otpData.getResendOtpHeading() : null;

                    otpData = otpResponse.getData();
                    String incorrectOtpVerbiage = otpData != null ? otpData.getIncorrectOtpVerbiage() : null;

                    otpData = otpResponse.getData();
                    String resendOtpIn = otpData != null ? otpData.getResendOtpInVerbiage() : null;

                    otpData = otpResponse.getData();
                    String enterOtpText = otpData != null ? otpData.getEnterOTP() : null;
                    result = enterOtpText;

                    // Build the OTP texts to pass on
                    GenerateOtpInfoModel otpInfoModel = new GenerateOtpInfoModel(
                            resendOtpHeading,
                            incorrectOtpVerbiage,
                            resendOtpIn,
                            enterOtpText
                    );

                    // Navigate to the guest login screen
                    GuestLoginPreviouslyUsedMobileDirections.Companion action =
                            GuestLoginPreviouslyUsedMobileDirections.Companion;

                    NavController navController = FragmentKt.findNavController(fragment);

                    // Subscription info is always null on this path.
                    NavControllerExtensions.navigate(
                            navController,
                            action.createAction(selectedMobile, otpInfoModel, null)
                    );

                    result = Unit.INSTANCE;
                }

                if (result == null) {
                    // Reached only when selectedMobile is null, and shows the same select_one_bmid
                    // message as onContinueClicked.
                    String noSelectionMessage = fragment.getString(R.string.select_one_bmid);

                    ErrorModel errorModel = new ErrorModel(
                            0,
                            noSelectionMessage,
                            null,
                            0,
                            false,
                            null,
                            61,
                            null
                    );

                    fragment.showError(errorModel);
                }
            }

            @Override
            public Object invoke(Object data) {
                handleResult((Resource) data);
                return Unit.INSTANCE;
            }
        }

        otpSentLiveData.observe(viewLifecycleOwner2, new FragmentObserverAdapter(new OtpObserver()));

        LiveData mobileNumberLiveData = getViewModel().getMobileNumberResultLiveData();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();

        final class MobileNumberObserver extends Lambda implements Function1 {
            public final void handleResult(Resource resource) {
                // Stores each non-null number, replacing the previous one; a null payload leaves
                // the earlier selection in place.
                UsedMobileNumber mobileNumber = (UsedMobileNumber) resource.getData();
                if (mobileNumber == null) {
                    return;
                }
                UsedRMNListingFragment.setSelectedMobileNumber(UsedRMNListingFragment.this, mobileNumber);
            }

            @Override
            public Object invoke(Object p1) {
                handleResult((Resource) p1);
                return Unit.INSTANCE;
            }

            MobileNumberObserver() {
                super(1);
            }
        }

        mobileNumberLiveData.observe(viewLifecycleOwner3, new FragmentObserverAdapter(new MobileNumberObserver()));
    }

    private static final void noOp() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        runWhenReady(() -> UsedRMNListingFragment.noOp());
    }

    /**
     * Without a selection the user sees the select_one_bmid error. With a selection, a null number
     * becomes an empty string, which requestOtp then rejects without feedback because its length
     * is not 10.
     */
    private static final void onContinueClicked(UsedRMNListingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UsedMobileNumber usedMobileNumber = fragment.selectedMobileNumber;

        if (usedMobileNumber != null) {
            BaseLoginViewModel loginViewModel = fragment.getViewModel();
            String mobileNumber = usedMobileNumber.getMobileNumber();
            loginViewModel.setMobileNumber(mobileNumber == null ? "" : mobileNumber);
            fragment.requestOtp();
            return;
        }

        fragment.showError(new ErrorModel(0, fragment.getString(R.string.select_one_bmid), null, 0, false, null, 61, null));
    }

    /**
     * Leaves the list for a fresh login. It records the new-login event and navigates to guest
     * login with no number, OTP texts or subscription info.
     */
    private static final void onLinkClicked(UsedRMNListingFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getLoginAnalytics().trackNewLogin();
        NavControllerExtensions.navigate(FragmentKt.findNavController(fragment), GuestLoginPreviouslyUsedMobileDirections.Companion.createAction(null, null, null));
    }

    /**
     * Returns without feedback unless the view model's number is exactly 10 characters, so "12345"
     * does nothing. Otherwise it logs the OTP request with login source, flow type, number and
     * device type, and only then calls requestGuestOtp.
     */
    private final void requestOtp() {
        BingeLoginViewModel viewModelData = getViewModel();

        // Only request when the mobile number has exactly 10 characters
        if (viewModelData.getMobileNumber().length() != 10) {
            return;
        }

        // Track OTP invoke analytics
        AllAnalyticsReporter analytics = this.loginAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginAnalytics");
            analytics = null;
        }

        BingeLoginViewModel viewModel = getViewModel();

      analytics.trackOtpInvoke(
                viewModel.getLoginSource(),
                viewModel.getFlowType(),
                viewModel.getMobileNumber(),
                viewModel.getDeviceType()
        );

        // Request guest OTP
        getViewModel().requestGuestOtp();
    }

    @Override
    public void initViews() {
        // Set initial data for adapter
        if (!getViewModel().getLanguageList().isEmpty()) {
            getViewModel().getMobileNumberAdapter().submitList(
                    getViewModel().getLanguageList()
            );
        } else {
            // Go to the guest login screen if the list is empty
            GuestLoginPreviouslyUsedMobileDirections.Companion directionsCompanion =
                    GuestLoginPreviouslyUsedMobileDirections.Companion;

            NavDirections previousScreenDirections =
                    directionsCompanion.createAction(null, null, null);

            NavController navController = FragmentKt.findNavController(this);

            // Pops back to guestLoginFragment and removes it, so returning there does not add
            // a second copy of it.
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.guestLoginFragment, true, false)
                    .build();

            NavControllerExtensions.navigateWithOptions(
                    navController,
                    previousScreenDirections,
                    navOptions
            );
        }

        // Bind ViewModel to layout
        FragmentGuestLoginPreviouslyUsedMobileBinding binding = getBinding();
        BingeLoginViewModel viewModel = getViewModel();
        binding.setViewModel(viewModel);

        // Load logo from config (if available)
        ImageView logoView = getBinding().loginHeader.logo;
        Intrinsics.checkNotNullExpressionValue(logoView, "logo");

        // borderedLogoUrl stays null unless both the config and its login screen section exist;
        // R.drawable.medium_binge_logo is passed alongside it to ImageLoader.load.
        ConfigResponse.Config config = getViewModel().getConfig();
        String borderedLogoUrl = null;

        if (config != null) {
            ConfigResponse.LoginScreen loginScreen = config.getLoginScreen();
            if (loginScreen != null) {
                borderedLogoUrl = loginScreen.getLogo();
            }
        }

        ImageLoader.load(logoView, borderedLogoUrl, R.drawable.medium_binge_logo);

        // Set title text if user has purchased a plan
        if (getViewModel().isPlanPurchased()) {
            TextView titleTextView = getBinding().loginHeader.title;
            String titleText = getString(R.string.header_title_parental_pin_setup);
            titleTextView.setText(titleText);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        UsedRMNListingFragment fragment = this;

        // Setup button click listeners
        getBinding().continueButton.setOnClickListener(v ->
                UsedRMNListingFragment.onContinueClicked(fragment, v));

        getBinding().linkView.setOnClickListener(v ->
                UsedRMNListingFragment.onLinkClicked(fragment, v));
    }


    public static final UsedMobileNumber getSelectedMobileNumber(UsedRMNListingFragment param) {
        return param.selectedMobileNumber;
    }

    /**
     * Lets the local observer classes reach the view model typed as BingeLoginViewModel.
     */
    public static final BingeLoginViewModel access$getViewModel(UsedRMNListingFragment param) {
        return (BingeLoginViewModel) param.getViewModel();
    }

    /**
     * Called by MobileNumberObserver to record the chosen number.
     */
    public static final void setSelectedMobileNumber(UsedRMNListingFragment param,
                                                     UsedMobileNumber mobileNumber) {
        param.selectedMobileNumber = mobileNumber;
    }

    public final AllAnalyticsReporter getLoginAnalytics() {
        AllAnalyticsReporter analyticsReporter = this.loginAnalytics;
        if (analyticsReporter != null) {
            return analyticsReporter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginAnalytics");
        return null;
    }
}
