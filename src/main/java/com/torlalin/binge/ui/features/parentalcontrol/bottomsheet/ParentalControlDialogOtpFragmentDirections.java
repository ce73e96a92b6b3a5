/*
 * Builds the navigation direction that leads from the OTP dialog to the verification screen,
 * carrying four boolean flags. Callers go through the shared static factory, whose create method
 * wraps the flags in a private NavDirections object. That object's getArguments packs the flags
 * into a Bundle under fixed keys for the destination to read. Equality and hashing cover only the
 * four flags, so two directions built with the same flags compare equal.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet;

import android.os.Bundle;

import com.torlalin.binge.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ParentalControlDialogOtpFragmentDirections {

    /**
     * Single shared factory; the null marker argument only selects the public constructor, which
     * forwards to the private one.
     */
    public static final ActionFactory factory = new ActionFactory(null);

    private static final class OtpToVerificationAction implements NavDirections {
        private final boolean pinChangeRequested;
        private final boolean pinResetRequested;
        private final boolean pinSetupRequested;
        private final boolean pinVerificationRequested;
        /**
         * Fixed in the constructor, so every instance of this class navigates along the same
         * action.
         */
        private final int actionId;

        public OtpToVerificationAction(boolean isPinChangeRequested, boolean isPinResetRequested,
                                       boolean isPinSetupRequested, boolean isPinVerificationRequested) {
            this.pinChangeRequested = isPinChangeRequested;
            this.pinResetRequested = isPinResetRequested;
            this.pinSetupRequested = isPinSetupRequested;
            this.pinVerificationRequested = isPinVerificationRequested;
            this.actionId = R.id.action_parentalControlDialogOtpFragment_to_parentalControlVerificationFragment;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changes a caller makes to one result never
            // reach later calls.
            Bundle bundle = new Bundle();
            // These key strings must match the argument names the verification destination reads,
            // or it will not find the flags.
            bundle.putBoolean("isPinChangeRequested", this.pinChangeRequested);
            bundle.putBoolean("isPinResetRequested", this.pinResetRequested);
            bundle.putBoolean("isPinSetupRequested", this.pinSetupRequested);
            bundle.putBoolean("isPinVerificationRequested", this.pinVerificationRequested);
            return bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtpToVerificationAction)) {
                return false;
            }
            OtpToVerificationAction otherAction = (OtpToVerificationAction) other;
            if (this.pinChangeRequested != otherAction.pinChangeRequested) {
                return false;
            }
            if (this.pinResetRequested != otherAction.pinResetRequested) {
                return false;
            }
            if (this.pinSetupRequested != otherAction.pinSetupRequested) {
                return false;
            }
            // actionId is left out of equality because it is the same constant for every instance.
            return this.pinVerificationRequested == otherAction.pinVerificationRequested;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash over the flags; for true, false, true, false it gives 1,
            // then 31, then 962, then 29822.
            int result = this.pinChangeRequested ? 1 : 0;
            result = result * 31 + (this.pinResetRequested ? 1 : 0);
            result = result * 31 + (this.pinSetupRequested ? 1 : 0);
            return result * 31 + (this.pinVerificationRequested ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionParentalControlDialogOtpFragmentToParentalControlVerificationFragment(" +
                    "isPinChangeRequested=" + this.pinChangeRequested + ", " +
                    "isPinResetRequested=" + this.pinResetRequested + ", " +
                    "isPinSetupRequested=" + this.pinSetupRequested + ", " +
                    "isPinVerificationRequested=" + this.pinVerificationRequested + ")";
        }
    }

    public static final class ActionFactory {
        private ActionFactory() {
        }

        public /* synthetic */ ActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Flag order here must match the constructor's order, since all four parameters share one
         * type and a swap would still compile.
         */
        public final NavDirections create(boolean isPinChangeRequested, boolean isPinResetRequested,
                                boolean isPinSetupRequested, boolean isPinVerificationRequested) {
            return new OtpToVerificationAction(isPinChangeRequested, isPinResetRequested,
                    isPinSetupRequested, isPinVerificationRequested);
        }
    }
}
