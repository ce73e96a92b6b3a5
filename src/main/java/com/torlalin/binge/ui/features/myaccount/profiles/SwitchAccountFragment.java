/*
 * Lists the subscriber's linked accounts, lets the user pick one, and switches the session to it.
 * setupViews requests the subscriber id list and wires the Next button to switchAccount, while
 * setupObservers reacts to the view model's LiveData events. The selected account lives in the
 * subscription field: the subscriber-detail observer sets it, and the switch request, the
 * switch-response observer and the switch-status observer all read it. The switch-response
 * observer stores the new tokens and calls updateSubscription. On a true status, the switch-status
 * observer saves the selection, refreshes profile data, resubscribes PubNub, shows a toast and
 * clears the back stack. An error event opens a dialog that can lead to the device list screen,
 * and a successful result from that screen retries the switch.
 */
package com.torlalin.binge.ui.features.myaccount.profiles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.ErrorModel;
import com.torlalin.binge.data.networking.models.response.BAIdListResponse;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.LoginResponse;
import com.torlalin.binge.data.networking.models.response.SubscriberIdListResponse;
import com.torlalin.binge.data.networking.models.response.SwitchAccountResponse;
import com.torlalin.binge.pubnub.PubnubHelper;
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import java.util.List;

import unnamed.ActivityHelper;
import unnamed.BaseFragment;
import unnamed.ClickUtils;
import unnamed.CommonAnalyticsProperty;
import unnamed.DeviceIdProvider;
import unnamed.DialogListener;
import unnamed.Event;
import unnamed.ExtensionsKt;
import unnamed.Intrinsics;
import unnamed.MixpanelMoEngageUserProfile;
import unnamed.MixpanelPropsFactory;
import unnamed.ProfileViewModel;
import unnamed.SessionPrefs;
import unnamed.StringUtils;
import unnamed.SwitchAccountBinding;
import unnamed.ToastUtils;
import unnamed.Unit;
import unnamed.ViewExtensions;
import unnamed.ViewModelStoreOwner;

/**
 * The view model is scoped to this fragment, because getViewModelStoreOwner returns this rather
 * than the activity.
 */
public final class SwitchAccountFragment extends BaseFragment<SwitchAccountBinding, ProfileViewModel> {

    /**
     * profileAnalytics and pubnubHelper are public and assigned from outside this class; read them
     * through their getters, which report the property name when they are still unset.
     */
    public MixpanelMoEngageUserProfile profileAnalytics;

    public PubnubHelper pubnubHelper;

    /**
     * Currently selected account. It stays null until the subscriber-detail observer delivers one,
     * and each null check below depends on that.
     */
    private LoginResponse.BingeSubscription subscription;
    private Handler handler;

    /**
     * Clears the host activity's back stack when run, with the same arguments as the success path;
     * onDestroy removes it from the handler when one is set.
     */
    private final Runnable pendingRunnable = () -> ActivityHelper.clearBackStack(getActivity(), false, false, false,
            false, false, null, false, 254, null);

    @Override
    public int getLayoutId() { return R.layout.fragment_switch_account; }

