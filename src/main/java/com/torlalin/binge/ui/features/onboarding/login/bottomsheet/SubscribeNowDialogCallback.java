/*
 * Callback for the subscribe-now dialog that the listing fragment shows when a selected subscriber
 * has no baId and a login error whose status is not pending. The positive action calls the nav
 * controller, closes the dialog and opens the subscribe URL. The negative action does nothing.
 * Dismissing closes the dialog, calls the nav controller, and discards any exception.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.fragment.FragmentKt;

import com.torlalin.binge.R;

import unnamed.DialogCallback;
import app.util.ToastUtils;

public final class SubscribeNowDialogCallback implements DialogCallback {
    final SubscriberAccountListingFragment fragment;

    SubscribeNowDialogCallback(SubscriberAccountListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        FragmentKt.findNavController(fragment).Z();
        fragment.dismissDialog();
        try {
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(fragment.getString(R.string.subscribe_now_url)));
            fragment.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast(fragment.getContext(), "No Browser found", null, null, null, null, 56, null);
        }
    }

    @Override
    public void onNegativeClick() {}

    @Override
    public void onDismiss() {
        try {
            fragment.dismissDialog();
            FragmentKt.findNavController(fragment).b0();
        } catch (Exception e) {
            // Failures while closing are ignored.
        }
    }
}
