/*
 * Builds the NavDirections objects the TikTik plan screen uses to navigate. Callers go through the
 * shared static factory, whose methods return either an ActionOnlyNavDirections for destinations
 * without arguments or one of two private action classes. ToCancellationConfirmationAction carries
 * one flag and ToManagedAppAction carries eleven values, and each writes them into a fresh Bundle
 * under fixed keys whenever getArguments is called. The $default helper fills in defaults chosen
 * by a bit mask and then delegates to toManagedApp, so the null checks run both in the factory and
 * again in the action constructor. Both action classes derive equality from their argument values
 * alone.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view;

import android.os.Bundle;

import com.torlalin.binge.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation actions leaving the TikTik plan screen. Each method returns a NavDirections with a
 * fixed action id, and only two of them carry arguments.
 */
public abstract class MyPlanTikTikDirections {
  /**
   * Shared entry point for every navigation method here, created once when the class is
   * initialized, through the marker constructor.
   */
  public static final Factory factory = new Factory(null);

  public static final class Factory {
    /**
     * Destinations reached without arguments use ActionOnlyNavDirections, so their bundles carry nothing.
     */
    public final NavDirections toMyPlanOtherOptions() {
      return new ActionOnlyNavDirections(R.id.action_myPlanTikTikFragment_to_myPlanOtherOptionsBottomSheet);
    }

    /**
     * The flag is stored unchanged and later written under the key isPrimeCancellation, so the
     * destination reads exactly the value passed here.
     */
    public final NavDirections toCancellationConfirmation(boolean isPrimeCancellation) {
      return new ToCancellationConfirmationAction(isPrimeCancellation);
    }

    public final NavDirections toAddOnCancellation() {
      return new ActionOnlyNavDirections(R.id.action_myPlanTikTikFragment_to_addOnCancellationBottomSheet);
    }

    public final NavDirections toFreemiumCurrentSubscription() {
      return new ActionOnlyNavDirections(R.id.action_myPlanTikTikFragment_to_freemiumCurrentSubscriptionFragment);
    }

    /**
     * Every string except source goes through Intrinsics.h, so source is the one string argument that may
     * be null.
     */
    public final NavDirections toManagedApp(String journeySource,
        String journeySourceRefId, String accessToken, String source,
        String cartId, String pageUrl, boolean isToSummaryPage, boolean skipDrawer,
        boolean scheduleFtvWO, String ftvCartId, String paymentTransactionId) {
      // These checks run before any action object exists, so a null among these seven strings
      // fails here and names the offending parameter.
      Intrinsics.checkNotNullParameter(journeySource, "journeySource");
      Intrinsics.checkNotNullParameter(journeySourceRefId, "journeySourceRefId");
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(cartId, "cartId");
      Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
      Intrinsics.checkNotNullParameter(ftvCartId, "ftvCartId");
      Intrinsics.checkNotNullParameter(paymentTransactionId, "paymentTransactionId");
      return new ToManagedAppAction(journeySource, journeySourceRefId, accessToken, source, cartId, pageUrl, isToSummaryPage, skipDrawer, scheduleFtvWO, ftvCartId, paymentTransactionId);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public static NavDirections toManagedAppWithDefaults$default(Factory factory, String journeySource, String journeySourceRefId, String accessToken, String source, String cartId, String pageUrl, boolean isToSummaryPage, boolean skipDrawer, boolean scheduleFtvWO, String ftvCartId, String paymentTransactionId, int mask, Object marker) {
      // For example, mask 72 (8 + 64) resets only source to null and isToSummaryPage to false, and
      // the other nine arguments stay as passed.
      if ((mask & 1) != 0) {
         journeySource = "";
      }

      if ((mask & 2) != 0) {
         journeySourceRefId = "";
      }

      if ((mask & 4) != 0) {
         accessToken = "";
      }

      if ((mask & 8) != 0) {
         // Unlike the other strings, source defaults to null rather than "", which matches its
         // being the only string not passed to Intrinsics.h.
         source = null;
      }

      if ((mask & 16) != 0) {
         cartId = "";
      }

      if ((mask & 32) != 0) {
         pageUrl = "";
      }

      if ((mask & 64) != 0) {
         isToSummaryPage = false;
      }

      if ((mask & 128) != 0) {
         skipDrawer = false;
      }

      if ((mask & 256) != 0) {
         scheduleFtvWO = false;
      }

      if ((mask & 512) != 0) {
         ftvCartId = "";
      }

      if ((mask & 1024) != 0) {
         paymentTransactionId = "";
      }

      // Defaults are applied before this call, so toManagedApp still null-checks the seven
      // strings, and a caller passing null for one of them without its mask bit gets the same
      // failure as a direct call.
      return factory.toManagedApp(journeySource, journeySourceRefId, accessToken, source, cartId, pageUrl, isToSummaryPage, skipDrawer, scheduleFtvWO, ftvCartId, paymentTransactionId);
   }

    /**
     * Instances are otherwise made through the public marker constructor, which delegates here.
     */
    private Factory() {
    }

    /**
     * The DefaultConstructorMarker argument is ignored. The shared factory instance is built through this constructor
     * with null.
     */
    public Factory(DefaultConstructorMarker marker) {
    this();
    }
  }

  /**
   * Holds the single argument for the cancellation-confirmation destination; the action id is
   * fixed in the constructor, so two instances differ only in the flag.
   */
  private static final class ToCancellationConfirmationAction implements NavDirections {
    private final int actionId;
    private final boolean isPrimeCancellation;

