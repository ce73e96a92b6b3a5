/*
 * Shows the delivery address loaded by FsJourneyViewModel, lets the user edit it or contact
 * support, and shows a thank-you dialog once confirmation succeeds. setupListeners marks
 * installation as selected and requests the address. The observers then render the address result
 * and the confirm result as they arrive. The view model is scoped to the nav_fs_journey graph, so
 * it is shared with the other screens of that journey.
 */
package com.torlalin.binge.ui.features.fsinstallation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.d;
import androidx.transition.TransitionManager;

import com.google.android.material.transition.MaterialFadeThrough;
import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.AddressResponse;
import com.torlalin.binge.data.networking.models.response.BaseResponse;
import com.torlalin.binge.ui.features.dialog.DialogModel;

import unnamed.BaseFragment;
import unnamed.FragmentConfirmAddressBinding;
import unnamed.FsJourneyViewModel;
import unnamed.Intrinsics;
import unnamed.ActivityHelper;
import unnamed.NavigationUtils;
import unnamed.Resource;
import unnamed.ScopeOwner;
import unnamed.ViewExtensions;

public final class FSConfirmAddressFragment extends BaseFragment<FragmentConfirmAddressBinding,FsJourneyViewModel>{

	/** Show address data */
	private void showAddress(Resource<AddressResponse> resource) {
		// A resource without data leaves the screen unchanged and the container hidden.
		AddressResponse address = resource.getData();
		if (address != null) {
			// A missing inner payload sets the text to null instead of failing.
			getBinding().tvName.setText(address.getData() != null ? address.getData().getName() : null);
			getBinding().tvAddress.setText(address.getData() != null ? address.getData().getAddress() : null);
			// The whole address response is passed on, so the edit screen starts from the loaded
			// values.
			getBinding().editAddressButton.setOnClickListener(view -> {
				NavigationUtils.navigate(
						androidx.navigation.fragment.a.a(FSConfirmAddressFragment.this),
						FSConfirmAddressFragmentDirections.Factory.toEditAddress(address)
				);
			});
			// The transition starts before the visibility change so that the container fades in
			// rather than appearing at once.
			TransitionManager.beginDelayedTransition(
					getBinding().clContainer,
					new MaterialFadeThrough());

			ConstraintLayout clContainer = getBinding().clContainer;
			ViewExtensions.makeVisible(clContainer);
		}
	}

	/** Show dialog after confirm */
	private void showThankYouDialog(Resource<BaseResponse> resource) {
		BaseResponse data = resource.getData();
		// Only code 0 counts as success; null data or any other code shows no dialog and leaves
		// the confirm state as it is.
		if (data != null && data.getCode() == 0) {
			// The confirm state is set before the dialog opens, so observers see it even if the
			// dialog is never answered.
			getViewModel().getConfirmState().setValue(true);
			showDialog(new DialogModel(
					false,
					R.drawable.ic_success_tick,
					getString(R.string.thank_you),
					getString(R.string.start_watching_now),
					null,
					getString(R.string.fs_delivery_msg),
					null, null, null, false, null, null, null, null,
					null, false, null, false,
					262080, null
			), new ConfirmDialogListener(FSConfirmAddressFragment.this));
		}
	}

	@Override public void observeViewModel() {
		getViewModel().getAddressResult().observe(getViewLifecycleOwner(), this::showAddress);
		getViewModel().getConfirmResult().observe(getViewLifecycleOwner(), this::showThankYouDialog);
	}

	@Override public void setupListeners() {
		// This marks installation as selected each time listeners are set up, whatever was chosen
		// before.
		getViewModel().setInstallSelected(true);
		getViewModel().loadAddress();
		getBinding().supportButton.setOnClickListener(view -> ActivityHelper.launchSupport(getActivity(), false, false, false, false, false, null, false, 254, null));
	}

	@Override public Class<FsJourneyViewModel> getViewModelClass() {
		return FsJourneyViewModel.class;
	}

	@Override public ScopeOwner getNavDestination() {
		d controller = getNavController();
		ScopeOwner owner;
		if (controller != null) {
			owner = controller.K(R.id.nav_fs_journey);
		} else {
			owner = null;
		}
		// Throws if there is no nav controller or no entry for the journey graph.
		Intrinsics.checkNotNull(owner);
		return owner;
	}

	@Override public int getLayoutId() {
		return R.layout.fragment_confirm_address;
	}
}
