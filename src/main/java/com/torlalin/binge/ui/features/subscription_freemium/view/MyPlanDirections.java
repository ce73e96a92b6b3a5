/*
 * Builds the navigation actions used from the my-plan options sheet: one with no arguments that
 * goes to the freemium subscription screen, and one that goes to the managed-app screen with
 * eleven values. The managed-app action can be built with every argument through toManagedApp, or
 * through the defaulting variant, which fills omitted arguments from a bit mask. Both paths end in
 * a ManagedAppAction whose getArguments writes each value under a key equal to its parameter name.
 * Every string argument except source must be non-null. Instances are immutable values, compared
 * and hashed field by field.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view;

import android.os.Bundle;

import com.torlalin.binge.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public abstract class MyPlanDirections {
    /**
     * Shared entry point; the marker constructor ignores its argument and delegates to the private
     * constructor.
     */
    public static final Companion FACTORY = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * journeySource is bit 1 and each following parameter takes the next power of two, up to
         * 1024 for paymentTransactionId. A set bit replaces the argument with "" for strings, null
         * for source and false for booleans. Example: 1278 sets bits 2, 4, 8, 16, 32, 64, 128 and
         * 1024, so only journeySource, scheduleFtvWO and ftvCartId keep the passed values. Masked
         * positions may be passed as null, because their defaults are non-null and pass the checks
         * in toManagedApp.
         */
        public static NavDirections toManagedAppDefault$default(Companion companion, String journeySource, String journeySourceRefId, String accessToken, String source, String cartId, String pageUrl, boolean isToSummaryPage, boolean skipDrawer, boolean scheduleFtvWO, String ftvCartId, String paymentTransactionId, int mask, Object defaultMarker) {
            return companion.toManagedApp((mask & 1) != 0 ? "" : journeySource, (mask & 2) != 0 ? "" : journeySourceRefId, (mask & 4) != 0 ? "" : accessToken, (mask & 8) != 0 ? null : source, (mask & 16) != 0 ? "" : cartId, (mask & 32) != 0 ? "" : pageUrl, (mask & 64) != 0 ? false : isToSummaryPage, (mask & 128) != 0 ? false : skipDrawer, (mask & 256) != 0 ? false : scheduleFtvWO, (mask & 512) != 0 ? "" : ftvCartId, (mask & 1024) != 0 ? "" : paymentTransactionId);
        }

        public final NavDirections toFreemiumSubscription() {
            // The returned action carries only the destination action id and an empty argument
            // bundle.
            return new ActionOnlyNavDirections(R.id.action_myPlanOtherOptionsBottomSheet_to_freemiumSubscriptionFragment);
        }

        public final NavDirections toManagedApp(String journeySource, String journeySourceRefId, String accessToken, String source, String cartId, String pageUrl, boolean isToSummaryPage, boolean skipDrawer, boolean scheduleFtvWO, String ftvCartId, String paymentTransactionId) {
            // Throws, naming the parameter, when any of these seven strings is null; source is the
            // only reference argument that may be null.
            Intrinsics.checkNotNullParameter(journeySource, "journeySource");
            Intrinsics.checkNotNullParameter(journeySourceRefId, "journeySourceRefId");
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(cartId, "cartId");
            Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
            Intrinsics.checkNotNullParameter(ftvCartId, "ftvCartId");
            Intrinsics.checkNotNullParameter(paymentTransactionId, "paymentTransactionId");
            return new ManagedAppAction(journeySource, journeySourceRefId, accessToken, source, cartId, pageUrl, isToSummaryPage, skipDrawer, scheduleFtvWO, ftvCartId, paymentTransactionId);
        }
    }

    /**
     * Immutable holder; each field keeps the constructor argument, and actionId always points at
     * the my-plan-to-managed-app action.
     */
    private static final class ManagedAppAction implements NavDirections {
        private final int actionId;
        private final String accessToken;
        private final String cartId;
        private final String ftvCartId;
        private final boolean isToSummaryPage;
        private final String journeySource;
        private final String journeySourceRefId;
        private final String pageUrl;
        private final String paymentTransactionId;
        private final boolean scheduleFtvWO;
        private final boolean skipDrawer;
        private final String source;

        public ManagedAppAction(String journeySource, String journeySourceRefId, String accessToken, String source, String cartId, String pageUrl, boolean isToSummaryPage, boolean skipDrawer, boolean scheduleFtvWO, String ftvCartId, String paymentTransactionId) {
            // These checks guarantee that every string field except source is non-null, and
            // hashCode relies on that when it calls hashCode on them directly.
            Intrinsics.checkNotNullParameter(journeySource, "journeySource");
            Intrinsics.checkNotNullParameter(journeySourceRefId, "journeySourceRefId");
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(cartId, "cartId");
            Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
            Intrinsics.checkNotNullParameter(ftvCartId, "ftvCartId");
            Intrinsics.checkNotNullParameter(paymentTransactionId, "paymentTransactionId");
            this.journeySource = journeySource;
            this.journeySourceRefId = journeySourceRefId;
            this.accessToken = accessToken;
            this.source = source;
            this.cartId = cartId;
            this.pageUrl = pageUrl;
            this.isToSummaryPage = isToSummaryPage;
            this.skipDrawer = skipDrawer;
            this.scheduleFtvWO = scheduleFtvWO;
            this.ftvCartId = ftvCartId;
            this.paymentTransactionId = paymentTransactionId;
            this.actionId = R.id.action_myPlanOtherOptionsBottomSheet_to_managedAppFragment;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle on each call. Every key is always written, and a null source is stored
            // as a null entry rather than left out.
            Bundle bundle = new Bundle();
            bundle.putString("journeySource", this.journeySource);
            bundle.putString("journeySourceRefId", this.journeySourceRefId);
            bundle.putString("accessToken", this.accessToken);
            bundle.putString("source", this.source);
            bundle.putString("cartId", this.cartId);
            bundle.putString("pageUrl", this.pageUrl);
            bundle.putBoolean("isToSummaryPage", this.isToSummaryPage);
            bundle.putBoolean("skipDrawer", this.skipDrawer);
            bundle.putBoolean("scheduleFtvWO", this.scheduleFtvWO);
            bundle.putString("ftvCartId", this.ftvCartId);
            bundle.putString("paymentTransactionId", this.paymentTransactionId);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ManagedAppAction)) {
                return false;
            }
            ManagedAppAction managedAppAction = (ManagedAppAction) obj;
            if (!Intrinsics.areEqual((Object) this.journeySource, (Object) managedAppAction.journeySource)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.journeySourceRefId, (Object) managedAppAction.journeySourceRefId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.accessToken, (Object) managedAppAction.accessToken)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.source, (Object) managedAppAction.source)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.cartId, (Object) managedAppAction.cartId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.pageUrl, (Object) managedAppAction.pageUrl)) {
                return false;
            }
            if (this.isToSummaryPage != managedAppAction.isToSummaryPage) {
                return false;
            }
            if (this.skipDrawer != managedAppAction.skipDrawer) {
                return false;
            }
            if (this.scheduleFtvWO != managedAppAction.scheduleFtvWO) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.ftvCartId, (Object) managedAppAction.ftvCartId)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.paymentTransactionId, (Object) managedAppAction.paymentTransactionId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in constructor order with multiplier 31. The three leading strings
            // are hashed directly because the constructor rejected nulls, and only source falls
            // back to 0 when it is null.
            int hashCode = ((((this.journeySource.hashCode() * 31) + this.journeySourceRefId.hashCode()) * 31) + this.accessToken.hashCode()) * 31;
            String sourceValue = this.source;
            int sourceHash = 0;
            if (sourceValue != null) {
                sourceHash = sourceValue.hashCode();
            }
            int withPageUrl = (((((hashCode + sourceHash) * 31) + this.cartId.hashCode()) * 31) + this.pageUrl.hashCode()) * 31;
            boolean summaryPage = this.isToSummaryPage;
            // scheduleFtvFlag starts true and is cleared below when scheduleFtvWO is false, so it
            // ends equal to that field.
            boolean scheduleFtvFlag = true;
            if (summaryPage) {
                summaryPage = true;
            }
            // Booleans add 1 for true and 0 for false. For example, isToSummaryPage true with
            // skipDrawer false adds 1 at this step and 0 at the next.
            int withSummaryPage = (withPageUrl + (summaryPage ? 1 : 0)) * 31;
            boolean skip = this.skipDrawer;
            if (skip) {
                skip = true;
            }
            int withSkipDrawer = (withSummaryPage + (skip ? 1 : 0)) * 31;
            boolean scheduleFtv = this.scheduleFtvWO;
            if (!scheduleFtv) {
                scheduleFtvFlag = scheduleFtv;
            }
            // paymentTransactionId is added last, without a final multiply; int overflow wraps
            // silently.
            return ((((withSkipDrawer + (scheduleFtvFlag ? 1 : 0)) * 31) + this.ftvCartId.hashCode()) * 31) + this.paymentTransactionId.hashCode();
        }

        @Override
        public String toString() {
            // The label is the navigation action's name, not the class name; fields are joined by
            // string concatenation, so a null source prints as "null".
            return "ActionMyPlanOtherOptionsBottomSheetToManagedAppFragment(journeySource=" + this.journeySource + ", journeySourceRefId=" + this.journeySourceRefId + ", accessToken=" + this.accessToken + ", source=" + this.source + ", cartId=" + this.cartId + ", pageUrl=" + this.pageUrl + ", isToSummaryPage=" + this.isToSummaryPage + ", skipDrawer=" + this.skipDrawer + ", scheduleFtvWO=" + this.scheduleFtvWO + ", ftvCartId=" + this.ftvCartId + ", paymentTransactionId=" + this.paymentTransactionId + ')';
        }
    }
}
