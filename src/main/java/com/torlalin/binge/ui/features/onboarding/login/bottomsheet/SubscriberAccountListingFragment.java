/*
 * Lists the subscriber accounts found for a mobile number during login and turns the one the user
 * picks into a binge user. A selection arrives through the view model's selected-subscriber
 * LiveData, which stores the detail and updates the subscriber count, then either enables Continue
 * or shows an error dialog. Continue records analytics and asks the view model to create the binge
 * user. The result either routes to parental-PIN verification or creation, or hands the session
 * data a "success" Resource. Any error raises the device-limit dialog, and a RESULT_OK return from
 * device management (request 1201) repeats the create request for the stored detail.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.ErrorModel;
import com.torlalin.binge.data.networking.models.requests.NewBingeUserRequest;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.LoginResponse;
import com.torlalin.binge.data.networking.models.response.NewBingeUserResponse;
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import java.util.List;
import java.util.Locale;

import unnamed.AllAnalyticsReporter;
import unnamed.BaseBingeViewModel;
import unnamed.BaseFragment;
import unnamed.BingeLoginViewModel;
import unnamed.CommonUtils;
import unnamed.DeviceIdProvider;
import unnamed.Function1;
import unnamed.ImageLoader;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LifecycleOwner;
import unnamed.LoginSubscriberAccountListingBinding;
import unnamed.MixpanelMoEngageReporter;
import unnamed.NavigationHelper;
import unnamed.Resource;
import unnamed.StringsKt;
import unnamed.SubscriptionStatus2;
import unnamed.ToastUtils;
import unnamed.Unit;
import unnamed.ViewModelStoreOwner;

public final class SubscriberAccountListingFragment
        extends BaseFragment<LoginSubscriberAccountListingBinding, BingeLoginViewModel> {

    /**
     * Set on Continue by a case-insensitive match of the detail's DTH status against "DTH Without
     * Binge". onActivityResult reuses it, and it stays false if Continue never ran.
     */
    private boolean dthWithoutBinge;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Must be assigned before use, because getLoginAnalytics throws while it is still null.
     */
    public AllAnalyticsReporter loginAnalytics;

    /**
     * Must be assigned before use, because getDeviceListManagementAnalytics throws while it is
     * still null.
     */
    public MixpanelMoEngageReporter deviceListManagementAnalytics;

    /**
     * The subscriber picked most recently. It stays null until the selected-subscriber LiveData
     * delivers one, and while it is null Continue only shows a toast.
     */
    private SubscriberIdListResponse.SubscriberDetail subscriberDetail;

    /**
     * These static accessors let the dialog callbacks and inner observer classes read the binding,
     * view model and selected detail, and write that detail.
     */
    public static final LoginSubscriberAccountListingBinding access$getBinding(
            SubscriberAccountListingFragment fragment) {
        return fragment.getBinding();
    }

    public static final SubscriberIdListResponse.SubscriberDetail access$getSubscriberDetail(
            SubscriberAccountListingFragment fragment) {
        return fragment.subscriberDetail;
    }

    public static final BingeLoginViewModel access$getViewModel(SubscriberAccountListingFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$setSubscriberDetail(SubscriberAccountListingFragment fragment,
            SubscriberIdListResponse.SubscriberDetail detail) {
        fragment.subscriberDetail = detail;
    }

    // Back presses on this screen are consumed without any action.
    private static final void ignoreBackPress() {}

    private static final void onErrorEvent(SubscriberAccountListingFragment fragment, Resource event) {
        // The dialog appears only when getContentIfNotHandled returns an ErrorModel. A null result
        // shows nothing, and the content of the error itself is never inspected.
        if ((ErrorModel) event.getContentIfNotHandled() != null) {
            fragment.getDeviceListManagementAnalytics().trackDeviceLimitDialogShown("Login");
            Integer icon = R.drawable.ic_device_center;
            ConfigResponse.Config config = fragment.getViewModel().getConfig();
            ConfigResponse.Device device;
            String header;
            // The header and sub-header become null when the config or its device section is
            // missing. The review label instead falls back to the review_devices string.
            if (config != null && (device = config.getDevice()) != null) {
                header = device.getHeader();
            } else {
                header = null;
            }
            ConfigResponse.Config reviewConfig = fragment.getViewModel().getConfig();
            ConfigResponse.Device reviewDevice;
            String review;
            if (reviewConfig == null || (reviewDevice = reviewConfig.getDevice()) == null
                    || (review = reviewDevice.getReview()) == null) {
                review = fragment.getString(R.string.review_devices);
            }
            String notNow = fragment.getString(R.string.text_non_underlined_Not_Now);
            ConfigResponse.Config subHeaderConfig = fragment.getViewModel().getConfig();
            ConfigResponse.Device subHeaderDevice;
            String subHeader;
            if (subHeaderConfig != null && (subHeaderDevice = subHeaderConfig.getDevice()) != null) {
                subHeader = subHeaderDevice.getSubHeader();
            } else {
                subHeader = null;
            }
            // Handled by DeviceLimitDialogCallback, whose positive action starts device management
            // under request code 1201.
            fragment.showDialog(new DialogModel(false, icon, header, review, notNow, subHeader, null, null, null, false,
                    null, null, null, null, null, false, null, false, 262080, null),
                    new DeviceLimitDialogCallback(fragment));
        }
    }

    private static final void onContinueClicked(SubscriberAccountListingFragment fragment, View view) {
        // With no selection only a toast is shown and no create request is made.
        if (fragment.subscriberDetail == null) {
            ToastUtils.showToast(fragment.getContext(), "Select one Examplecast Subscriber Id", null, null, null, null,
                    60, null);
        } else {
            SubscriberIdListResponse.SubscriberDetail detail = fragment.subscriberDetail;
            AllAnalyticsReporter analytics = fragment.getLoginAnalytics();
            String mobileNumber = fragment.getViewModel().getMobileNumber();
            // String.valueOf turns null ids or names into the text "null" for analytics. The alias
            // is passed through emptyWithNa as well.
            String bingeSubscriberId = String.valueOf(detail.getBingeSubscriberId());
            String profileName = String.valueOf(detail.getSubscriptionProfileName());
            String aliasName = CommonUtils.emptyWithNa(String.valueOf(detail.getAliasName()));
            String statusType = detail.getStatusType();
            // Locale.ROOT keeps the upper-casing independent of the device language, for example
            // "pending" becomes "PENDING" in every locale. A null status stays null here and is
            // sent as "null".
            String upperStatusType = statusType != null ? statusType.toUpperCase(Locale.ROOT) : null;
            analytics.trackBingeIdPack(mobileNumber, bingeSubscriberId, profileName, aliasName,
                    String.valueOf(upperStatusType), String.valueOf(detail.getSubscriberId()));

            Context context = fragment.requireContext();
            String deviceId = DeviceIdProvider.INSTANCE.provide(context);
            boolean remember = CommonUtils.toBoolean(fragment.requireContext());
            // Saved on the fragment so that onActivityResult can send the same flag if device
            // management returns RESULT_OK.
            fragment.dthWithoutBinge = StringsKt.equals("DTH Without Binge", detail.getDthStatus(), true);

            BingeLoginViewModel viewModel = fragment.getViewModel();
            viewModel.setTempBaId(detail.getReferenceId());
            String baId = detail.getBaId();
            // An empty baId counts as missing, just like null. The request then leaves out the
            // binge subscriber id, baId and device serial number. Otherwise all three come from
            // the detail.
            if (baId == null || baId.length() == 0) {
                viewModel.createBingeUser(new NewBingeUserRequest(viewModel.getRmn(), detail.getSubscriberId(), null,
                        null, true, null, viewModel.getLoginType(), detail.getDthStatus(), detail.isPastBingeUser(),
                        null, viewModel.getFlags(), viewModel.getAccountType(), viewModel.getOperatorId(), null,
                        fragment.dthWithoutBinge, viewModel.getJourneySource(), 8748, null), deviceId, remember);
            } else {
                viewModel.createBingeUser(new NewBingeUserRequest(viewModel.getRmn(), detail.getSubscriberId(),
                        detail.getBingeSubscriberId(), null, true, detail.getBaId(), viewModel.getLoginType(),
                        detail.getDthStatus(), detail.isPastBingeUser(), detail.getDeviceSerialNumber(),
                        viewModel.getFlags(), viewModel.getAccountType(), viewModel.getOperatorId(), null,
                        fragment.dthWithoutBinge, viewModel.getJourneySource(), 8200, null), deviceId, remember);
            }
        }
    }

    @Override
    public void observeData() {
        // All three observers use the view lifecycle owner, so they are removed when the view is
        // destroyed and added again in the next observeData call.
        getViewModel().getErrorData().observe(getViewLifecycleOwner(), event -> onErrorEvent(this, (Resource) event));

        LiveData newBingeUserData = getViewModel().getNewBingeUserData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class NewBingeUserCallback extends Lambda implements Function1 {
            public final void onNewBingeUser(Resource event) {
                NewBingeUserResponse response = (NewBingeUserResponse) event.getContentIfNotHandled();
                if (response != null) {
                    SubscriberAccountListingFragment fragment = SubscriberAccountListingFragment.this;
                    // In parental-PIN setup mode the screen always navigates. If the new user's
                    // data reports an existing PIN it goes to verification; if there is no user
                    // data or no PIN it goes to creation.
                    if (access$getViewModel(fragment).isParentalPinSetup()) {
                        LoginResponse.BingeSubscription bingeUserData = response.getBingeUserData();
                        if (bingeUserData != null && bingeUserData.getParentalPinExist()) {
                            NavigationHelper.navigate(FragmentKt.findNavController(fragment),
                                    SubscriberAccountListingFragmentDirections.Companion.actionToVerifyParentalPin());
                            return;
                        }
                    }
                    if (access$getViewModel(fragment).isParentalPinSetup()) {
                        LoginResponse.BingeSubscription bingeUserData = response.getBingeUserData();
                        if (bingeUserData == null || !bingeUserData.getParentalPinExist()) {
                            NavigationHelper.navigate(FragmentKt.findNavController(fragment),
                                    SubscriberAccountListingFragmentDirections.Companion.actionToCreateParentalPin());
                            return;
                        }
                    }
                    // This is reached only outside parental-PIN setup mode, and only when a
                    // response was delivered.
                    access$getViewModel(fragment).getSessionData().m(new Resource("success"));
                }
            }

            @Override
            public Object invoke(Object o) {
                onNewBingeUser((Resource) o);
                return Unit.INSTANCE;
            }

            NewBingeUserCallback() {
                super(1);
            }
        }
        NewBingeUserCallback newBingeUserCallback = new NewBingeUserCallback();
        newBingeUserData.observe(viewLifecycleOwner, new FunctionObserver(newBingeUserCallback));

        LiveData selectedSubscriberData = getViewModel().getSelectedSubscriber();
        LifecycleOwner selectedSubscriberOwner = getViewLifecycleOwner();
        final class SubscriberSelectedCallback extends Lambda implements Function1 {
            public final void onSubscriberSelected(Resource event) {
                SubscriberIdListResponse.SubscriberDetail detail =
                        (SubscriberIdListResponse.SubscriberDetail) event.getContentIfNotHandled();
                if (detail != null) {
                    SubscriberAccountListingFragment fragment = SubscriberAccountListingFragment.this;
                    access$setSubscriberDetail(fragment, detail);
                    fragment.getLoginAnalytics().trackSubscriberSelected(String.valueOf(detail.getSubscriberId()));
                    BaseBingeViewModel baseViewModel = access$getViewModel(fragment);
                    // The subscriber count comes from the current value of the list LiveData
                    // through peekContent. It is 0 if the value, the response, its data or the
                    // list is null; for example, three listed accounts give 3.
                    Resource listEvent = (Resource) access$getViewModel(fragment).getSubscriberListData().getValue();
                    SubscriberIdListResponse response;
                    SubscriberIdListResponse.Data data;
                    List<SubscriberIdListResponse.SubscriberDetail> subscribersList;
                    int size;
                    if (listEvent != null && (response = (SubscriberIdListResponse) listEvent.peekContent()) != null
                            && (data = response.getData()) != null
                            && (subscribersList = data.getSubscribersList()) != null) {
                        size = subscribersList.size();
                    } else {
                        size = 0;
                    }
                    baseViewModel.setSubscriberCount(size);
                    // Only a selection without a baId that also has a non-blank login error is
                    // blocked. Any selection with a baId enables Continue, whatever its error
                    // message.
                    String baId = detail.getBaId();
                    if (baId == null || baId.length() == 0) {
                        String loginErrorMsg = detail.getLoginErrorMsg();
                        if (loginErrorMsg != null && !StringsKt.isBlank(loginErrorMsg)) {
                            // A binge account status equal to PENDING, ignoring case, shows the
                            // error dialog handled by PendingAccountDialogCallback. Any other
                            // status, including null, shows the subscribe-now dialog.
                            if (StringsKt.equals(detail.getBingeAccountStatus(), SubscriptionStatus2.PENDING.getStatus(),
                                    true)) {
                                fragment.showDialog(new DialogModel(false,
                                        Integer.valueOf(R.drawable.ic_subscription_error),
                                        fragment.getString(R.string.error_message), fragment.getString(R.string.ok),
                                        null, detail.getLoginErrorMsg(), null, null, null, false, null, null, null,
                                        null, null, false, null, false, 262080, null),
                                        new PendingAccountDialogCallback(fragment));
                            } else {
                                fragment.showDialog(new DialogModel(true, null, detail.getLoginErrorMsg(),
                                        fragment.getString(R.string.subscribe_now), null, null, null, null, null, false,
                                        null, null, null, null, null, false, null, false, 262016, null),
                                        new SubscribeNowDialogCallback(fragment));
                            }
                            // Continue stays disabled after either dialog until a later selection
                            // passes the checks above.
                            access$getBinding(fragment).btnContinue.setEnabled(false);
                            return;
                        }
                    }
                    // This also re-enables Continue after an earlier blocked selection.
                    access$getBinding(fragment).btnContinue.setEnabled(true);
                }
            }

            @Override
            public Object invoke(Object o) {
                onSubscriberSelected((Resource) o);
                return Unit.INSTANCE;
            }

            SubscriberSelectedCallback() {
                super(1);
            }
        }
        SubscriberSelectedCallback subscriberSelectedCallback = new SubscriberSelectedCallback();
        selectedSubscriberData.observe(selectedSubscriberOwner, new FunctionObserver(subscriberSelectedCallback));
    }

    @Override
    public void setupViews() {
        getLoginAnalytics().trackAccountListingScreen(getViewModel().getMobileNumber());
        ImageView logo = getBinding().header.logo;
        ConfigResponse.Config config = getViewModel().getConfig();
        ConfigResponse.LoginScreen loginScreen;
        String logoUrl;
        // The logo URL is null when the config or its login-screen section is missing. ImageLoader
        // receives medium_binge_logo along with it.
        if (config != null && (loginScreen = config.getLoginScreen()) != null) {
            logoUrl = loginScreen.getLogo();
        } else {
            logoUrl = null;
        }
        ImageLoader.loadUrl(logo, logoUrl, R.drawable.medium_binge_logo);
        getBinding().setViewModel(getViewModel());
        // The header title is replaced only in parental-PIN setup mode. Otherwise the layout's own
        // title stays.
        if (getViewModel().isParentalPinSetup()) {
            getBinding().header.tvTitle.setText(getString(R.string.header_title_parental_pin_setup));
        }
        SubscriberAccountListingFragment fragment = this;
        // Continue reads subscriberDetail when it is clicked, so it always acts on the latest
        // selection.
        getBinding().btnContinue.setOnClickListener(view -> onContinueClicked(fragment, view));
    }

    public final MixpanelMoEngageReporter getDeviceListManagementAnalytics() {
        MixpanelMoEngageReporter reporter = deviceListManagementAnalytics;
        if (reporter != null) {
            return reporter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deviceListManagementAnalytics");
        return null;
    }

    public final AllAnalyticsReporter getLoginAnalytics() {
        AllAnalyticsReporter reporter = loginAnalytics;
        if (reporter != null) {
            return reporter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginAnalytics");
        return null;
    }

    @Override
    public Class<BingeLoginViewModel> getViewModelClass() {
        return BingeLoginViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getNavigationOwner() {
        // requireParentFragment throws IllegalStateException if either this fragment or its parent
        // has no parent fragment.
        Fragment fragment = requireParentFragment().requireParentFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login_subscriber_account_listing;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handleOnBackPressed(() -> ignoreBackPress());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1201 is the request code used when opening the device management screen.
        if (requestCode == 1201) {
            // RESULT_CANCELED hands the session data a "failure" Resource, while any other non-OK
            // code leaves the state unchanged.
            if (resultCode != Activity.RESULT_OK) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    getViewModel().getSessionData().m(new Resource("failure"));
                }
            } else {
                // On RESULT_OK the create request is rebuilt from the stored detail with the same
                // fields that Continue sends when a baId exists. It reuses the dthWithoutBinge
                // flag saved on Continue.
                Context context = requireContext();
                String deviceId = DeviceIdProvider.INSTANCE.provide(context);
                boolean remember = CommonUtils.toBoolean(requireContext());
                BingeLoginViewModel viewModel = getViewModel();
                SubscriberIdListResponse.SubscriberDetail detail = subscriberDetail;
                String subscriberId = detail != null ? detail.getSubscriberId() : null;
                String baId = detail != null ? detail.getBaId() : null;
                String bingeSubscriberId = detail != null ? detail.getBingeSubscriberId() : null;
                String dthStatus = detail != null ? detail.getDthStatus() : null;
                Boolean isPastBingeUser = detail != null ? detail.isPastBingeUser() : null;
                String deviceSerialNumber = detail != null ? detail.getDeviceSerialNumber() : null;
                // If no detail is stored, every detail field here, including baId and the
                // past-user flag, is sent as null.
                viewModel.createBingeUser(new NewBingeUserRequest(viewModel.getRmn(), subscriberId, bingeSubscriberId,
                        null, true, baId, viewModel.getLoginType(), dthStatus, isPastBingeUser, deviceSerialNumber,
                        viewModel.getFlags(), viewModel.getAccountType(), viewModel.getOperatorId(), null,
                        dthWithoutBinge, viewModel.getJourneySource(), 8200, null), deviceId, remember);
            }
        }
    }
}