    @Override
    public Class getViewModelClass() {
        return ProfileViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    public final MixpanelMoEngageUserProfile getProfileAnalytics() {
        MixpanelMoEngageUserProfile analytics = profileAnalytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("profileAnalytics");
        return null;
    }

    public final PubnubHelper getPubnubHelper() {
        PubnubHelper helper = pubnubHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pubnubHelper");
        return null;
    }

    @Override
    public void setupObservers() {
        ProfileViewModel vm = (ProfileViewModel) getViewModel();

        // The adapter receives the logged-in user id before any subscriber list has arrived.
        vm.getSubscriberIdAdapter().set(getSessionPrefs().getLoggedInUserId());

        vm.getSubscriberIdListData().observe(getViewLifecycleOwner(),
                new FunctionObserver(event -> {
                    // getContentIfNotHandled marks the event as handled, so each emitted list is
                    // applied once, even if the observer re-attaches after the view is recreated.
                    SubscriberIdListResponse response =
                            (SubscriberIdListResponse) ((Event) event).getContentIfNotHandled();
                    if (response != null) {
                        SubscriberIdListResponse.Data data = response.getData();
                        if (data != null) {
                            List<SubscriberIdListResponse.SubscriberDetail> subscribers = data.getSubscribersList();
                            if (subscribers != null) {
                                // If the response, its data or its list is null, the update is
                                // skipped and the previous aliases stay.
                                getViewModel().updateAliasList(subscribers);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }));

        vm.deviceListManagementAnalytics().observe(getViewLifecycleOwner(),
                new FunctionObserver(event -> {
                    // The error's content matters only for being non-null; every dialog text comes
                    // from the session config or string resources.
                    ErrorModel error = (ErrorModel) ((Event) event).getContentIfNotHandled();
                    if (error != null) {
                        int icon = R.drawable.ic_device_center;
                        String header;
                        String body;
                        String subHeader;

                        // Each text reads the config again. header and subHeader stay null if any
                        // link in the chain is missing, while body falls back to
                        // R.string.review_devices.
                        ConfigResponse config = getSessionPrefs().getConfig();
                        header = (config != null && config.getData() != null &&
                                config.getData().getConfig() != null &&
                                config.getData().getConfig().getDevice() != null)
                                ? config.getData().getConfig().getDevice().getHeader() : null;

                        config = getSessionPrefs().getConfig();
                        body = (config != null && config.getData() != null &&
                                config.getData().getConfig() != null &&
                                config.getData().getConfig().getDevice() != null &&
                                config.getData().getConfig().getDevice().getReview() != null)
                                ? config.getData().getConfig().getDevice().getReview()
                                : getString(R.string.review_devices);

                        String negativeText = getString(R.string.text_non_underlined_Not_Now);

                        config = getSessionPrefs().getConfig();
                        subHeader = (config != null && config.getData() != null &&
                                config.getData().getConfig() != null &&
                                config.getData().getConfig().getDevice() != null)
                                ? config.getData().getConfig().getDevice().getSubHeader() : null;

                        showDialog(new DialogModel(
                                false, icon, header, body,
                                negativeText, subHeader, null,
                                null, null, false, null,
                                null, null, null, null, false, null, false, 262080, null
                        ),
                                new DialogListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        dismissDialog();
                                        FragmentActivity activity = getActivity();
                                        if (activity != null) {
                                            Intent intent = new Intent(activity, DeviceListManagementActivity.class);
                                            // Passes the selected BA id, or null when nothing is
                                            // selected, as tempBaid. Request code 1201 is the
                                            // value onActivityResult matches before retrying the
                                            // switch.
                                            intent.putExtra("tempBaid",
                                                    subscription != null ? subscription.getBaId() : null);
                                            intent.putExtra("isDeviceReviewOnMaxLimitReached", true);
                                            startActivityForResult(intent, 1201);
                                        }
                                    }

                                    @Override
                                    public void onNegativeClick() {
                                        dismissDialog();
                                    }

                                    @Override
                                    public void onDismiss() {
                                        dismissDialog();
                                    }
                                });

                    }
                    return Unit.INSTANCE;
                }));

        // Acts only when the host activity's intent has true under Intent.EXTRA_USER and the
        // response lists at least one BA id. For example, two ids give size 2 and call
        // retryPending, but an empty list or a missing flag does nothing.
        vm.partnerFlow().observe(getViewLifecycleOwner(), holder -> {
            BAIdListResponse response = holder.getContentIfNotHandled();
            if (response == null) return;
            boolean fromIntent = false;
            Activity act = getActivity();
            if (act != null) {
                Intent intent = act.getIntent();
                if (intent != null) {
                    fromIntent = intent.getBooleanExtra(Intent.EXTRA_USER, false);
                }
            }
            if (!fromIntent) return;
            SubscriberIdListResponse.SubscriberDetail data = response.getData();
            int size = 0;
            if (data != null) {
                List<LoginResponse.BingeSubscription> list = data.getListOfBaIds();
                if (list != null) size = list.size();
            }
            if (size > 0) {
                getViewModel().retryPending();
            }
        });

        vm.getSubscriberDetailData().observe(getViewLifecycleOwner(), holder -> {
            SubscriberIdListResponse.SubscriberDetail subscriber = holder.getContentIfNotHandled();
            if (subscriber == null) return;
            // This detail becomes the selection that switchAccount and the switch observers read.
            subscription = subscriber;

            MaterialButton next = getBinding().btnNext;
            // Next is hidden when the selected BA id equals the logged-in user id
            // (case-insensitive), so the current account offers no switch button.
            ViewExtensions.setVisible(next, !StringUtils.equalsIgnoreCase(getSessionPrefs().getLoggedInUserId(), subscriber.getBaId(), true));
        });

        vm.getSwitchStatusLiveData().observe(getViewLifecycleOwner(), statusEvent -> {
            Boolean isSwitched = statusEvent.getContentIfNotHandled();
            if (isSwitched == null) return;

            if (!isSwitched) {
                // A false status only re-subscribes the channels that switchAccount dropped before
                // sending the request.
                getPubnubHelper().subscribeChannels();
                return;
            }

            Intrinsics.checkNotNull(subscription);
            // A subscription without a BA id hides Next and takes its BA id and profile id from
            // the switch response. peekContent reads the event without marking it handled, so the
            // response observer still receives it. Both are filled in before the subscription is saved.
            if (subscription == null || subscription.getBaId() == null || StringUtils.isBlank(subscription.getBaId())) {
                MaterialButton btn = getBinding().btnNext;
                ViewExtensions.hide(btn);

                // subscription is read into locals several times over; each read is null-checked
                // before use.
                LoginResponse.BingeSubscription sub = subscription;

                if (sub == null || sub.getBaId() == null || StringUtils.isBlank(sub.getBaId())) {
                    LoginResponse.BingeSubscription subs = subscription;
                    if (subs != null) {
                        Event<SwitchAccountResponse> switchResp = getViewModel().getSwitchResponseLiveData().getValue();
                        subs.setBaId(switchResp != null &&
                                switchResp.peekContent() != null &&
                                switchResp.peekContent().getData() != null ? switchResp.peekContent().getData().getBaId() : null);
                    }

                    subs = subscription;
                    if (subs != null) {
                        Event<SwitchAccountResponse> switchResp = getViewModel().getSwitchResponseLiveData().getValue();
                        subs.setProfileId(switchResp != null &&
                                switchResp.peekContent() != null &&
                                switchResp.peekContent().getData() != null ? switchResp.peekContent().getData().getProfileId() : null);
                    }
                }
            }

            // Saves the selection, completed above when needed, together with the view model's
            // shared prefs and auth token, before the profile and pack refreshes start.
            ActivityHelper.saveSubscription(subscription, getViewModel().getSharedPrefs(), getAuthToken());
            vm.fetchProfile();

            String userType = getSessionPrefs().getUserType();
            // Wallet balance is fetched for every user type except "Non DTH User", compared
            // without regard to case.
            if (!StringUtils.equalsIgnoreCase("Non DTH User", userType, true)) {
                vm.fetchWalletBalance();
            }

            vm.fetchPurchasePacks();

            // peekContent is used here as well, since the response observer consumes this event.
            // When a Mixpanel id is present, it is stored in shared prefs and used to set the
            // analytics user properties.
            Event<SwitchAccountResponse> switchResp = getViewModel().getSwitchResponseLiveData().getValue();
            if (switchResp != null &&
                    switchResp.peekContent() != null &&
                    switchResp.peekContent().getData() != null &&
                    switchResp.peekContent().getData().getMixpanelId() != null) {
                String mixpanelId = switchResp.peekContent().getData().getMixpanelId();
                getViewModel().getSharedPrefs().setMixpanelId(mixpanelId);
                CommonAnalyticsProperty prop = MixpanelPropsFactory.create(
                        getSessionPrefs(),
                        DeviceIdProvider.INSTANCE.getDeviceId(requireContext()),
                        ExtensionsKt.isTablet(requireContext()),
                        false,
                        4,
                        null
                );
                getProfileAnalytics().setUserProperties(mixpanelId, prop);
            }

            // Channels are re-subscribed on success too, so both outcomes undo the unsubscribe in
            // switchAccount.
            getPubnubHelper().subscribeChannels();
            // identify falls back to an empty string when there is no BA id.
            getProfileAnalytics().identify(subscription != null && subscription.getBaId() != null ? subscription.getBaId() : "");

            Context ctx = requireContext();
            // A missing alias becomes an empty string, which is then formatted into the success
            // message.
            String alias = subscription != null && subscription.getAliasName() != null ? subscription.getAliasName() : "";
            String message = getString(R.string.switch_account_success_msg, ExtensionsKt.formatName(alias));
            ToastUtils.show(ctx, message, true, false);

            // Clears the back stack right away, with the same call that pendingRunnable makes.
            ActivityHelper.clearBackStack(getActivity(), false, false, false, false, false, null, false, 254, null);
        });

        vm.getSwitchResponseLiveData().observe(getViewLifecycleOwner(), event -> {
            // The tokens are set to null when the response has no data. updateSubscription then
            // receives the current selection, the device id and the tablet flag.
            SwitchAccountResponse resp = event.getContentIfNotHandled();
            if (resp == null) return;

            SessionPrefs sp = getSessionPrefs();
            sp.setUserAuthToken(resp.getData() != null ? resp.getData().getUserAuthenticateToken() : null);
            sp.setDeviceAuthToken(resp.getData() != null ? resp.getData().getDeviceAuthenticateToken() : null);

            getViewModel().updateSubscription(subscription, DeviceIdProvider.INSTANCE.getDeviceId(requireContext()), ExtensionsKt.isTablet(requireContext()));
        });
    }

    @Override
    public void setupViews() {
        // Sets up the back button and the page title before the list request goes out.
        setupHeader();

        Context ctx = getContext();
        boolean tablet = false;
        if (ctx != null) {
            tablet = ExtensionsKt.isTablet(ctx);
        }

        // On tablets the phone-only view becomes invisible, which keeps its layout space, and the
        // tablet-only view is shown; phones keep the layout defaults.
        if (tablet) {
            View forwardVal = getBinding().phoneOnlyView;
            if (forwardVal != null) forwardVal.setVisibility(View.INVISIBLE);

            View progress = getBinding().tabletOnlyView;
            if (progress != null) progress.setVisibility(View.VISIBLE);
        }

        // Starts the subscriber list request that the first observer handles, then hands the view
        // model to the binding for data binding.
        getViewModel().fetchSubscriberIds();
        getBinding().setViewModel(getViewModel());

        getBinding().btnNext.setOnClickListener(v -> switchAccount());
    }

    // Sends the switch request for the currently selected subscription.
    private void switchAccount() {
        // The old channel is dropped before the request; the switch-status observer subscribes
        // again whether the switch succeeds or not.
        getPubnubHelper().unsubscribeExistingPubnubChannel();

        String userId = getViewModel().getSharedPrefs().getLoggedInUserId();

        // Arguments: the logged-in user id; the device serial only when the BA id is null or
        // blank; the BA id or an empty string; the subscriber id. For example, a blank BA id with
        // serial S sends S and the blank BA id.
        getViewModel().requestSwitch(
                userId,
                (subscription == null || subscription.getBaId() == null || StringUtils.isBlank(subscription.getBaId()))
                        ? (subscription != null ? subscription.getDeviceSerialNumber() : null)
                        : null,
                subscription != null && subscription.getBaId() != null ? subscription.getBaId() : "",
                subscription != null ? subscription.getSubscriberId() : null
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is null-checked because removeCallbacks needs an instance.
        if (handler != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    private void setupHeader() {
        SwitchAccountBinding binding = getBinding();
        ImageButton backButton = binding.btnBack;

        if (backButton != null) {
            // The back button forwards to the activity's back press; a null button or null
            // activity is skipped.
            ClickUtils.setDebouncedClick(backButton, 0L, v -> {
                FragmentActivity act = getActivity();
                if (act != null) act.onBackPressed();
                return Unit.INSTANCE;
            }, 1, null);
        }

        // The header title comes from the config's switch-account page header; if any link in the
        // chain is null, the layout's own text stays.
        ConfigResponse config = getSessionPrefs().getConfig();
        ConfigResponse.SwitchAccount switchAccount = null;
        if (config != null) {
            ConfigResponse.Data data = config.getData();
            if (data != null) {
                ConfigResponse.Config c = data.getConfig();
                if (c != null) {
                    switchAccount = c.getSwitchAccount();
                }
            }
        }

        if (switchAccount != null) {
            TextView headerTitle = binding.tvPageHeader;
            if (headerTitle != null) {
                headerTitle.setText(switchAccount.getPageHeader());
            }
        }
    }

    @Override
    public void handleError(ErrorModel errorModel) {
        // Error code 200007 with an expired session token shows a one-button dialog with the error
        // message, and OK retries the last request. All other errors go to BaseFragment's
        // handling.
        if (errorModel.getCode() == 200007 && getSessionPrefs().isTokenExpired()) {
            showDialog(
                    new DialogModel(false, null, errorModel.getMessage(),
                            getString(R.string.ok),
                            null, null, null, null, null,
                            false, null, null, null, null, null,
                            false, null, false, 261888, null),
                    new DialogListener() {
                        @Override
                        public void onPositiveClick() {
                            getViewModel().retryLastRequest();
                        }

                        @Override
                        public void onNegativeClick() {}

                        @Override
                        public void onDismiss() {}
                    });
            return;
        }
        super.handleError(errorModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1201 with RESULT_OK (-1) retries switchAccount with the same selection; a
        // cancelled result changes nothing.
        if (requestCode == 1201 && resultCode == -1) {
            switchAccount();
        }
    }

}
