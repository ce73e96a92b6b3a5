/*
 * Shows a bottom sheet where the user picks which of two subscriptions to cancel: the current pack
 * and the Prime pack attached to it. populateView reads the current pack from the shared view
 * model, fills both rows with title, price and image, and then calls bindListeners. The two row
 * checkboxes are the only selection state, and Proceed stays enabled only while at least one of
 * them is checked. If the pack sets primeAutoSelect, checking the current pack also checks the
 * Prime row and locks it. Proceed sends both checkbox states to this sheet's own view model and
 * closes the sheet; Cancel only closes it.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.PrimePack;

import java.util.Arrays;

import unnamed.AmountTextBindingAdapter;
import unnamed.AndroidSupportInjection;
import unnamed.BaseBottomSheetFragment;
import unnamed.CancellationRequest;
import unnamed.ContextUtils;
import unnamed.FragmentAddonCancellationBottomSheetBinding;
import unnamed.GlideImageLoader;
import unnamed.Intrinsics;
import unnamed.PartnerIds;
import unnamed.StringCompanionObject;
import unnamed.StringsKt;
import unnamed.SubscriptionViewModel2;
import unnamed.zc5;

public final class AddOnCancellationBottomSheet extends BaseBottomSheetFragment<FragmentAddonCancellationBottomSheetBinding, SubscriptionViewModel2> {

    public AddOnCancellationBottomSheet() {
        super(false, false, false, 7, null);
    }

    /**
     * Wires the row taps, both checkboxes and both buttons to the inflated binding, so it must run
     * after the views exist; populateView calls it last. The pack is captured so that every toggle
     * of the current-pack checkbox reads its primeAutoSelect flag afresh.
     */
    private final void bindListeners(final PelteRel mCurrentPack) {
        // All listeners capture this one reference, so each handler acts on the same fragment's
        // binding and view model.
        final AddOnCancellationBottomSheet sheet = this;
        ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutCurrentPack.getRoot().setOnClickListener(view -> bindListeners$lambda$0(sheet, view));
        ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutPrimePack.getRoot().setOnClickListener(view -> bindListeners$lambda$1(sheet, view));
        ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutPrimePack.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                AddOnCancellationBottomSheet.bindListeners$lambda$2(sheet, compoundButton, z);
            }
        });
        ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutCurrentPack.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                AddOnCancellationBottomSheet.bindListeners$lambda$3(mCurrentPack, sheet, compoundButton, z);
            }
        });
        ((FragmentAddonCancellationBottomSheetBinding) getBinding()).btnCancel.setOnClickListener(view -> bindListeners$lambda$4(sheet, view));
        ((FragmentAddonCancellationBottomSheetBinding) getBinding()).btnProceed.setOnClickListener(view -> bindListeners$lambda$5(sheet, view));
    }

    /**
     * Tapping the current-pack row only flips its checkbox. That fires the checkbox listener,
     * which updates the Prime lock and the Proceed button, so the row keeps no state of its own.
     */
    private static final void bindListeners$lambda$0(AddOnCancellationBottomSheet this$0, View it) {
        Intrinsics.h(this$0, "this$0");
        ((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutCurrentPack.cbSelect.setChecked(!((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutCurrentPack.cbSelect.isChecked());
    }

    /**
     * Does the same toggle for the Prime row. Once the current-pack listener calls
     * setClickable(false) on this row's root, taps on the root no longer reach this handler.
     */
    private static final void bindListeners$lambda$1(AddOnCancellationBottomSheet this$0, View it) {
        Intrinsics.h(this$0, "this$0");
        ((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutPrimePack.cbSelect.setChecked(!((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutPrimePack.cbSelect.isChecked());
    }

    /**
     * Recomputes Proceed when Prime changes. For example, unchecking Prime while the current pack
     * is still checked leaves Proceed enabled; unchecking it while the current pack is unchecked
     * disables Proceed.
     */
    private static final void bindListeners$lambda$2(AddOnCancellationBottomSheet this$0, CompoundButton view, boolean isChecked) {
        Intrinsics.h(this$0, "this$0");
        ((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).btnProceed.setEnabled(isChecked || ((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutCurrentPack.cbSelect.isChecked());
    }

    /**
     * While primeAutoSelect is set, Prime mirrors the current pack: checking the current pack
     * checks Prime and makes its row unclickable, and unchecking it unchecks Prime and frees the
     * row. Calling setChecked on Prime also fires the Prime listener, which recomputes Proceed as
     * well.
     */
    private static final void bindListeners$lambda$3(PelteRel mCurrentPack, AddOnCancellationBottomSheet this$0, CompoundButton view, boolean isChecked) {
        Intrinsics.h(mCurrentPack, "$mCurrentPack");
        Intrinsics.h(this$0, "this$0");
        // The flag is compared against Boolean true, so a null primeAutoSelect is treated the same
        // as false and Prime stays independent.
        if (Intrinsics.c(mCurrentPack.getPrimeAutoSelect(), (Object) true)) {
            ((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutPrimePack.cbSelect.setChecked(isChecked);
            ((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutPrimePack.getRoot().setClickable(!isChecked);
        }
        ((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).btnProceed.setEnabled(isChecked || ((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutPrimePack.cbSelect.isChecked());
    }

    private static final void bindListeners$lambda$4(AddOnCancellationBottomSheet this$0, View it) {
        Intrinsics.h(this$0, "this$0");
        this$0.dismiss();
    }

    /**
     * The first CancellationRequest argument is the current-pack checkbox and the second is the
     * Prime checkbox; with only Prime checked, it sends (false, true). The sheet closes straight
     * after the call and does not wait for any result.
     */
    private static final void bindListeners$lambda$5(AddOnCancellationBottomSheet this$0, View it) {
        Intrinsics.h(this$0, "this$0");
        ((SubscriptionViewModel2) this$0.getViewModel()).cancelFreemiumSubscription(new CancellationRequest(((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutCurrentPack.cbSelect.isChecked(), ((FragmentAddonCancellationBottomSheetBinding) this$0.getBinding()).layoutPrimePack.cbSelect.isChecked()));
        this$0.dismiss();
    }

    @Override
    public Class getViewModelClass() {
        return SubscriptionViewModel2.class;
    }

    @Override
    public zc5 resolveHost() {
        zc5 activity = getActivity();
        // Uses the hosting activity when one is attached; otherwise the host is resolved from the
        // freemium_subscription destination id.
        return activity == null ? androidx.navigation.fragment.a.a(this).K(R.id.freemium_subscription) : activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_addon_cancellation_bottom_sheet;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.h(context, "context");
        // Injection runs before super.onAttach, so injected members are already set when the base
        // class attaches.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onPostSetup() {
    }

    @Override
    public void populateView() {
        // Prepares the dialog before any view is filled.
        ContextUtils.setupDialog(getDialog());
        ((FragmentAddonCancellationBottomSheetBinding) getBinding()).setPack(getSharedViewModel().getCurrentPack());
        PelteRel mCurrentPack = getSharedViewModel().getCurrentPack();
        TextView textView = ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutCurrentPack.tvTitle;
        PelteRel pelteRel = mCurrentPack;
        // With no current pack, the title is set to null, which leaves it blank.
        textView.setText(pelteRel != null ? mCurrentPack.getProductName() : null);
        AmountTextBindingAdapter.Companion companion = AmountTextBindingAdapter.Companion;
        TextView tvPrice = ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutCurrentPack.tvPrice;
        Intrinsics.g(tvPrice, "tvPrice");
        // AmountTextBindingAdapter formats the price, and it receives null when there is no pack.
        companion.setAmount(tvPrice, pelteRel != null ? mCurrentPack.getAmount() : null);
        ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutPrimePack.tvTitle.setText(pelteRel != null && pelteRel.getPrimePackDetails() != null ? pelteRel.getPrimePackDetails().getTitle() : null);
        TextView textView2 = ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutPrimePack.tvPrice;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String string = getString(R.string.rupees_cyclic);
        Intrinsics.g(string, "getString(...)");
        // Fills the rupees_cyclic format string with the formatted price first and the renewal
        // cycle second.
        Object[] objArr = new Object[2];
        objArr[0] = String.valueOf(pelteRel != null && pelteRel.getPrimePackDetails() != null ? pelteRel.getPrimePackDetails().getFormattedPrice() : null);
        objArr[1] = pelteRel != null && pelteRel.getPrimePackDetails() != null ? pelteRel.getPrimePackDetails().getRenewalCycle() : null;
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.g(format, "format(format, *args)");
        textView2.setText(format);
        // The lines above allow missing Prime details, but getImageUrl below dereferences
        // primePack, so a pack without Prime details cannot get past this point.
        PrimePack primePack = pelteRel != null ? pelteRel.getPrimePackDetails() : null;
        Intrinsics.e(primePack);
        String it = primePack.getImageUrl();
        // When Prime has no image URL of its own, the row falls back to the Prime partner logo,
        // using the shared view model's partner logos and image config.
        if (it == null || StringsKt.y(it)) {
            ImageView imageView = ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutPrimePack.ivItemImage;
            Intrinsics.g(imageView, "ivItemImage");
            ContextUtils.loadPartnerLogo(imageView, PartnerIds.getPrimePartnerId(), getSharedViewModel().getPartnerLogos(), getSharedViewModel().getImageConfig());
        } else {
            ImageView imageView2 = ((FragmentAddonCancellationBottomSheetBinding) getBinding()).layoutPrimePack.ivItemImage;
            Intrinsics.g(imageView2, "ivItemImage");
            String imageUrl = primePack.getImageUrl();
            if (imageUrl == null) {
                imageUrl = "";
            }
            // The URL is read again for loading. A null value cannot occur in this branch, but the
            // code still defaults it to an empty string before passing it on.
            GlideImageLoader.loadTransparentImage(imageView2, imageUrl);
        }
        // Listeners are attached only after every view is filled.
        bindListeners(mCurrentPack);
    }
}
