/*
 * Defines the one action from the OTP screen to the success screen. The shared factory's newAction
 * wraps a non-null subID in an action whose Bundle carries it under the key subID. Two actions
 * compare, hash and print by that string.
 */
package com.torlalin.binge.ui.features.link_accounts;

import android.os.Bundle;

import com.torlalin.binge.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public abstract class LinkAccountsOTPDirections {
    /**
     * Shared factory; the null marker only selects the public constructor.
     */
    public static final LinkAccountsOTPActionFactory factory = new LinkAccountsOTPActionFactory(null);

    private static final class ActionLinkAccountsOTPToLinkAccountsSuccessful implements NavDirections {
        /**
         * Fixed action id, so instances differ only by subID.
         */
        private final int actionId = R.id.action_linkAccountsOTP_to_linkAccountsSuccessful;

        private final String subID;

        public ActionLinkAccountsOTPToLinkAccountsSuccessful(String subID) {
            // Kotlin's checkNotNullParameter rejects a null subID with an exception, which lets
            // hashCode dereference it without a guard.
            Intrinsics.checkNotNullParameter(subID, "subID");
            this.subID = subID;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            // Builds a new Bundle with one entry on each call; the receiving screen must read the
            // key subID.
            Bundle bundle = new Bundle();
            bundle.putString("subID", this.subID);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionLinkAccountsOTPToLinkAccountsSuccessful)) {
                return false;
            }
            return Intrinsics.areEqual(this.subID, ((ActionLinkAccountsOTPToLinkAccountsSuccessful) obj).subID);
        }

        public int hashCode() {
            return this.subID.hashCode();
        }

        public String toString() {
            return "ActionLinkAccountsOTPToLinkAccountsSuccessful(subID=" + this.subID + ")";
        }
    }

    public static final class LinkAccountsOTPActionFactory {
        private LinkAccountsOTPActionFactory() {
        }

        public LinkAccountsOTPActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final NavDirections newAction(String subID) {
            Intrinsics.checkNotNullParameter(subID, "subID");
            return new ActionLinkAccountsOTPToLinkAccountsSuccessful(subID);
        }
    }
}
