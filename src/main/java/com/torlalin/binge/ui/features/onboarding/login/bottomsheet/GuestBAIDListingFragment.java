/*
 * Lets a user pick one of several subscriptions during login and then creates the user account for
 * it. The view model is shared from the grandparent fragment, and this fragment watches three of
 * its streams. A selected subscription enables Continue and is kept in selectedSubscription. A
 * device-limit error opens a review dialog that DeviceReviewCallback handles. The new-user
 * response picks one of two parental-PIN navigations or posts a "success" login result. Continue
 * and a successful return from device management both send the same create-user request, built
 * from selectedSubscription and the login details stored on the view model.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.u;
import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.ErrorModel;
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.LoginResponse;
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse;
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import unnamed.AppInfo;
import unnamed.BaseBingeViewModel;
import unnamed.BingeLoginViewModel;
import unnamed.ContextUtils;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LifecycleOwner;
import unnamed.MixpanelMoEngageReporter;
import unnamed.NavigationHelper;
import unnamed.ObjectInvoker;
import unnamed.BaseFragment;
import unnamed.Resource;
import unnamed.ToastUtils;
import unnamed.GuestBaidListingBinding;
import unnamed.NavDirections3;
import unnamed.Unit;

public final class GuestBAIDListingFragment extends BaseFragment<GuestBaidListingBinding, BingeLoginViewModel> {

    /**
     * Set only by onSubscriptionLoaded and null until the first selection arrives; Continue,
     * DeviceReviewCallback and onActivityResult all read it.
     */
    private LoginResponse.BingeSubscription selectedSubscription;
    public u.b viewModelFactory;
    /**
     * Must be assigned from outside before it is first read; getDeviceListManagementAnalytics
     * throws while it is null.
     */
    public MixpanelMoEngageReporter deviceListManagementAnalytics;

    /**
     * Gives DeviceReviewCallback access to the private selection; the result may be null.
     */
    public static final LoginResponse.BingeSubscription getSelectedSubscription(GuestBAIDListingFragment fragment) {
        return fragment.selectedSubscription;
    }

    public static final BingeLoginViewModel viewModelOf(GuestBAIDListingFragment fragment) {
        return (BingeLoginViewModel) fragment.getViewModel();
    }

    @Override
    public Class getViewModelClass() {
        return BingeLoginViewModel.class;
    }

    @Override
    public NavDirections3 getViewModelStoreOwner() {
        // The owner is the parent of the parent fragment, so the view model is scoped to that
        // grandparent rather than to this fragment; requireParentFragment throws
        // IllegalStateException if either level is missing.
        Fragment requireParentFragment = this.requireParentFragment().requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
        return requireParentFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_guest_login_baid_listing;
    }

    // Device limit reached: offer to review the registered devices
    private static final void showReviewDialog(GuestBAIDListingFragment this$0, Resource resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the presence of a non-null ErrorModel matters; none of its contents are read.
        if ((ErrorModel) resource.getData() != null) {
            this$0.getDeviceListManagementAnalytics().logDeviceLimitDialogShown("Login");
            Integer icon = R.drawable.ic_device_center;
            ConfigResponse.Config headerConfig = ((BingeLoginViewModel) this$0.getViewModel()).getConfig();
            ConfigResponse.Device headerDevice;
            String header;
            // Header and sub-header stay null when the config or its device block is missing,
            // while the review button text falls back to the review_devices string resource; the
            // Not Now label always comes from resources.
            if (headerConfig != null && (headerDevice = headerConfig.getDevice()) != null) {
                header = headerDevice.getHeader();
            } else {
                header = null;
            }
            ConfigResponse.Config reviewConfig = ((BingeLoginViewModel) this$0.getViewModel()).getConfig();
            ConfigResponse.Device reviewDevice;
            String review;
            if (reviewConfig == null || (reviewDevice = reviewConfig.getDevice()) == null || (review = reviewDevice.getReview()) == null) {
                review = this$0.getString(R.string.review_devices);
                Intrinsics.checkNotNullExpressionValue(review, "getString(...)");
            }
            String notNow = this$0.getString(R.string.text_non_underlined_Not_Now);
            ConfigResponse.Config subHeaderConfig = ((BingeLoginViewModel) this$0.getViewModel()).getConfig();
            ConfigResponse.Device subHeaderDevice;
            String subHeader;
            if (subHeaderConfig != null && (subHeaderDevice = subHeaderConfig.getDevice()) != null) {
                subHeader = subHeaderDevice.getSubHeader();
            } else {
                subHeader = null;
            }
            // DeviceReviewCallback receives this fragment so its buttons can dismiss the dialog,
            // log analytics and reach the view model.
            this$0.showDialog(new DialogModel(false, icon, header, review, notNow, subHeader, null, null, null, false, null, null, null, null, null, false, null, false, 262080, null), new DeviceReviewCallback(this$0));
        }
    }

    private static final void onSubscriptionLoaded(GuestBAIDListingFragment this$0, Resource resource) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginResponse.BingeSubscription data = (LoginResponse.BingeSubscription) resource.getData();
        // A null payload leaves the button state and the previous selection unchanged; a later
        // selection replaces an earlier one.
        if (data != null) {
            ((GuestBaidListingBinding) this$0.getViewDataBinding()).continueButton.setEnabled(true);
            this$0.selectedSubscription = data;
        }
    }

    private static final void onContinueClicked(GuestBAIDListingFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Without a selection, a toast asks the user to pick an account and no request is sent.
        if (this$0.selectedSubscription == null) {
            ToastUtils.showToast(this$0.getContext(), "Select one Binge Mobile Account", null, null, null, null, 60, null);
            return;
        }
        BingeLoginViewModel viewModel = (BingeLoginViewModel) this$0.getViewModel();
        LoginResponse.BingeSubscription bingeSubscription = this$0.selectedSubscription;
        String referenceId = null;
        if (bingeSubscription != null) {
            referenceId = bingeSubscription.getReferenceId();
        }
        // The selected subscription's reference id is stored on the view model as the OTP
        // reference id before the request is built.
        viewModel.setOtpReferenceId(referenceId);
        AppInfo deviceIdProvider = AppInfo.DeviceIdProvider;
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String deviceId = deviceIdProvider.getDeviceId(requireContext);
        Context requireContext2 = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        boolean isTablet = ContextUtils.isTablet(requireContext2);
        BingeLoginViewModel bingeLoginViewModel = (BingeLoginViewModel) this$0.getViewModel();
        String mobileNumber = ((BingeLoginViewModel) this$0.getViewModel()).getMobileNumber();
        LoginResponse.BingeSubscription bingeSubscription2 = this$0.selectedSubscription;
        String bingeSubscriberId = bingeSubscription2 == null ? null : bingeSubscription2.getBingeSubscriberId();
        String accountType = ((BingeLoginViewModel) this$0.getViewModel()).getAccountType();
        LoginResponse.BingeSubscription bingeSubscription3 = this$0.selectedSubscription;
        String baId = bingeSubscription3 == null ? null : bingeSubscription3.getBaId();
        SubscriberIdListResponse.SubscriberDetail subscriberDetail = ((BingeLoginViewModel) this$0.getViewModel()).getSelectedSubscriberDetail();
        String subscriberId = subscriberDetail == null ? null : subscriberDetail.getSubscriberId();
        SubscriberIdListResponse.SubscriberDetail dthDetail = ((BingeLoginViewModel) this$0.getViewModel()).getSelectedSubscriberDetail();
        String dthStatus = dthDetail == null ? null : dthDetail.getDthStatus();
        SubscriberIdListResponse.SubscriberDetail pastUserDetail = ((BingeLoginViewModel) this$0.getViewModel()).getSelectedSubscriberDetail();
        Boolean isPastBingeUser = pastUserDetail == null ? null : pastUserDetail.isPastBingeUser();
        LoginResponse.BingeSubscription bingeSubscription4 = this$0.selectedSubscription;
        // selectedSubscription supplies the binge subscriber id, BA id and device serial number;
        // the view model supplies the mobile number, account type, device name, device type,
        // platform and login mode, and through getSelectedSubscriberDetail the subscriber id, DTH
        // status and past-user flag. The device id and tablet flag are passed beside the request.
        // onActivityResult builds an identical request, so changing one path without the other
        // makes them send different requests.
        bingeLoginViewModel.createBingeUser(new NewBingeUserRequest(mobileNumber, subscriberId, bingeSubscriberId, null, true, baId, accountType, dthStatus, isPastBingeUser, bingeSubscription4 == null ? null : bingeSubscription4.getDeviceSerialNumber(), ((BingeLoginViewModel) this$0.getViewModel()).getDeviceName(), ((BingeLoginViewModel) this$0.getViewModel()).getDeviceType(), ((BingeLoginViewModel) this$0.getViewModel()).getPlatform(), null, false, ((BingeLoginViewModel) this$0.getViewModel()).getLoginMode(), 8200, null), deviceId, isTablet);
    }

    @Override
    public void observeViewModel() {

        ((BingeLoginViewModel) this.getViewModel()).getDeviceLimitError().observe(this.getViewLifecycleOwner(), (event) -> {
            showReviewDialog(this, (Resource) event);
        });
        ((BingeLoginViewModel) this.getViewModel()).getSubscriptionSelectedEvent().observe(this.getViewLifecycleOwner(), (event) -> {
            onSubscriptionLoaded(this, (Resource) event);
        });

        // This stream is observed through FunctionObserver wrapping a local function class, while
        // the other two use plain lambdas; both routes end in a static-style handler that receives
        // the Resource.
        LiveData data = ((BingeLoginViewModel) this.getViewModel()).getNewBingeUserResponse();
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        class ResponseObserver extends Lambda implements ObjectInvoker {
            public final void handleResponse(Resource resource) {
                NewBingeUserResponse newBingeUser = (NewBingeUserResponse) resource.getData();
                if(newBingeUser != null) {
                    // A missing user-data block counts as no PIN.
                    boolean parentalPinExist = newBingeUser.getBingeUserData() != null && newBingeUser.getBingeUserData().getParentalPinExist();
                    // With a PIN required and one existing, the flow goes to
                    // actionWithParentalPin; with a PIN required and none existing, it goes to
                    // actionWithoutParentalPin; when no PIN is required, "success" is posted
                    // whether or not a PIN exists.
                    if(viewModelOf(GuestBAIDListingFragment.this).isParentalPinRequired() && parentalPinExist ) {
                        NavigationHelper.safeNavigate(FragmentKt.findNavController(GuestBAIDListingFragment.this), GuestBAIDListingFragmentDirections.Companion.actionWithParentalPin());
                        return;
                    } else if(viewModelOf(GuestBAIDListingFragment.this).isParentalPinRequired() && !parentalPinExist ) {
                        NavigationHelper.safeNavigate(FragmentKt.findNavController(GuestBAIDListingFragment.this), GuestBAIDListingFragmentDirections.Companion.actionWithoutParentalPin());
                        return;
                    }

                    else {
                        viewModelOf(GuestBAIDListingFragment.this).getLoginResult().m(new Resource("success"));
                    }
                }
            }

            /**
             * Returns Unit.INSTANCE so the class satisfies a function type whose result is Unit.
             */
            public Object invoke(Object obj) {
                handleResponse((Resource) obj);
                return Unit.INSTANCE;
            }

            ResponseObserver() {
                super(1);
            }
        }
        ResponseObserver responseObserver = new ResponseObserver();
        data.observe(lifecycleOwner, new FunctionObserver(responseObserver));
    }

    /**
     * Binds the view model into the layout before wiring Continue; only onSubscriptionLoaded
     * enables the button.
     */
    @Override
    public void setupViews() {
        ((GuestBaidListingBinding) this.getViewDataBinding()).setViewModel((BaseBingeViewModel) this.getViewModel());
        ((GuestBaidListingBinding) this.getViewDataBinding()).continueButton.setOnClickListener((it) -> {
            onContinueClicked(this, it);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results from the device management screen that DeviceReviewCallback starts
        // with request code 1201.
        if (requestCode == 1201) {
            // RESULT_OK (-1) retries user creation, RESULT_CANCELED (0) posts "failure", and any
            // other code returns without posting a result.
            if (resultCode != -1) {
                if (resultCode == 0) ((BingeLoginViewModel) this.getViewModel()).getLoginResult().m(new Resource("failure"));
                return;
            }
            // Resends the same request built on Continue, now that devices have been reviewed; the
            // OTP reference id is not set again here.
            AppInfo deviceIdProvider = AppInfo.DeviceIdProvider;
            Context requireContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            String deviceId = deviceIdProvider.getDeviceId(requireContext);
            Context requireContext2 = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
            boolean isTablet = ContextUtils.isTablet(requireContext2);
            BingeLoginViewModel bingeLoginViewModel = (BingeLoginViewModel) this.getViewModel();
            String mobileNumber = ((BingeLoginViewModel) this.getViewModel()).getMobileNumber();
            LoginResponse.BingeSubscription bingeSubscription = this.selectedSubscription;
            String bingeSubscriberId = bingeSubscription == null ? null : bingeSubscription.getBingeSubscriberId();
            String accountType = ((BingeLoginViewModel) this.getViewModel()).getAccountType();
            LoginResponse.BingeSubscription bingeSubscription2 = this.selectedSubscription;
            String baId = bingeSubscription2 == null ? null : bingeSubscription2.getBaId();
            SubscriberIdListResponse.SubscriberDetail subscriberDetail = ((BingeLoginViewModel) this.getViewModel()).getSelectedSubscriberDetail();
            String subscriberId = subscriberDetail == null ? null : subscriberDetail.getSubscriberId();
            SubscriberIdListResponse.SubscriberDetail dthDetail = ((BingeLoginViewModel) this.getViewModel()).getSelectedSubscriberDetail();
            String dthStatus = dthDetail == null ? null : dthDetail.getDthStatus();
            SubscriberIdListResponse.SubscriberDetail pastUserDetail = ((BingeLoginViewModel) this.getViewModel()).getSelectedSubscriberDetail();
            Boolean isPastBingeUser = pastUserDetail == null ? null : pastUserDetail.isPastBingeUser();
            LoginResponse.BingeSubscription bingeSubscription3 = this.selectedSubscription;
            bingeLoginViewModel.createBingeUser(new NewBingeUserRequest(mobileNumber, subscriberId, bingeSubscriberId, null, true, baId, accountType, dthStatus, isPastBingeUser, bingeSubscription3 == null ? null : bingeSubscription3.getDeviceSerialNumber(), ((BingeLoginViewModel) this.getViewModel()).getDeviceName(), ((BingeLoginViewModel) this.getViewModel()).getDeviceType(), ((BingeLoginViewModel) this.getViewModel()).getPlatform(), null, false, ((BingeLoginViewModel) this.getViewModel()).getLoginMode(), 8200, null), deviceId, isTablet);
        }
    }

    /**
     * Returns the field when it is set; otherwise calls
     * Intrinsics.throwUninitializedPropertyAccessException with the property's name.
     */
    public final MixpanelMoEngageReporter getDeviceListManagementAnalytics() {
        MixpanelMoEngageReporter mixpanelMoEngageReporter = this.deviceListManagementAnalytics;
        if (mixpanelMoEngageReporter != null) return mixpanelMoEngageReporter;
        Intrinsics.throwUninitializedPropertyAccessException("deviceListManagementAnalytics");
        return null;
    }
}
