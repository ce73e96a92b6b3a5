/*
 * Shows a popup when a partner has been deboarded, driven by the PackVerbiageResponse passed as a
 * navigation argument. populateView logs the shown event with the deboarded partner name. If the
 * verbiage is present, it fills the generic dialog binding with the title, subtitle, button texts
 * and a crown icon, and then wires both buttons. The primary button dismisses the popup, logs the
 * click and opens subscription navigation on LandingActivity. The secondary button logs the click
 * and dismisses. The analytics tracker is injected in onAttach and read through getHomeAnalytics.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.PackVerbiageData;
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse;
import com.torlalin.binge.data.networking.models.response.PopupResponse;
import com.torlalin.binge.ui.features.dialog.DialogModel;
import com.torlalin.binge.ui.features.home.LandingActivity;

import unnamed.AllAnalyticsTracker;
import unnamed.AndroidSupportInjection;
import unnamed.BaseBottomSheetFragment;
import unnamed.ClickUtils;
import unnamed.DialogDataBinding;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.MYOPDeboardingPartnerPopupArgs;
import unnamed.NavArgsLazy;
import unnamed.PartnerPopupViewModel;
import unnamed.Reflection;
import unnamed.Unit;
import unnamed.zc5;

public final class MYOPDeboardingPartnerPopup extends BaseBottomSheetFragment<DialogDataBinding, PartnerPopupViewModel> {
    /**
     * The arguments are parsed from the fragment's bundle only when getArgs is first called. The
     * provider throws if the fragment has no arguments.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy(Reflection.b(MYOPDeboardingPartnerPopupArgs.class), new MYOPDeboardingPartnerPopup$ArgumentsProvider(this));
    /**
     * Injection fills this field in onAttach, and it is read through getHomeAnalytics, which
     * returns it when set.
     */
    public AllAnalyticsTracker homeAnalytics;

    public MYOPDeboardingPartnerPopup() {
        super(false, false, true, 3, null);
    }

    /**
     * This static accessor lets the nested primary-click handler read the arguments.
     */
    public static final MYOPDeboardingPartnerPopupArgs access$getArgs(MYOPDeboardingPartnerPopup popup) {
        return popup.getArgs();
    }

    private final MYOPDeboardingPartnerPopupArgs getArgs() {
        return (MYOPDeboardingPartnerPopupArgs) navArgs.getValue();
    }

    /**
     * Handles the secondary button: it logs the click, then dismisses. String.valueOf turns a
     * missing response, data or partner name into the text "null" for the event.
     */
    private static final void onViewCreated$lambda$1(MYOPDeboardingPartnerPopup this$0, View it) {
        Intrinsics.h(this$0, "this$0");
        AllAnalyticsTracker homeAnalytics = this$0.getHomeAnalytics();
        PackVerbiageResponse response = this$0.getArgs().getPackVerbiage();
        PackVerbiageData data;
        homeAnalytics.trackDeboardingPopupSecondaryClick(String.valueOf((response == null || (data = response.getData()) == null) ? null : data.getDeboardedPartnerName()));
        this$0.dismiss();
    }

    public final AllAnalyticsTracker getHomeAnalytics() {
        AllAnalyticsTracker allAnalyticsTracker = this.homeAnalytics;
        if (allAnalyticsTracker != null) {
            return allAnalyticsTracker;
        }
        Intrinsics.z("homeAnalytics");
        return null;
    }

    @Override
    public Class getViewModelClass() {
        return PartnerPopupViewModel.class;
    }

    @Override
    public zc5 resolveHost() {
        zc5 activity = getActivity();
        // Uses the hosting activity when one is attached; otherwise the host is resolved from the
        // home destination id.
        return activity == null ? androidx.navigation.fragment.a.a(this).K(R.id.home) : activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_deboarding_partner;
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.h(context, "context");
        // Injection runs before super.onAttach, so homeAnalytics is set before the base class
        // attaches.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onPostSetup() {
    }

    @Override
    public void populateView() {
        String str;
        PackVerbiageData data;
        PopupResponse deboardingPopupVerbiages;
        PackVerbiageData data2;
        AllAnalyticsTracker homeAnalytics = getHomeAnalytics();
        PackVerbiageResponse response = getArgs().getPackVerbiage();
        if (response == null || (data2 = response.getData()) == null) {
            str = null;
        } else {
            str = data2.getDeboardedPartnerName();
        }
        // The shown event is logged before the verbiage check, so it is recorded even when no
        // verbiage exists.
        homeAnalytics.trackDeboardingPopupShown(String.valueOf(str));
        PackVerbiageResponse response2 = getArgs().getPackVerbiage();
        // The model is set only when response, data and deboardingPopupVerbiages are all present.
        // If any is missing, the binding keeps whatever model it already had, but both buttons
        // still get listeners.
        if (!(response2 == null || (data = response2.getData()) == null || (deboardingPopupVerbiages = data.getDeboardingPopupVerbiages()) == null)) {
            DialogDataBinding dialogDataBinding = (DialogDataBinding) getBinding();
            String title = deboardingPopupVerbiages.getTitle();
            String subTitle = deboardingPopupVerbiages.getSubTitle();
            // Button texts go through String.valueOf, so they are always non-null Strings.
            String valueOf = String.valueOf(deboardingPopupVerbiages.getPrimaryButtonText());
            String valueOf2 = String.valueOf(deboardingPopupVerbiages.getSecondaryButtonText());
            // Passes the title, the primary and secondary texts, the ic_premium_crown icon and the
            // subtitle; every other positional argument is a fixed value.
            dialogDataBinding.setModel(new DialogModel(false, null, title, valueOf, valueOf2, null, null, Integer.valueOf(R.drawable.ic_premium_crown), subTitle, false, null, null, null, null, null, false, null, true, 130658, null));
        }
        MaterialButton materialButton = ((DialogDataBinding) getBinding()).btnDialogPrimary;
        Intrinsics.g(materialButton, "btnDialogPrimary");
        final class PrimaryClickHandler extends Lambda implements Function1 {
            public final void onClick(View it) {
                PackVerbiageData data;
                String deboardedPartnerName;
                LandingActivity activity;
                Intrinsics.h(it, "it");
                // Dismisses first, then logs the click with the partner name, which becomes "null"
                // when absent.
                MYOPDeboardingPartnerPopup.this.dismiss();
                AllAnalyticsTracker homeAnalytics3 = MYOPDeboardingPartnerPopup.this.getHomeAnalytics();
                PackVerbiageResponse response = MYOPDeboardingPartnerPopup.access$getArgs(MYOPDeboardingPartnerPopup.this).getPackVerbiage();
                if (response == null || (data = response.getData()) == null) {
                    deboardedPartnerName = null;
                } else {
                    deboardedPartnerName = data.getDeboardedPartnerName();
                }
                homeAnalytics3.trackDeboardingPopupPrimaryClick(String.valueOf(deboardedPartnerName));
                FragmentActivity activity2 = MYOPDeboardingPartnerPopup.this.getActivity();
                // Navigation happens only when the host is a LandingActivity. Any other host just
                // sees the popup dismissed.
                if (activity2 instanceof LandingActivity) {
                    activity = (LandingActivity) activity2;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    LandingActivity.navigateToSubscription$default(activity, false, true, 1, null);
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            PrimaryClickHandler() {
                super(1);
            }
        }
        // The primary button uses ClickUtils' default-interval variant, whereas the secondary
        // button below uses a plain listener.
        ClickUtils.setOnDebouncedClickListener$default(materialButton, 0L, new PrimaryClickHandler(), 1, null);
        MYOPDeboardingPartnerPopup popup = this;
        ((DialogDataBinding) getBinding()).btnDialogSecondary.setOnClickListener(view -> onViewCreated$lambda$1(popup, view));
    }
}
