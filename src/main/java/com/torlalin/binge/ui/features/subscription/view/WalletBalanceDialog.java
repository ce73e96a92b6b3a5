/*
 * Shows a non-cancellable dialog built from a wallet balance response, with a close button that
 * dismisses it. createContentView inflates the binding, and onActivityCreated, which runs after
 * it, wires the close button through the shared binding field.
 */
package com.torlalin.binge.ui.features.subscription.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlalin.binge.data.networking.models.response.WalletBalanceResponse;

import unnamed.BaseCustomDialog;
import unnamed.WalletBalanceDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WalletBalanceDialog extends BaseCustomDialog {
    public static final Companion Companion = new Companion();

    private WalletBalanceDialogBinding binding;
    /**
     * Set only by the private constructor that newInstance calls; the no-argument constructor
     * leaves it null.
     */
    private WalletBalanceResponse walletBalance;

    private WalletBalanceDialog(WalletBalanceResponse walletBalance) {
        this();
        this.walletBalance = walletBalance;
    }

    private static final void onCloseClick(WalletBalanceDialog walletBalanceDialog, View view) {
        Intrinsics.checkNotNullParameter(walletBalanceDialog, "this$0");
        walletBalanceDialog.dismiss();
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = WalletBalanceDialogBinding.inflate(layoutInflater, viewGroup, false);
        WalletBalanceDialogBinding inflated = this.binding;
        WalletBalanceDialogBinding rootBinding = null;
        if (inflated == null) {
            // The throw call never returns, so the null assignment never takes effect; every read
            // of binding goes through this guard.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        // With cancelling turned off, the close button is the way out given here.
        setCancelable(false);
        WalletBalanceDialogBinding checkedBinding = this.binding;
        if (checkedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            rootBinding = checkedBinding;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * The close button is wired here rather than in onResume, so the listener is set once per
     * activity creation instead of on every resume.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        WalletBalanceDialogBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            current = null;
        }
        current.closeButton.setOnClickListener(view -> onCloseClick(this, view));
    }

    /**
     * Leaves walletBalance null; newInstance is the path that supplies it.
     */
    public WalletBalanceDialog() {
        super(false, 1, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both arguments must be non-null or the call throws, and only the response is handed to
         * the new dialog.
         */
        public final WalletBalanceDialog newInstance(String packName, WalletBalanceResponse walletBalanceResponse) {
            Intrinsics.checkNotNullParameter(packName, "packName");
            Intrinsics.checkNotNullParameter(walletBalanceResponse, "walletBalanceResponse");
            return new WalletBalanceDialog(walletBalanceResponse);
        }
    }
}
