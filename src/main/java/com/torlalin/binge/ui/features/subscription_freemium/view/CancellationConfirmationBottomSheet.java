/*
 * Shows a confirmation sheet before a cancellation is sent, using the shared view model's current
 * pack and the isPrimeOnly navigation argument. populateView binds the pack, hides the description
 * when no footer text exists, passes isPrimeOnly to the layout and wires both buttons. Cancel
 * records a dismissal event and closes the sheet. Proceed records a proceed event, asks the view
 * model to cancel either Prime alone or the current pack alone, and closes the sheet. Both
 * analytics paths build the product name and date the same way, reading the current pack again
 * each time.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.PelteRel;

import app.ui.base.BaseBindingFragment;
import app.popup.args.CancellationConfirmationBottomSheetArgs;
import app.cancellation.PackActionRequest;
import app.ui.util.ViewUtilsKtKt;
import app.util.AppUtils;
import app.util.PartnerPackLoader;
import app.databinding.PelteRelBinding20;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.internal.Reflection;
import analytics.subscription.SubscriptionAnalytics;
import app.binge.viewmodel.SubscriptionViewModel;
import kotlin.Unit;
import app.ui.util.ViewVisibilityKtKt;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CancellationConfirmationBottomSheet extends BaseBindingFragment<PelteRelBinding20, SubscriptionViewModel> {
    /**
     * The arguments are parsed from the fragment's bundle only when getArgs is first called. The
     * provider throws if the fragment has no arguments, so getArgs fails on a sheet opened without
     * a bundle.
     */
    private final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CancellationConfirmationBottomSheetArgs.class), new CancellationConfirmationBottomSheet$ArgumentsProvider(this));

    public CancellationConfirmationBottomSheet() {
        super(false, true, false, false, false, false);
    }

    /**
     * This static accessor lets the nested helper classes reach the binding.
     */
    public static final PelteRelBinding20 access$getBinding(CancellationConfirmationBottomSheet sheet) {
        return (PelteRelBinding20) sheet.getBinding();
    }

    /**
     * This static accessor lets the nested Proceed handler reach the sheet's view model.
     */
    public static final SubscriptionViewModel access$getViewModel(CancellationConfirmationBottomSheet sheet) {
        return (SubscriptionViewModel) sheet.getViewModel();
    }

    private PelteRel getCurrentPack() {
        return PartnerPackLoader.INSTANCE.getPelteRel();
    }

    public final CancellationConfirmationBottomSheetArgs getArgs() {
        return (CancellationConfirmationBottomSheetArgs) navArgs.getValue();
    }

    /**
     * This handler is attached to btnCancel. It records a dismissal with the product name and a
     * date, then closes the sheet. A missing pack or product name is sent as an empty string.
     */
    private static final void onConfirmClicked$lambda$1(CancellationConfirmationBottomSheet cancellationConfirmationBottomSheet, View view) {
        Intrinsics.checkNotNullParameter(cancellationConfirmationBottomSheet, "this$0");
        SubscriptionAnalytics tracker = ((SubscriptionViewModel) cancellationConfirmationBottomSheet.getViewModel()).getSubscriptionAnalytics();
        PelteRel packs = cancellationConfirmationBottomSheet.getCurrentPack();
        String expiry = "";
        String productName;
        if (packs == null || (productName = packs.getProductName()) == null) {
            productName = "";
        }
        PelteRel packs1 = cancellationConfirmationBottomSheet.getCurrentPack();
        String date;
        // An inactive pack reports the date as "0". Otherwise the pack's expiration date is
        // formatted, and a missing date is passed on as an empty string.
        if (packs1 != null && packs1.isInactive()) {
            date = "0";
        } else {
            PelteRel packs2 = cancellationConfirmationBottomSheet.getCurrentPack();
            if (packs2 != null) {
                String expirationDate = packs2.getExpirationDate();
                if (expirationDate != null) {
                    expiry = expirationDate;
                }
            }
            // Days left from today to the expiry, both read as dd/MM/yyyy.
            date = AppUtils.daysBetween(expiry, AppUtils.currentDate("dd/MM/yyyy"), "dd/MM/yyyy");
        }
        tracker.trackCancellationDismissed(productName, date);
        cancellationConfirmationBottomSheet.dismiss();
    }

    @Override
    public Class<SubscriptionViewModel> getViewModelClass() {
        return SubscriptionViewModel.class;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        ViewModelStoreOwner activity = getActivity();
        // Uses the hosting activity when one is attached; otherwise the host is resolved from the
        // freemium_subscription destination id.
        return activity == null ? androidx.navigation.fragment.NavHostFragment.findNavController(this).getBackStackEntry(R.id.freemium_subscription) : activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cancellation_confirmation_bottom_sheet;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before super.onAttach, so injected members are already set when the base
        // class attaches.
        app.base2.FragmentInjector.INSTANCE.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onInitViews() {
    }

    @Override
    public void setupViews() {
        AppUtils.applyDialogStyle(getDialog());
        ((PelteRelBinding20) getBinding()).setPelteRel(getCurrentPack());
        Context context = getContext();
        // The header and footer adjustments run only when a context exists and passes
        // isAdded. The isPrimeOnly binding and the button wiring below run in
        // every case.
        if (context != null && isAdded()) {
            PelteRel packs = ((PelteRelBinding20) getBinding()).getPelteRel();
            if (packs != null) {
                // Only created here, not invoked
                new CancellationConfirmationBottomSheet$HeaderVisibilityUpdater(packs, this);
            }
            PelteRel packs2 = ((PelteRelBinding20) getBinding()).getPelteRel();
            // The null check above guards only the header helper. This path dereferences the pack,
            // so a null current pack fails here.
            Intrinsics.checkNotNull(packs2);
            PelteRel.PlanOptions planCTADetails = packs2.getPlanCTADetails();
            PelteRel.CancellationPlanOptions cancellationOptions;
            CharSequence addOnCancelFooterMessage = (planCTADetails == null || (cancellationOptions = planCTADetails.getCancellationOptions()) == null) ? null : cancellationOptions.getAddOnCancelFooterMessage();
            // The description is hidden only when both the add-on footer and the regular footer
            // are null or empty. For example, an empty add-on footer combined with a non-empty
            // regular footer keeps the description visible.
            if (addOnCancelFooterMessage == null || addOnCancelFooterMessage.length() == 0) {
                PelteRel pelteRel = ((PelteRelBinding20) getBinding()).getPelteRel();
                Intrinsics.checkNotNull(pelteRel);
                PelteRel.PlanOptions planCTADetails2 = pelteRel.getPlanCTADetails();
                PelteRel.CancellationPlanOptions cancellationOptions2;
                CharSequence cancelFooterMessage = (planCTADetails2 == null || (cancellationOptions2 = planCTADetails2.getCancellationOptions()) == null) ? null : cancellationOptions2.getCancelFooterMessage();
                if (cancelFooterMessage == null || cancelFooterMessage.length() == 0) {
                    TextView textView = ((PelteRelBinding20) getBinding()).subtitle;
                    Intrinsics.checkNotNullExpressionValue(textView, "tvDescription");
                    ViewVisibilityKtKt.gone(textView);
                }
            }
        }
        ((PelteRelBinding20) getBinding()).setSelected(getArgs().isPrimeCancellation());
        CancellationConfirmationBottomSheet sheet = this;
        ((PelteRelBinding20) getBinding()).firstButton.setOnClickListener(view -> onConfirmClicked$lambda$1(sheet, view));
        MaterialButton btnProceed = ((PelteRelBinding20) getBinding()).secondButton;
        Intrinsics.checkNotNullExpressionValue(btnProceed, "btnProceed");
        // Function1 adapter for the Proceed click; invoke casts its argument to View and returns
        // Unit.
        final class ProceedClickHandler extends Lambda implements Function1 {
            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SubscriptionAnalytics tracker = CancellationConfirmationBottomSheet.access$getViewModel(CancellationConfirmationBottomSheet.this).getSubscriptionAnalytics();
                PelteRel packs = CancellationConfirmationBottomSheet.this.getCurrentPack();
                String expiry = "";
                String productName;
                if (packs == null || (productName = packs.getProductName()) == null) {
                    productName = "";
                }
                PelteRel packs1 = CancellationConfirmationBottomSheet.this.getCurrentPack();
                String date;
                // The date is worked out the same way as in the Cancel handler: "0" for an
                // inactive pack, otherwise the expiry formatted with dd/MM/yyyy.
                if (packs1 != null && packs1.isInactive()) {
                    date = "0";
                } else {
                    PelteRel packs2 = CancellationConfirmationBottomSheet.this.getCurrentPack();
                    if (packs2 != null) {
                        String expirationDate = packs2.getExpirationDate();
                        if (expirationDate != null) {
                            expiry = expirationDate;
                        }
                    }
                    date = AppUtils.daysBetween(expiry, AppUtils.currentDate("dd/MM/yyyy"), "dd/MM/yyyy");
                }
                tracker.trackCancelPlan(productName, date);
                // Only one side is ever cancelled here: isPrimeOnly sends (false, true), which is
                // Prime alone, and otherwise it sends (true, false), which is the current pack
                // alone. Unlike the add-on sheet, it never requests both.
                if (CancellationConfirmationBottomSheet.this.getArgs().isPrimeCancellation()) {
                    CancellationConfirmationBottomSheet.access$getViewModel(CancellationConfirmationBottomSheet.this).cancelFreemiumSubscription(new PackActionRequest(false, true));
                    CancellationConfirmationBottomSheet.this.dismiss();
                } else {
                    CancellationConfirmationBottomSheet.access$getViewModel(CancellationConfirmationBottomSheet.this).cancelFreemiumSubscription(new PackActionRequest(true, false));
                    CancellationConfirmationBottomSheet.this.dismiss();
                }
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            ProceedClickHandler() {
                super(1);
            }
        }
        // Unlike Cancel, Proceed is registered through ClickUtils.setOnDebouncedClickListener with
        // an interval of 2000L.
        ViewUtilsKtKt.setOnDebouncedClickListener(btnProceed, 2000L, new ProceedClickHandler());
    }
}
