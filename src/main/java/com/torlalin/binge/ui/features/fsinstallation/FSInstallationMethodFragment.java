/*
 * Lets the user pick between do-it-yourself and professional installation using two toggles kept
 * mutually exclusive. The campaign decides which rows are shown. The choice is stored in the
 * FsJourneyViewModel shared across the nav_fs_journey graph, and the user moves on to the address
 * screen. restoreSelection brings the stored choice back when the fragment is recreated.
 */
package com.torlalin.binge.ui.features.fsinstallation;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.ComponentActivity;
import androidx.navigation.d;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.FtvCampaignResponse;

import unnamed.ActivityHelper;
import unnamed.FsJourneyViewModel;
import unnamed.Intrinsics;
import unnamed.NavigationUtils;
import unnamed.BaseFragment;
import unnamed.Resource;
import unnamed.ScopeOwner;
import unnamed.l65;
import unnamed.FragmentFsInstallationBinding;

public final class FSInstallationMethodFragment extends BaseFragment<FragmentFsInstallationBinding,FsJourneyViewModel>{


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This runs after super, so both toggles reflect the view model's stored choice whenever
		// the activity is created again.
		restoreSelection();
	}

	// Show which options are available
	private void applyCampaignVisibility(Resource<FtvCampaignResponse> resource) {
		FtvCampaignResponse data = resource.getData();
		if (data != null) {
			// With no payload, or with both flags false, both rows are shown. Otherwise only the
			// flagged rows become visible: for example, diy true and install false shows just the
			// DIY row. Rows are never hidden here, so unflagged rows keep their layout visibility.
			if (data.getData() == null || (!data.getData().getDiyInstallation() && !data.getData().getInstallationRequired())) {
				getBinding().diyRow.getRoot().setVisibility(View.VISIBLE);
				getBinding().installRow.getRoot().setVisibility(View.VISIBLE);
			} else {
				if (data.getData() != null && data.getData().getDiyInstallation()) {
					getBinding().diyRow.getRoot().setVisibility(View.VISIBLE);
				}
				if (data.getData() != null && data.getData().getInstallationRequired()) {
					getBinding().installRow.getRoot().setVisibility(View.VISIBLE);
				}            }
		}
	}

	// Restore the toggles from the saved selection
	private void restoreSelection() {
		// The two values are opposite, so exactly one toggle ends up checked.
		getBinding().installRow.toggle.setChecked(getViewModel().isInstallSelected());
		getBinding().diyRow.toggle.setChecked(!getViewModel().isInstallSelected());
	}
/** Go back once the event carries data */
	private void navigateBackOnSuccess(Resource<l65> resource) {
		// Any non-null payload triggers going back; what the payload contains is not read.
		l65 data = resource.getData();
		if (data != null) {
			ComponentActivity activity = this.getActivity();
			if (activity != null) {
				activity.onBackPressed();
			}
		}
	}

	@Override public void observeViewModel() {
		// The campaign observer sets row visibility, and the navigate-back observer closes the
		// screen.
		getViewModel().getCampaign().observe(this.getViewLifecycleOwner(), this::applyCampaignVisibility);
		getViewModel().getNavigateBack().observe(this.getViewLifecycleOwner(), this::navigateBackOnSuccess);
	}

	// Keep the DIY toggle opposite to the install toggle
	private void onInstallToggled(CompoundButton button, boolean isChecked) {
		// Setting the DIY toggle fires onDiyToggled, which sets this toggle to the value it
		// already holds. CompoundButton ignores a state that has not changed, so the exchange
		// stops after one round.
		getBinding().diyRow.toggle.setChecked(!isChecked);
	}

	// Auto switching
	private void onDiyToggled(CompoundButton button, boolean isChecked) {
		getBinding().installRow.toggle.setChecked(!isChecked);
	}

	// Tap handling
	private void onDiyRowClick(View view) {
		// Clearing install first already checks DIY through onInstallToggled, so the next line
		// only confirms that state.
		getBinding().installRow.toggle.setChecked(false);
		getBinding().diyRow.toggle.setChecked(true);
	}

	// Tap handling
	private void onInstallRowClick(View view) {
		getBinding().diyRow.toggle.setChecked(false);
		getBinding().installRow.toggle.setChecked(true);
	}

	/** Save choice and continue */
	private void onNextClick(View view) {
		// Both branches go to the same address screen; only the stored installation flag differs.
		if (getBinding().installRow.toggle.isChecked()) {
			getViewModel().setInstallSelected(true);
			NavigationUtils.navigate(androidx.navigation.fragment.a.a(this), FSInstallationDirections.actions.toAddressFragment());} else {
			getViewModel().setInstallSelected(false);
			NavigationUtils.navigate(androidx.navigation.fragment.a.a(this), FSInstallationDirections.actions.toAddressFragment());}
	}

	@Override public void setupListeners() {
		// Loading the campaign feeds the getCampaign observer, which decides which rows to show.
		getViewModel().loadCampaign();
		getBinding().diyRow.toggle.setOnCheckedChangeListener(this::onDiyToggled);
		getBinding().installRow.toggle.setOnCheckedChangeListener(this::onInstallToggled);
		getBinding().diyRow.getRoot().setOnClickListener(this::onDiyRowClick);
		getBinding().installRow.getRoot().setOnClickListener(this::onInstallRowClick);
		getBinding().nextButton.setOnClickListener(this::onNextClick);
		// Same support shortcut as the address screen, with identical arguments.
		getBinding().supportButton.setOnClickListener(view -> ActivityHelper.launchSupport(getActivity(),false, false, false, false, false, null, false, 254, null
		));
	}

	@Override public Class<FsJourneyViewModel> getViewModelClass() {
		return FsJourneyViewModel.class;
	}

	@Override public ScopeOwner getNavDestination() {
		// Throws if there is no controller or no journey graph entry, so the view model is always
		// scoped to nav_fs_journey.
		d controller = getNavController();
		ScopeOwner owner;
		if (controller != null) {
			owner = controller.K(R.id.nav_fs_journey);
		} else {
			owner = null;
		}
		Intrinsics.checkNotNull(owner);
		return owner;
	}

	@Override public int getLayoutId() {
		return R.layout.fragment_fs_installation;
	}

}
