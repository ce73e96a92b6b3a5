/*
 * Holds the navigation directions for the installation flow: the single shared actions instance
 * builds a direction with no arguments from the installation screen to the address screen.
 */
package com.torlalin.binge.ui.features.fsinstallation;

import com.torlalin.binge.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public abstract class FSInstallationDirections {

	public static final class Actions {
		public final NavDirections toAddressFragment() {
			return new ActionOnlyNavDirections(R.id.fs_installation_fragment_to_fs_address_fragment);
		}

		private Actions() {}

		public Actions(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	public static final Actions actions = new Actions(null);
}
