/*
 * Bottom sheet that either hands off straight to PrimeActivity.launchPrimeApp or shows a
 * redirection popup built from fetched verbiage. bindViews hides the root, then asks
 * shouldShowPopup, which counts launches in the data manager against the configured frequency;
 * once the count reaches it, launchPrimeApp is called and the sheet stays hidden. Otherwise it
 * sets positive-button visibility from the user's pack details, requests verbiage through
 * EntitlementViewModel, and the callback fills and reveals the sheet. The positive button launches
 * the app or opens the store, and close or dismiss either finishes the activity or dismisses the
 * sheet.
 */
package com.torlalin.binge.ui.features.prime.phase2.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.AmazonSubscriptionVerbiage;
import com.torlalin.binge.data.networking.models.response.ConfigResponse;
import com.torlalin.binge.data.networking.models.response.PackVerbiageData;
import com.torlalin.binge.data.networking.models.response.PackVerbiageResponse;
import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.PopupResponse;

import unnamed.AppsFlyerEventTracker;
import unnamed.BaseBottomSheetFragment;
import unnamed.ContextUtils;
import unnamed.EntitlementViewModel;
import unnamed.GlideImageLoader;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ObjectInvoker;
import unnamed.PrimeRedirectionBinding;
import unnamed.StringUtils2;
import unnamed.Unit;
import unnamed.ViewExtensions;
import unnamed.ViewModelStoreOwner;

public final class PrimeRedirectionPopup extends BaseBottomSheetFragment<PrimeRedirectionBinding, EntitlementViewModel> {

    public PrimeRedirectionPopup() {
        super(false, false, true, 3, null);
    }

    public AppsFlyerEventTracker primeAnalytics;

    /**
     * Static accessor so the local VerbiageHandler class can reach the binding of the outer popup.
     */
    public static final PrimeRedirectionBinding requireBinding(PrimeRedirectionPopup popup) {
        return popup.getViewBinding();
    }

    /**
     * Callers use the result at once, so primeAnalytics must be assigned before the verbiage
     * callback or a positive click runs; an unset field goes to the uninitialized-property path.
     */
    public final AppsFlyerEventTracker getPrimeAnalytics() {
        AppsFlyerEventTracker analytics = this.primeAnalytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("primeAnalytics");
        return null;
    }

    // Counts launches until the configured Prime launch frequency is reached, then returns true
    private final boolean shouldShowPopup() {
        FragmentActivity activity = getActivity();
        PrimeActivity primeActivity = (PrimeActivity) (activity instanceof PrimeActivity ? activity : null);
        // The install check applies only when hosted by PrimeActivity; with any other host it is
        // skipped and the config decides.
        if (primeActivity != null && !primeActivity.isPrimeAppInstalled()) {
            return false;
        }
        ConfigResponse configResponse = getDataManager().getConfig();
        // Each missing link of config, data, config block, popup frequency or Android entry yields
        // false without touching the launch count.
        if (configResponse == null) {
            return false;
        }
        ConfigResponse.Data data = configResponse.getData();

        int primeLaunchFrequency = 0;
        int primeLaunchCount = 0;

        if (data == null) {
            return false;
        }
        ConfigResponse.Config config = data.getConfig();
        if (config == null) {
            return false;
        }
        ConfigResponse.PrimePopUp primePopUpFrequency = config.getPrimePopUpFrequency();
        if (primePopUpFrequency == null) {
            return false;
        }
        ConfigResponse.PrimePopUpAndroid primeAndroid = primePopUpFrequency.getPrimeAndroid();
        if (primeAndroid == null) {
            return false;
        }
        primeLaunchFrequency = primeAndroid.getPrimeLaunchFrequency();
        primeLaunchCount = getDataManager().getPrimeLaunchCount();
        // Example with frequency 3 and stored count 0: the first three calls store 1, 2 and 3 and
        // return false; the fourth sees 3, which is not below 3, and returns true, as does every
        // later call because the count is no longer raised. A frequency of 0 with a count of 0
        // returns true on the first call.
        if (primeLaunchCount < primeLaunchFrequency) {
            getDataManager().setPrimeLaunchCount(getDataManager().getPrimeLaunchCount() + 1);
            return false;
        } else {
            return true;
        }
    }

