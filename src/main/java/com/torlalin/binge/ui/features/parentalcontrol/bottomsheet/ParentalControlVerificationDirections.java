/*
 * Supplies the one argument-free navigation action from the verification screen back to the OTP
 * dialog, through a shared static factory that wraps the action ID in an ActionOnlyNavDirections
 * with no arguments.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet;

import com.torlalin.binge.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ParentalControlVerificationDirections {

    public static final DirectionsFactory factory = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public /* synthetic */ DirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections toDialogOtpFragment() {
            return new ActionOnlyNavDirections(R.id.action_parentalControlVerificationFragment_to_parentalControlDialogOtpFragment);
        }
    }
}
