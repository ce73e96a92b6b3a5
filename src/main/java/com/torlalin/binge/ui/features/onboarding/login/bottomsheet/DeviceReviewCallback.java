/*
 * Handles the three buttons of the device-limit dialog that GuestBAIDListingFragment shows. Not
 * Now and close dismiss the dialog and pass a "failure" Resource to the view model's login result;
 * Not Now also logs an analytics event. Review devices opens the device management screen for the
 * selected subscription and expects a result back in the fragment's onActivityResult.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torlalin.binge.data.networking.models.response.LoginResponse;
import com.torlalin.binge.ui.features.device_management.DeviceListManagementActivity;

import unnamed.DialogCallback;
import unnamed.Resource;

public final class DeviceReviewCallback implements DialogCallback {

    final GuestBAIDListingFragment listingFragment;

    DeviceReviewCallback(GuestBAIDListingFragment fragment) {
        this.listingFragment = fragment;
    }

    @Override
    public void onNegativeClick() {
        listingFragment.dismissDialog();
        listingFragment.getDeviceListManagementAnalytics().logNotNowClicked("Login");
        GuestBAIDListingFragment.viewModelOf(listingFragment).getLoginResult().m(new Resource("failure"));
    }

    @Override
    public void onCloseClick() {
        listingFragment.dismissDialog();
        GuestBAIDListingFragment.viewModelOf(listingFragment).getLoginResult().m(new Resource("failure"));
    }

    @Override
    public void onPositiveClick() {
        listingFragment.getDeviceListManagementAnalytics().logReviewDevicesClicked("Login");
        listingFragment.dismissDialog();
        FragmentActivity activity = listingFragment.getActivity();
        // If the fragment is no longer attached, the dialog is still dismissed but nothing is
        // launched and no result is posted.
        if (activity == null) return;
        Intent intent = new Intent(activity, DeviceListManagementActivity.class);
        GuestBAIDListingFragment fragment = listingFragment;
        LoginResponse.BingeSubscription subscription = GuestBAIDListingFragment.getSelectedSubscription(fragment);
        // tempBaid is null when no subscription has been selected yet.
        intent.putExtra("tempBaid", subscription == null ? null : subscription.getBaId());
        intent.putExtra("isDeviceReviewOnMaxLimitReached", true);
        // Starting from the fragment routes the result to
        // GuestBAIDListingFragment.onActivityResult, which checks this same 1201 request code.
        fragment.startActivityForResult(intent, 1201);
    }
}
