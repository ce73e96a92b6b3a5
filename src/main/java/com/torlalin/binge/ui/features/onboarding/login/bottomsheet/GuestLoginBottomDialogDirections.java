/*
 * Builds the navigation action that leads from the guest login bottom dialog to the managed app
 * screen, carrying a summary-page flag, a cart id and an optional source. Callers use
 * Companion.createAction, or createAction$default when some arguments are left out. Both produce a
 * ToManagedAppAction, whose getArguments packs the three values into a Bundle under their own
 * names for the destination.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import android.os.Bundle;

import com.torlalin.binge.R;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NavDirections;

public abstract class GuestLoginBottomDialogDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each set bit in mask replaces one argument with its default: bit 1 sets the flag to
         * false, bit 2 sets the cart id to empty, and bit 4 sets the source to null. With mask 6,
         * for example, the caller's flag is kept while cartId and source fall back to their
         * defaults. The trailing Object parameter is not read.
         */
        public static NavDirections createAction$default(Companion companion, boolean isToSummaryPage, String cartId, String source, int mask, Object obj) {
            if ((mask & 1) != 0) {
                isToSummaryPage = false;
            }
            if ((mask & 2) != 0) {
                cartId = "";
            }
            if ((mask & 4) != 0) {
                source = null;
            }
            return companion.createAction(isToSummaryPage, cartId, source);
        }

        public final NavDirections createAction(boolean isToSummaryPage, String cartId, String source) {
            // cartId must be non-null, while source may be null.
            Intrinsics.checkNotNullParameter(cartId, "cartId");
            return new ToManagedAppAction(isToSummaryPage, cartId, source);
        }

        private Companion() {
        }
    }

    private static final class ToManagedAppAction implements NavDirections {
        private final int actionId;

        private final String cartId;

        private final boolean isToSummaryPage;
        private final String source;

        public ToManagedAppAction(boolean isToSummaryPage, String cartId, String source) {
            Intrinsics.checkNotNullParameter(cartId, "cartId");
            this.isToSummaryPage = isToSummaryPage;
            this.cartId = cartId;
            this.source = source;
            // The action id never varies, so only the three arguments tell one instance from
            // another in equals and hashCode.
            this.actionId = R.id.action_guestLoginBottomDialogFragment_to_managedAppFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToManagedAppAction)) {
                return false;
            }
            ToManagedAppAction toManagedAppAction = (ToManagedAppAction) other;
            if (this.isToSummaryPage != toManagedAppAction.isToSummaryPage || !Intrinsics.areEqual(this.cartId, toManagedAppAction.cartId) || !Intrinsics.areEqual(this.source, toManagedAppAction.source)) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle inBundle = new Bundle();
            inBundle.putBoolean("isToSummaryPage", this.isToSummaryPage);
            inBundle.putString("cartId", this.cartId);
            inBundle.putString("source", this.source);
            return inBundle;
        }

        @Override
        public int hashCode() {
            // Mixes the fields with the factor 31. For isToSummaryPage true, cartId "a" (hash 97)
            // and source null, the result is (1*31+97)*31+0 = 3968.
            boolean summaryPage = this.isToSummaryPage;
            int summaryHash = summaryPage ? 1 : 0;
            if (summaryPage) {
                summaryHash = 1;
            }
            int result = ((summaryHash * 31) + this.cartId.hashCode()) * 31;
            String str = this.source;
            return result + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            return "ActionGuestLoginBottomDialogFragmentToManagedAppFragment(isToSummaryPage=" + this.isToSummaryPage + ", cartId=" + this.cartId + ", source=" + this.source + ")";
        }
    }
}
