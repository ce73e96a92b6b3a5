/*
 * Handles the dialog buttons for the address confirmation screen: a positive click navigates the
 * fragment back and then opens support, while negative and neutral clicks do nothing.
 */
package com.torlalin.binge.ui.features.fsinstallation;

import unnamed.ActivityHelper;
import unnamed.DialogCallback;

public final class ConfirmDialogListener implements DialogCallback {

	final FSConfirmAddressFragment fragment;

	ConfirmDialogListener(FSConfirmAddressFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onPositiveClick() {
		fragment.navigateBack();
		ActivityHelper.launchSupport(fragment.getActivity(), false, false, false, false, false, null, false, 254, null);
	}

	@Override
	public void onNegativeClick() {

	}

	@Override
	public void onNeutralClick() {

	}
}