    public ToCancellationConfirmationAction(boolean isPrimeCancellation) {
      this.isPrimeCancellation = isPrimeCancellation;
      this.actionId = R.id.action_myPlanTikTikFragment_to_cancellationConfirmationBottomSheet;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so a caller that changes the returned one leaves this
      // action untouched.
      Bundle bundle = new Bundle();
      bundle.putBoolean("isPrimeCancellation", this.isPrimeCancellation);
      return bundle;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToCancellationConfirmationAction)) {
         return false;
      } else {
         // Only the flag is compared; actionId is the same constant for every instance, so
         // comparing it would change nothing.
         return this.isPrimeCancellation == ((ToCancellationConfirmationAction)other).isPrimeCancellation;
      }
    }

    @Override
    public int hashCode() {
      // Gives 1 for true and 0 for false, which stays consistent with equals, since that also
      // looks only at the flag.
      int hash = this.isPrimeCancellation ? 1 : 0;
      if (hash != 0) {
         hash = 1;
      }

      return hash;
    }

    @Override
    public String toString() {
      return "ActionMyPlanTikTikFragmentToCancellationConfirmationBottomSheet(isPrimeCancellation=" + this.isPrimeCancellation + ")";
    }
  }

  /**
   * Immutable holder for the eleven managed-app arguments; source is the only field that may be
   * null, which is why hashCode alone guards it with a null test.
   */
  private static final class ToManagedAppAction implements NavDirections {
    private final String accessToken;
    private final int actionId;
    private final String cartId;
    private final String ftvCartId;
    private final String journeySource;
    private final String journeySourceRefId;
    private final boolean isToSummaryPage;
    private final String pageUrl;
    private final String paymentTransactionId;
    private final boolean scheduleFtvWO;
    private final boolean skipDrawer;
    private final String source;

    public ToManagedAppAction(String journeySource, String journeySourceRefId,
        String accessToken, String source, String cartId,
        String pageUrl, boolean isToSummaryPage, boolean skipDrawer, boolean scheduleFtvWO,
        String ftvCartId, String paymentTransactionId) {
      // Repeats the factory's checks, so an action built directly still rejects null for these
      // seven strings.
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
      this.actionId = R.id.action_myPlanTikTikFragment_to_managedAppFragment;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    @Override
    public Bundle getArguments() {
      // Writes every field except actionId under a key equal to its field name; source is written
      // even when null, so the key is present with a null value.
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
    public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToManagedAppAction)) {
         return false;
      } else {
         ToManagedAppAction that = (ToManagedAppAction)other;
         // Fields are compared in constructor-parameter order and the first mismatch returns
         // false; Intrinsics.areEqual treats two nulls as equal, which only matters for source.
         if (!Intrinsics.areEqual(this.journeySource, that.journeySource)) {
            return false;
         } else if (!Intrinsics.areEqual(this.journeySourceRefId, that.journeySourceRefId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, that.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cartId, that.cartId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pageUrl, that.pageUrl)) {
            return false;
         } else if (this.isToSummaryPage != that.isToSummaryPage) {
            return false;
         } else if (this.skipDrawer != that.skipDrawer) {
            return false;
         } else if (this.scheduleFtvWO != that.scheduleFtvWO) {
            return false;
         } else if (!Intrinsics.areEqual(this.ftvCartId, that.ftvCartId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.paymentTransactionId, that.paymentTransactionId);
         }
      }
    }

    @Override
    public int hashCode() {
      // Combines the same eleven fields as equals, in the same order, by repeated
      // multiply-by-31-and-add; source adds 0 when null and each boolean adds 1 or 0. Since
      // isToSummaryPage is the seventh of eleven terms, flipping it shifts the result by 31^4 =
      // 923521, modulo 2^32 as int arithmetic wraps.
      int result = (((this.journeySource.hashCode() * 31 + this.journeySourceRefId.hashCode()) * 31 + this.accessToken.hashCode()) * 31 + (this.source == null ? 0 : this.source.hashCode())) * 31 + this.cartId.hashCode();
      String pageUrl = this.pageUrl;
      int summaryHash = this.isToSummaryPage ? 1 : 0;
      int skipDrawerHash = this.skipDrawer ? 1 : 0;
      int scheduleHash = this.scheduleFtvWO ? 1 : 0;

      return (((((result * 31 + pageUrl.hashCode()) * 31 + summaryHash) * 31 + skipDrawerHash) * 31 + scheduleHash) * 31 + this.ftvCartId.hashCode()) * 31 + this.paymentTransactionId.hashCode();
    }

    @Override
    public String toString() {
      // Lists all eleven argument values in parameter order; a null source is appended as the text
      // null.
      StringBuilder builder = new StringBuilder();
      builder.append("ActionMyPlanTikTikFragmentToManagedAppFragment(journeySource=");
      builder.append(this.journeySource);
      builder.append(", journeySourceRefId=");
      builder.append(this.journeySourceRefId);
      builder.append(", accessToken=");
      builder.append(this.accessToken);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(", cartId=");
      builder.append(this.cartId);
      builder.append(", pageUrl=");
      builder.append(this.pageUrl);
      builder.append(", isToSummaryPage=");
      builder.append(this.isToSummaryPage);
      builder.append(", skipDrawer=");
      builder.append(this.skipDrawer);
      builder.append(", scheduleFtvWO=");
      builder.append(this.scheduleFtvWO);
      builder.append(", ftvCartId=");
      builder.append(this.ftvCartId);
      builder.append(", paymentTransactionId=");
      builder.append(this.paymentTransactionId);
      builder.append(')');
      return builder.toString();
    }
  }
}
