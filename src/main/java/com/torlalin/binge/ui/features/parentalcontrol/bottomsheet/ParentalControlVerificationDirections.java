package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet;

import com.torlalin.binge.R;

import unnamed.p2;
import unnamed.ra3;
import unnamed.ua0;

public abstract class ParentalControlVerificationDirections {

    public static final DirectionsFactory factory = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public /* synthetic */ DirectionsFactory(ua0 defaultConstructorMarker) {
            this();
        }

        /**
         * Returns to the OTP dialog with only the action id. No arguments are sent back.
         */
        public final ra3 toDialogOtpFragment() {
            return new p2(R.id.action_parentalControlVerificationFragment_to_parentalControlDialogOtpFragment);
        }
    }
}
