/*
 * Supplies the navigation actions reachable from the guest login screen: the default and alternate
 * actions shared through CommonDirections, and two argument-free actions to the sid listing screen
 * and the license agreement activity. The last two getters build a new ActionOnlyNavDirections on
 * each call, with a fixed action id and no arguments.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import com.torlalin.binge.R;

import androidx.navigation.ActionOnlyNavDirections;
import unnamed.CommonDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public abstract class GuestLoginDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections getDefaultAction() {
            return CommonDirections.Companion.defaultAction();
        }

        public final NavDirections getAlternateAction() {
            return CommonDirections.Companion.alternateAction();
        }

        public final NavDirections getSidListingAction() {
            return new ActionOnlyNavDirections(R.id.action_guestLoginFragment_to_guestLoginSidListingFragment);
        }

        public final NavDirections getLicenseAgreementAction() {
            return new ActionOnlyNavDirections(R.id.action_guestLoginFragment_to_licenseAgreementActivity);
        }
    }
}
