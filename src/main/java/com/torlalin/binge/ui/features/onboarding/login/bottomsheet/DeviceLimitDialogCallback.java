/*
 * Handles the three outcomes of the device-limit dialog that the listing fragment shows when its
 * view model reports an error. Choosing to review devices records the click, closes the dialog and
 * opens device management under request code 1201, which the fragment's onActivityResult handles.
 * Declining or dismissing closes the dialog and hands the session data a "failure" Resource;
 * declining also records analytics.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torlalin.binge.data.networking.models.response.LoginResponse;
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity;

import unnamed.DialogCallback;
import unnamed.Resource;

public final class DeviceLimitDialogCallback implements DialogCallback {
    final SubscriberAccountListingFragment fragment;

    DeviceLimitDialogCallback(SubscriberAccountListingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        fragment.getDeviceListManagementAnalytics().trackReviewDevicesClicked("Login");
        fragment.dismissDialog();
        FragmentActivity activity = fragment.getActivity();
        // getActivity() returns null once the fragment is detached, so device management is opened
        // only while the fragment is attached.
        if (activity != null) {
            SubscriberAccountListingFragment listingFragment = fragment;
            Intent intent = new Intent(activity, DeviceListManagementActivity.class);
            LoginResponse.BingeSubscription subscription =
                    SubscriberAccountListingFragment.access$getSubscriberDetail(listingFragment);
            // When no subscriber has been selected, this extra is null.
            intent.putExtra("tempBaid", subscription != null ? subscription.getBaId() : null);
            intent.putExtra("isDeviceReviewOnMaxLimitReached", true);
            // Starting from the fragment rather than the activity sends the result back to the
            // fragment's onActivityResult under the same 1201 code.
            listingFragment.startActivityForResult(intent, 1201);
        }
    }

    @Override
    public void onNegativeClick() {
        fragment.dismissDialog();
        fragment.getDeviceListManagementAnalytics().trackNotNowClicked("Login");
        SubscriberAccountListingFragment.access$getViewModel(fragment).getSessionData().m(new Resource("failure"));
    }

    @Override
    public void onDismiss() {
        fragment.dismissDialog();
        SubscriberAccountListingFragment.access$getViewModel(fragment).getSessionData().m(new Resource("failure"));
    }
}
