package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet;

import com.torlalin.binge.R;

import unnamed.ParentalPinDirections;
import unnamed.p2;
import unnamed.ra3;
import unnamed.ua0;

public abstract class ParentalPinSetupFragmentDirections {

    public static final DirectionsFactory factory = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public /* synthetic */ DirectionsFactory(ua0 marker) {
            this();
        }

        /**
         * The setup and reset flows come from ParentalPinDirections, so their ids and arguments
         * are set there.
         */
        public final ra3 toPinSetupFlow() {
            return ParentalPinDirections.Companion.toPinSetupFlow();
        }

        public final ra3 toPinResetFlow() {
            return ParentalPinDirections.Companion.toPinResetFlow();
        }

        /**
         * Self action that navigates from the setup fragment to itself.
         */
        public final ra3 toPinSetupFragment() {
            return new p2(R.id.action_parentalPinSetupFragment_self);
        }
    }
}
