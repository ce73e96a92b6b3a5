/*
 * Defines the one action from the account-linking entry screen to its OTP screen. The shared
 * factory's newAction wraps a non-null rmn in an action whose Bundle holds it under the key rmn.
 * Two actions compare, hash and print by that one string.
 */
package com.torlalin.binge.ui.features.link_accounts;

import android.os.Bundle;

import com.torlalin.binge.R;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NavDirections;

public abstract class LinkAccountsDirections {
    /**
     * Shared factory; the null marker only selects the public constructor and is ignored.
     */
    public static final LinkAccountsActionFactory factory = new LinkAccountsActionFactory(null);

    private static final class ActionLinkAccountsToLinkAccountsOTP implements NavDirections {
        private final int actionId = R.id.action_linkAccounts_to_linkAccountsOTP;

        private final String rmn;

        public ActionLinkAccountsToLinkAccountsOTP(String rmn) {
            Intrinsics.checkNotNullParameter(rmn, "rmn");
            this.rmn = rmn;
        }

        @Override // unnamed.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        @Override // unnamed.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("rmn", this.rmn);
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionLinkAccountsToLinkAccountsOTP)) {
                return false;
            }
            return Intrinsics.areEqual(this.rmn, ((ActionLinkAccountsToLinkAccountsOTP) obj).rmn);
        }

        public int hashCode() {
            // hashCode dereferences rmn directly and relies on the constructor's null check.
            return this.rmn.hashCode();
        }

        public String toString() {
            return "ActionLinkAccountsToLinkAccountsOTP(rmn=" + this.rmn + ")";
        }
    }

    public static final class LinkAccountsActionFactory {
        private LinkAccountsActionFactory() {
        }

        public LinkAccountsActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Checks rmn and builds a fresh action on each call; equal rmn values give equal actions.
         */
        public final NavDirections newAction(String rmn) {
            Intrinsics.checkNotNullParameter(rmn, "rmn");
            return new ActionLinkAccountsToLinkAccountsOTP(rmn);
        }
    }
}
