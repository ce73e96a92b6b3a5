/*
 * Navigation directions for the PIN setup screen: two methods hand back directions already built
 * by ParentalPinDirections, and a third re-enters this same fragment through a self action.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet;

import com.torlalin.binge.R;

import unnamed.ParentalPinDirections;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ParentalPinSetupFragmentDirections {

    public static final DirectionsFactory factory = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public /* synthetic */ DirectionsFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns whatever ParentalPinDirections builds, so its action ID and arguments are set
         * there, not here.
         */
        public final NavDirections toPinSetupFlow() {
            return ParentalPinDirections.Companion.toPinSetupFlow();
        }

        public final NavDirections toPinResetFlow() {
            return ParentalPinDirections.Companion.toPinResetFlow();
        }

        public final NavDirections toPinSetupFragment() {
            // A self action, so navigating with it opens a fresh instance of this same fragment.
            return new ActionOnlyNavDirections(R.id.action_parentalPinSetupFragment_self);
        }
    }
}