    // True when the current destination is the start destination of the navigation graph
    private final boolean isCurrentDestination() {
        // A null current destination leaves num null, so the result is false.
        NavDestination currentDestination = FragmentKt.findNavController(this).D();
        Integer num = currentDestination != null ? Integer.valueOf(currentDestination.n()) : null;
        int startDestinationId = FragmentKt.findNavController(this).F().L();
        return num != null && num.intValue() == startDestinationId;
    }

    @Override
    public void bindViews() {
        View root = ((PrimeRedirectionBinding) getViewBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Kept hidden until the verbiage has loaded
        ViewExtensions.hideView(root);

        // shouldShowPopup has a side effect: while below the configured frequency it raises the
        // stored launch count, so each bind counts as one launch.
        boolean shouldShowPopup = shouldShowPopup();
        // When true, launchPrimeApp is called on a PrimeActivity host and the method returns
        // before any verbiage fetch or listener setup, so the root stays hidden.
        if (shouldShowPopup) {
            FragmentActivity activity = getActivity();
            PrimeActivity primeActivity = (PrimeActivity) (activity instanceof PrimeActivity ? activity : null);
            if (primeActivity != null) {
                primeActivity.launchPrimeApp();
                return;
            }
            return;
        }

        PrimeRedirectionBinding binding = (PrimeRedirectionBinding) getViewBinding();

        boolean shouldShowPositiveButton = false;
        PelteRel pelteRel = getDataManager().getPelteRel();
        PelteRel.ApvDetails apvDetails = pelteRel != null ? pelteRel.getApvDetails() : null;
        // The positive button is shown only when claimNudgeShow is exactly TRUE and
        // primePackStatus is present and not ACTIVATED in any letter case; for example a status of
        // activated hides it, and so does a null status or a false or null flag.
        boolean shouldShow = apvDetails != null && Intrinsics.areEqual(apvDetails.getClaimNudgeShow(), Boolean.TRUE);
        if(shouldShow){
            PelteRel pelteRel2 = getDataManager().getPelteRel();
            PelteRel.ApvDetails apvDetails2 = pelteRel2 != null ? pelteRel2.getApvDetails() : null;
            String primePackStatus = apvDetails2 != null ? apvDetails2.getPrimePackStatus() : null;
            if (primePackStatus != null) {
                shouldShowPositiveButton = !StringUtils2.equalsIgnoreCase(primePackStatus, "ACTIVATED", true);
            }
        }
        binding.setPositiveButtonVisible(shouldShowPositiveButton);

        final class VerbiageHandler extends Lambda implements ObjectInvoker {
            public final void onVerbiageLoaded(PackVerbiageResponse packVerbiageResponse) {
                AmazonSubscriptionVerbiage amazonSubscriptionVerbiage;
                PopupResponse popupResponse;
                Intrinsics.checkNotNullParameter(packVerbiageResponse, "it");

                PrimeRedirectionBinding primeRedirectionBinding = requireBinding(PrimeRedirectionPopup.this);

                FragmentActivity activity = PrimeRedirectionPopup.this.getActivity();
                PrimeActivity primeActivity = (PrimeActivity) (activity instanceof PrimeActivity ? activity : null);

                // A missing or non-PrimeActivity host counts as not installed and takes the
                // download branch.
                boolean shouldShow = primeActivity != null ? primeActivity.isPrimeAppInstalled() : false;

                // With the app installed the popup comes from the redirection confirmation
                // verbiage and a view event is tracked; otherwise the download verbiage is used
                // and the positive button is hidden, overriding the visibility set in bindViews.
                if (shouldShow) {
                    PackVerbiageData data = packVerbiageResponse.getData();
                    if (data != null) {
                        amazonSubscriptionVerbiage = data.getAmazonSubscriptionVerbiage();
                    } else {
                        amazonSubscriptionVerbiage = null;
                    }
                    if (amazonSubscriptionVerbiage != null){
                        popupResponse = amazonSubscriptionVerbiage.getAmazonRedirectionConfirmationPopup();
                    } else {
                        popupResponse = null;
                    }

                    AppsFlyerEventTracker primeAnalytics = PrimeRedirectionPopup.this.getPrimeAnalytics();
                    PelteRel pelteRel = PrimeRedirectionPopup.this.getDataManager().getPelteRel();
                    PelteRel.ApvDetails apvDetails = pelteRel != null ? pelteRel.getApvDetails() : null;
                    String mixpanelStatus = apvDetails != null ? apvDetails.getPrimePackMixpanelStatus() : null;
                    // A null status is sent as an empty string; the second value is YES only when
                    // claimNudgeShow is TRUE, otherwise NO-INPUT.
                    if (mixpanelStatus == null) {
                        mixpanelStatus = "";
                    }
                    PelteRel pelteRel2 = PrimeRedirectionPopup.this.getDataManager().getPelteRel();
                    PelteRel.ApvDetails apvDetails2 = pelteRel2 != null ? pelteRel2.getApvDetails() : null;
                    boolean shouldShowTrue = apvDetails2 != null && Intrinsics.areEqual(apvDetails2.getClaimNudgeShow(), Boolean.TRUE);

                    primeAnalytics.trackPrimeView(mixpanelStatus, shouldShowTrue ? "YES" : "NO-INPUT");
                    ImageView imageView = requireBinding(PrimeRedirectionPopup.this).ivDialogBig;
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivDialogBig");

                    String imageBaseUrl = PrimeRedirectionPopup.this.getDataManager().getImageBaseUrl();

                    // The image is requested at 160 by 160 from the data manager's image base URL
                    // only when the chosen popup has an image; otherwise the view is left
                    // untouched.
                    if (popupResponse != null && popupResponse.getImage() != null) {
                        String imageUrl = ContextUtils.buildImageUrl(imageBaseUrl, 160, 160, String.valueOf(popupResponse.getImage()));
                        GlideImageLoader.loadTransparentImage(imageView, imageUrl);
                    }
                } else {
                    PackVerbiageData data2 = packVerbiageResponse.getData();
                    AmazonSubscriptionVerbiage amazonSubscriptionVerbiage2;
                    if (data2 != null) {
                        amazonSubscriptionVerbiage2 = data2.getAmazonSubscriptionVerbiage();
                    } else {
                        amazonSubscriptionVerbiage2 = null;
                    }
                    if (amazonSubscriptionVerbiage2 != null) {
                        popupResponse = amazonSubscriptionVerbiage2.getDownloadPrimeAppPopup();
                    } else {
                        popupResponse = null;
                    }
                    PrimeRedirectionBinding primeRedirectionBinding2 = requireBinding(PrimeRedirectionPopup.this);
                    // Hides the button even when bindViews showed it.
                    primeRedirectionBinding2.setPositiveButtonVisible(false);
                    ImageView imageView2 = requireBinding(PrimeRedirectionPopup.this).ivDialogBig;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "ivDialogBig");

                    String imageBaseUrl2 = PrimeRedirectionPopup.this.getDataManager().getImageBaseUrl();

                    if (popupResponse != null && popupResponse.getImage() != null) {
                        String imageUrl2 = ContextUtils.buildImageUrl(imageBaseUrl2, 160, 160, String.valueOf(popupResponse.getImage()));
                        GlideImageLoader.loadTransparentImage(imageView2, imageUrl2);
                    }
                }
                // popupResponse may be null here when the response lacks data or verbiage; it is
                // bound as is, and the root is shown in both branches.
                primeRedirectionBinding.setPopupContent(popupResponse);

                View root2 = requireBinding(PrimeRedirectionPopup.this).getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                ViewExtensions.showView(root2);
            }

            @Override
            public Object invoke(Object o) {
                // The callback receives an untyped value; it must be a PackVerbiageResponse or the
                // cast fails.
                onVerbiageLoaded((PackVerbiageResponse) o);
                return Unit.INSTANCE;
            }

            VerbiageHandler() {
                super(1);
            }
        }
        EntitlementViewModel entitlementViewModel = (EntitlementViewModel) getViewModel();
        // The view model is given the handler to call with the verbiage response; the root is
        // revealed only from that handler.
        entitlementViewModel.fetchVerbiage(new VerbiageHandler());

        ((PrimeRedirectionBinding) getViewBinding()).positiveButton.setOnClickListener(view -> onPositiveClick(this, view));
        ((PrimeRedirectionBinding) getViewBinding()).closeButton.setOnClickListener(view -> onCloseClick(this, view));
        // The dismiss listener is set only if the dialog already exists at this point.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(this, dialogInterface));
        }
    }

    private static final void onPositiveClick(PrimeRedirectionPopup this$0, View view) {

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        // Uses the same install test as the verbiage handler: when installed it tracks a click
        // with the same status and YES or NO-INPUT values as the view event and calls
        // launchPrimeApp, otherwise openPlayStore is called; a non-PrimeActivity host does nothing
        // in either case.
        PrimeActivity primeActivity = (PrimeActivity) (activity instanceof PrimeActivity ? activity : null);
        boolean isPrimeAppInstalled = primeActivity != null ? primeActivity.isPrimeAppInstalled() : false;
        if (isPrimeAppInstalled) {
            AppsFlyerEventTracker primeAnalytics = this$0.getPrimeAnalytics();

            PelteRel pelteRel = this$0.getDataManager().getPelteRel();
            PelteRel.ApvDetails apvDetails = pelteRel != null ? pelteRel.getApvDetails() : null;
            String mixpanelStatus = apvDetails != null ? apvDetails.getPrimePackMixpanelStatus() : null;
            if (mixpanelStatus == null) {
                mixpanelStatus = "";
            }

            PelteRel pelteRel2 = this$0.getDataManager().getPelteRel();
            PelteRel.ApvDetails apvDetails2 = pelteRel2 != null ? pelteRel2.getApvDetails() : null;
            boolean shouldShowTrue = apvDetails2 != null && Intrinsics.areEqual(apvDetails2.getClaimNudgeShow(), Boolean.TRUE);

            primeAnalytics.trackPrimeClick(mixpanelStatus, shouldShowTrue ? "YES" : "NO-INPUT");
            FragmentActivity activity2 = this$0.getActivity();
            PrimeActivity primeActivity2 = (PrimeActivity) (activity2 instanceof PrimeActivity ? activity2 : null);
            if (primeActivity2 != null) {
                primeActivity2.launchPrimeApp();
                return;
            }
            return;
        }
        FragmentActivity activity3 = this$0.getActivity();
        PrimeActivity primeActivity3 = (PrimeActivity) (activity3 instanceof PrimeActivity ? activity3 : null);
        if (primeActivity3 != null) {
            primeActivity3.openPlayStore();
        }
    }

    private static final void onCloseClick(PrimeRedirectionPopup this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // When isCurrentDestination is true the host activity is finished; otherwise only this
        // sheet is dismissed.
        if (this$0.isCurrentDestination()) {
            Activity activity = this$0.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            this$0.dismiss();
        }
    }

    private static final void onDialogDismiss(PrimeRedirectionPopup this$0, DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Mirrors onCloseClick, so a dialog dismissed by any means ends the same way as the close
        // button.
        if (this$0.isCurrentDestination()) {
            Activity activity = this$0.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            this$0.dismiss();
        }
    }

    @Override
    public void onPopupHidden() {
    }

    @Override
    public ViewModelStoreOwner getHostActivityOwner() {
        // Returns the popup itself as owner, whereas PrimeActivationFragment returns its activity.
        return this;
    }

    @Override
    public Class<EntitlementViewModel> getViewModelClass() {
        return EntitlementViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.popup_prime_redirection;
    }
}
