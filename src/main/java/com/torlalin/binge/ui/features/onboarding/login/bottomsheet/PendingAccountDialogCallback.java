/*
 * Callback for the pending-account error dialog. The positive, negative and dismiss actions each
 * only close the dialog, so the listing stays open with Continue disabled.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import unnamed.DialogCallback;

public final class PendingAccountDialogCallback implements DialogCallback {
    final SubscriberAccountListingFragment fragment;

    PendingAccountDialogCallback(SubscriberAccountListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        fragment.dismissDialog();
    }

    @Override
    public void onNegativeClick() {
        fragment.dismissDialog();
    }

    @Override
    public void onDismiss() {
        fragment.dismissDialog();
    }
}
