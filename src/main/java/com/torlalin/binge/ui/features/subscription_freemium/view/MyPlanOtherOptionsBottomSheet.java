/*
 * Shows a bottom sheet of plan options, with change-plan and change-tenure cards whose visibility
 * comes from the pack stored in SessionStore. Dependencies are injected in onAttach. onCreateView
 * inflates the binding, gets the activity-scoped subscription view model and sets up the cards.
 * onViewCreated then gets the managed-app view model, starts observing it and only after that
 * installs the click handlers. A tap reports an analytics event and then either asks the
 * managed-app view model to launch, recording a journey source in a field, or navigates directly.
 * The response observer navigates only once that journey source is set, passing the returned href
 * and access token to the managed-app screen.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ManagedAppResponse;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import unnamed.DateUtil;
import unnamed.ContextUtils;
import unnamed.DeviceViewModel;
import unnamed.FragmentInjector;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ManagedAppViewModel;
import unnamed.MyPlanOtherOptionsBinding;
import unnamed.NavigationUtils;
import unnamed.PackSummary;
import unnamed.Resource;
import unnamed.SessionStore;
import unnamed.SubscriptionAnalyticsTracker;
import unnamed.SubscriptionViewModel2;
import unnamed.TransactionStatusMapper;
import unnamed.Unit;
import unnamed.ViewExtensions;

public final class MyPlanOtherOptionsBottomSheet extends BottomSheetDialogFragment {
    /**
     * Injected in onAttach; read through getSharedPrefs, which throws while this field is still
     * null.
     */
    public SessionStore sharedPrefs;
    private ManagedAppViewModel managedAppViewModel;
    private SubscriptionViewModel2 mSubscriptionViewModel;
    /**
     * Empty until a card tap sets it to "MYPLAN#CHANGE" or "MYPLAN#TENURE". The response observer
     * treats empty as "no tap yet", and no code in this class clears it after a tap.
     */
    private String journeySource = "";
    public MyPlanOtherOptionsBinding mBinding;

    public ViewModelProvider.Factory mViewModelFactory;

    /**
     * Throws an uninitialized-property exception if called before onCreateView sets the binding;
     * the trailing return is never reached.
     */
    public final MyPlanOtherOptionsBinding getBinding() {
        MyPlanOtherOptionsBinding myPlanOtherOptionsBinding = this.mBinding;
        if (myPlanOtherOptionsBinding != null) {
            return myPlanOtherOptionsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.mViewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
        return null;
    }

    public final SessionStore getSharedPrefs() {
        SessionStore sessionStore = this.sharedPrefs;
        if (sessionStore != null) {
            return sessionStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefs");
        return null;
    }

    public final void setBinding(MyPlanOtherOptionsBinding myPlanOtherOptionsBinding) {
        Intrinsics.checkNotNullParameter(myPlanOtherOptionsBinding, "<set-?>");
        this.mBinding = myPlanOtherOptionsBinding;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so the injected fields are already set when the
        // later lifecycle callbacks read them.
        FragmentInjector.inject(this);
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        boolean isTablet = false;
        // A null context or a non-tablet device falls through to the default bottom sheet dialog.
        if (context != null && ContextUtils.isTablet(context)) {
            isTablet = true;
        }
        if (isTablet) {
            // Tablets get a plain Dialog with this sheet's theme. context is non-null here because
            // isTablet is set only after a non-null check.
            return new Dialog(context, getTheme());
        }
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MyPlanOtherOptionsBinding binding = MyPlanOtherOptionsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setBinding(binding);
        // Tying the binding to the view lifecycle makes bound expressions update only while the
        // view exists.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Activity-scoped, so this instance is shared with other fragments of the activity. The
        // click handlers read it, which works because this runs before onViewCreated installs
        // them.
        this.mSubscriptionViewModel = (SubscriptionViewModel2) new ViewModelProvider(requireActivity(), getViewModelFactory()).get(SubscriptionViewModel2.class);
        PelteRel pelteRel = getSharedPrefs().getPelteRel();
        // With no stored pack, planCTADetails is null and both cards are hidden.
        PelteRel.PlanOptions planCTADetails = pelteRel != null ? pelteRel.getPlanCTADetails() : null;
        MaterialCardView cardChangePlan = getBinding().cardChangePlan;
        Intrinsics.checkNotNullExpressionValue(cardChangePlan, "cardChangePlan");
        // Each card shows only when its own option flag is true. For example, changePlanOption
        // true with changeTenureOption false leaves only the change-plan card visible.
        if (planCTADetails != null && planCTADetails.getChangePlanOption()) {
            ViewExtensions.show(cardChangePlan);
        } else {
            ViewExtensions.hide(cardChangePlan);
        }
        MaterialCardView cardChangeTenure = getBinding().cardChangeTenure;
        Intrinsics.checkNotNullExpressionValue(cardChangeTenure, "cardChangeTenure");
        if (planCTADetails != null && planCTADetails.getChangeTenureOption()) {
            ViewExtensions.show(cardChangeTenure);
        } else {
            ViewExtensions.hide(cardChangeTenure);
        }
        // A null pack is handed to the binding unchanged.
        getBinding().setPacks(pelteRel);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Called from onViewCreated after both view models are assigned, because each handler reads
     * them.
     */
    private final void setClickListeners() {
        getBinding().cardChangePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyPlanOtherOptionsBottomSheet.onChangePlanClicked(MyPlanOtherOptionsBottomSheet.this, view);
            }
        });
        getBinding().cardChangeTenure.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyPlanOtherOptionsBottomSheet.onChangeTenureClicked(MyPlanOtherOptionsBottomSheet.this, view);
            }
        });
    }

    private static final void onChangePlanClicked(MyPlanOtherOptionsBottomSheet myPlanOtherOptionsBottomSheet, View view) {
        Intrinsics.checkNotNullParameter(myPlanOtherOptionsBottomSheet, "this$0");
        // A managed-app user's sheet stays open, so its observer gets the response; navigating from
        // it closes the sheet. Otherwise the sheet is dismissed first.
        if (!myPlanOtherOptionsBottomSheet.getSharedPrefs().isManagedAppUser()) myPlanOtherOptionsBottomSheet.dismiss();
        // The tracker is reached through DeviceViewModel; the cast throws ClassCastException if
        // the subscription view model is not one.
        SubscriptionAnalyticsTracker analyticsTracker = ((DeviceViewModel) myPlanOtherOptionsBottomSheet.mSubscriptionViewModel).getAnalyticsTracker();
        PelteRel pelteRel = myPlanOtherOptionsBottomSheet.getSharedPrefs().getPelteRel();
        String productName;
        // A missing pack or product name is reported as "".
        if (pelteRel == null || (productName = pelteRel.getProductName()) == null) {
            productName = "";
        }
        // Stays "0" for an inactive pack. Otherwise daysBetweenDates computes it from the
        // expiration date and today's date, both in dd/MM/yyyy, and a missing expiration date is
        // passed as "".
        String remainingDays = "0";
        PelteRel statusPacks = myPlanOtherOptionsBottomSheet.getSharedPrefs().getPelteRel();
        if (!(statusPacks != null && statusPacks.isInactive())) {
            PelteRel expiryPacks = myPlanOtherOptionsBottomSheet.getSharedPrefs().getPelteRel();
            String expirationDate;
            if (expiryPacks == null || (expirationDate = expiryPacks.getExpirationDate()) == null) {
                expirationDate = "";
            }
            remainingDays = DateUtil.daysBetweenDates(expirationDate, DateUtil.formatCurrentDate("dd/MM/yyyy"), "dd/MM/yyyy");
        }
        // The pack id comes from the view model's current pack mapped to a summary, and stays ""
        // when the pack, the summary or the id is missing.
        String packId = "";
        PelteRel currentPack = myPlanOtherOptionsBottomSheet.mSubscriptionViewModel.getCurrentPack();
        if (currentPack != null) {
            PackSummary packSummary = TransactionStatusMapper.INSTANCE.toPackSummary(currentPack);
            if (packSummary != null) {
                String id = packSummary.getId();
                if (id != null) {
                    packId = id;
                }
            }
        }
        // The event is sent before either the launch or the navigation below, so it is reported on
        // both paths.
        analyticsTracker.reportMyPlanRenewChangePlan(productName, remainingDays, packId);
        if (myPlanOtherOptionsBottomSheet.getSharedPrefs().isManagedAppUser()) {
            // Setting the journey source arms onManagedAppResponse, which ignores responses while
            // this field is empty.
            myPlanOtherOptionsBottomSheet.journeySource = "MYPLAN#CHANGE";
            // Nothing navigates here; the open sheet's response observer does that once the view
            // model publishes a response.
            ManagedAppViewModel.launchManagedApp$default(myPlanOtherOptionsBottomSheet.managedAppViewModel, myPlanOtherOptionsBottomSheet.journeySource, "", "CHANGE-PLAN", null, 8, null);
            return;
        }
        // Users who are not managed-app users go straight to the freemium subscription screen.
        NavigationUtils.navigate(FragmentKt.findNavController(myPlanOtherOptionsBottomSheet), MyPlanDirections.FACTORY.toFreemiumSubscription());
    }

    /**
     * Runs the same analytics steps as the change-plan handler, but dismisses the sheet only after
     * the event is reported, and only when a pack is stored.
     */
    private static final void onChangeTenureClicked(MyPlanOtherOptionsBottomSheet myPlanOtherOptionsBottomSheet, View view) {
        Intrinsics.checkNotNullParameter(myPlanOtherOptionsBottomSheet, "this$0");
        SubscriptionAnalyticsTracker analyticsTracker = ((DeviceViewModel) myPlanOtherOptionsBottomSheet.mSubscriptionViewModel).getAnalyticsTracker();
        PelteRel pelteRel = myPlanOtherOptionsBottomSheet.getSharedPrefs().getPelteRel();

        String productName;
        if (pelteRel == null || (productName = pelteRel.getProductName()) == null) {
            productName = "";
        }
        String remainingDays = "0";
        PelteRel statusPacks = myPlanOtherOptionsBottomSheet.getSharedPrefs().getPelteRel();
        if (!(statusPacks != null && statusPacks.isInactive())) {
            PelteRel expiryPacks = myPlanOtherOptionsBottomSheet.getSharedPrefs().getPelteRel();
            String expirationDate;
            if (expiryPacks == null || (expirationDate = expiryPacks.getExpirationDate()) == null) {
                expirationDate = "";
            }
            remainingDays = DateUtil.daysBetweenDates(expirationDate, DateUtil.formatCurrentDate("dd/MM/yyyy"), "dd/MM/yyyy");
        }
        String packId = "";
        PelteRel currentPack = myPlanOtherOptionsBottomSheet.mSubscriptionViewModel.getCurrentPack();
        if (currentPack != null) {
            PackSummary packSummary = TransactionStatusMapper.INSTANCE.toPackSummary(currentPack);
            if (packSummary != null) {
                String id = packSummary.getId();
                if (id != null) {
                    packId = id;
                }
            }
        }
        analyticsTracker.reportMyPlanRenewChangeTenure(productName, remainingDays, packId);
        PelteRel storedPacks = myPlanOtherOptionsBottomSheet.getSharedPrefs().getPelteRel();
        // With no stored pack, nothing happens after the event and the sheet stays open.
        if (storedPacks != null) {
            if (!myPlanOtherOptionsBottomSheet.getSharedPrefs().isManagedAppUser()) myPlanOtherOptionsBottomSheet.dismiss();
            if (myPlanOtherOptionsBottomSheet.getSharedPrefs().isManagedAppUser()) {
                myPlanOtherOptionsBottomSheet.journeySource = "MYPLAN#TENURE";
                ManagedAppViewModel.launchManagedApp$default(myPlanOtherOptionsBottomSheet.managedAppViewModel, myPlanOtherOptionsBottomSheet.journeySource, "", "CHANGE-TENURE", null, 8, null);
            } else {
                // Mask 1278 keeps journeySource "MYPLAN#TENURE", plus scheduleFtvWO false and
                // ftvCartId "" as passed. The managed-app screen therefore opens with empty refId,
                // token, cartId, pageUrl and paymentTransactionId, a null source, and both
                // remaining flags false.
                NavigationUtils.navigate(FragmentKt.findNavController(myPlanOtherOptionsBottomSheet), MyPlanDirections.Companion.toManagedAppDefault$default(MyPlanDirections.FACTORY, "MYPLAN#TENURE", null, null, null, null, null, false, false, false, "", null, 1278, null));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Activity-scoped, so a response it already holds outlives this sheet and is shared with
        // the activity's other screens.
        this.managedAppViewModel = (ManagedAppViewModel) new ViewModelProvider(requireActivity(), getViewModelFactory()).get(ManagedAppViewModel.class);
        // Registers SharedFlagCallback, so each reported flag pair updates the view model's
        // payment-enabled state.
        DeviceViewModel.observeSharedFlag$default(this.managedAppViewModel, false, new SharedFlagCallback(this), 1, null);
        // LiveData hands its latest value to a newly active observer. A response already held by
        // the activity-scoped view model is therefore delivered as soon as this view starts, and is
        // ignored while no card of this sheet has been tapped.
        observeManagedAppResponse();
        // Handlers are set last, so no tap can be handled before the response observer is
        // registered.
        setClickListeners();
    }

    /* Passes the second flag reported by the view model on as the payment-enabled state. */
    static final class SharedFlagCallback extends Lambda implements Function2 {
        /**
         * Its managedAppViewModel must already be assigned when a flag arrives; onViewCreated
         * assigns it before registering this callback.
         */
        private final MyPlanOtherOptionsBottomSheet sheet;

        private final void handleFlag(boolean flag, boolean isPaymentEnabled) {
            this.sheet.managedAppViewModel.setPaymentEnabled(isPaymentEnabled);
        }

        SharedFlagCallback(MyPlanOtherOptionsBottomSheet myPlanOtherOptionsBottomSheet) {
            super(2);
            this.sheet = myPlanOtherOptionsBottomSheet;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Unboxing throws NullPointerException if either flag arrives null; Unit is returned
            // because Function2 requires a result.
            handleFlag(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
            return Unit.INSTANCE;
        }
    }

    private final void observeManagedAppResponse() {
        // Bound to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and is added again each time onViewCreated runs.
        this.managedAppViewModel.getManagedAppLive().observe(getViewLifecycleOwner(), resource -> MyPlanOtherOptionsBottomSheet.onManagedAppResponse(this, (Resource) resource));
    }

    private static final void onManagedAppResponse(MyPlanOtherOptionsBottomSheet myPlanOtherOptionsBottomSheet, Resource resource) {
        String href;
        String accessToken;
        Intrinsics.checkNotNullParameter(myPlanOtherOptionsBottomSheet, "this$0");
        // A Resource with no data is ignored.
        ManagedAppResponse managedAppResponse = (ManagedAppResponse) resource.getData();
        // Navigation happens only after a card tap here and when the response carries an href. A
        // missing access token is passed as an empty string.
        if (managedAppResponse != null && !myPlanOtherOptionsBottomSheet.journeySource.isEmpty()) {
            // A missing data block or href also skips navigation and leaves the sheet open.
            ManagedAppResponse.Data data = managedAppResponse.getData();
            if (data != null && (href = data.getHref()) != null) {
                MyPlanDirections.Companion companion = MyPlanDirections.FACTORY;
                String source = myPlanOtherOptionsBottomSheet.journeySource;
                ManagedAppResponse.Data data2 = managedAppResponse.getData();
                String token = "";
                if (!(data2 == null || (accessToken = data2.getAccessToken()) == null)) {
                    token = accessToken;
                }
                // Mask 1242 keeps the passed journeySource, token and href (as pageUrl), plus
                // scheduleFtvWO false and ftvCartId "". journeySourceRefId, cartId and
                // paymentTransactionId default to "", source to null, and isToSummaryPage and
                // skipDrawer to false.
                NavigationUtils.navigate(FragmentKt.findNavController(myPlanOtherOptionsBottomSheet), MyPlanDirections.Companion.toManagedAppDefault$default(companion, source, null, token, null, null, href, false, false, false, "", null, 1242, null));
            }
        }
    }

    @Override
    public int getTheme() {
        // Both the default sheet dialog and the tablet Dialog built in onCreateDialog use this
        // theme.
        return R.style.AppBottomSheetDialogTheme;
    }
}
