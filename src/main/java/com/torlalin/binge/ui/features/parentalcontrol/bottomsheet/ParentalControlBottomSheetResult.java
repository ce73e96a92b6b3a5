/*
 * Immutable value that carries the parental-control sheet's outcome back to an earlier navigation
 * destination. It holds the result status, an optional PIN value, the action that opened the
 * sheet, the nudge flag and the content item. Equality, hashing and toString cover all five
 * fields. The Parcelable form keeps only the three strings, so an instance rebuilt from a Parcel
 * has null fromNudge and contentItem and can differ from the one written.
 */
package com.torlalin.binge.ui.features.parentalcontrol.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.torlalin.binge.data.networking.models.response.ContentItem;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParentalControlBottomSheetResult implements Parcelable {
   /**
    * Creator the platform uses to rebuild instances from a Parcel; it is built through the marker
    * constructor with null.
    */
   public static final ParcelCreator CREATOR = new ParcelCreator(null);
   private final String resultStatus;
   /**
    * Null unless the dialog reported the status "pin verified".
    */
   private final String pinValue;
   private final String actionBeforeOpeningBottomSheet;
   private final Boolean fromNudge;
   private final ContentItem contentItem;

   public ParentalControlBottomSheetResult(String resultStatus, String pinValue, String actionBeforeOpeningBottomSheet, Boolean fromNudge, ContentItem contentItem) {
      this.resultStatus = resultStatus;
      this.pinValue = pinValue;
      this.actionBeforeOpeningBottomSheet = actionBeforeOpeningBottomSheet;
      this.fromNudge = fromNudge;
      this.contentItem = contentItem;
   }

   public final String getActionBeforeOpeningBottomSheet() {
      return this.actionBeforeOpeningBottomSheet;
   }

   public final ContentItem getContentItem() {
      return this.contentItem;
   }

   public final String getPinValue() {
      return this.pinValue;
   }

   public final String getResultStatus() {
      return this.resultStatus;
   }

   // Only the three string fields are parcelled; fromNudge and contentItem are not
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Write order must match the readString order in the Parcel constructor: status, then PIN
      // value, then action.
      parcel.writeString(this.resultStatus);
      parcel.writeString(this.pinValue);
      parcel.writeString(this.actionBeforeOpeningBottomSheet);
   }

   // Each set bit in mask replaces the matching argument with null
   public ParentalControlBottomSheetResult(String resultStatus, String pinValue, String actionBeforeOpeningBottomSheet, Boolean fromNudge, ContentItem contentItem, int mask, DefaultConstructorMarker marker) {
      // Example: mask 24 is 8 + 16, so fromNudge and contentItem become null while the three
      // strings pass through unchanged.
      this((mask & 1) != 0 ? null : resultStatus, (mask & 2) != 0 ? null : pinValue, (mask & 4) != 0 ? null : actionBeforeOpeningBottomSheet, (mask & 8) != 0 ? null : fromNudge, (mask & 16) != 0 ? null : contentItem);
   }

   public ParentalControlBottomSheetResult(Parcel parcel) {
      // Reads the three strings in the order they were written; mask 24 nulls the two fields that
      // were never parcelled.
      this(parcel.readString(), parcel.readString(), parcel.readString(), null, null, 24, null);
   }

   @Override
   public int describeContents() {
      // 0 flags no special contents such as file descriptors.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParentalControlBottomSheetResult)) {
         return false;
      } else {
         ParentalControlBottomSheetResult result = (ParentalControlBottomSheetResult) other;
         if (!Objects.equals(this.resultStatus, result.resultStatus)) {
            return false;
         } else if (!Objects.equals(this.pinValue, result.pinValue)) {
            return false;
         } else if (!Objects.equals(this.actionBeforeOpeningBottomSheet, result.actionBeforeOpeningBottomSheet)) {
            return false;
         } else if (!Objects.equals(this.fromNudge, result.fromNudge)) {
            return false;
         } else {
            return Objects.equals(this.contentItem, result.contentItem);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31 and uses 0 for each null, covering the same five
      // fields equals compares so equal values hash alike.
      int result = this.resultStatus == null ? 0 : this.resultStatus.hashCode();
      result = result * 31 + (this.pinValue == null ? 0 : this.pinValue.hashCode());
      result = result * 31 + (this.actionBeforeOpeningBottomSheet == null ? 0 : this.actionBeforeOpeningBottomSheet.hashCode());
      result = result * 31 + (this.fromNudge == null ? 0 : this.fromNudge.hashCode());
      result = result * 31 + (this.contentItem == null ? 0 : this.contentItem.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return "ParentalControlBottomSheetResult(resultStatus=" + this.resultStatus + ", pinValue=" + this.pinValue + ", actionBeforeOpeningBottomSheet=" + this.actionBeforeOpeningBottomSheet + ", fromNudge=" + this.fromNudge + ", contentItem=" + this.contentItem + ")";
   }

   public static final class ParcelCreator implements Parcelable.Creator<ParentalControlBottomSheetResult> {
      public ParcelCreator(DefaultConstructorMarker marker) {
         // Delegates to the private no-argument constructor; the marker argument is ignored.
         this();
      }

      @Override
      public ParentalControlBottomSheetResult createFromParcel(Parcel parcel) {
         return new ParentalControlBottomSheetResult(parcel);
      }

      @Override
      public ParentalControlBottomSheetResult[] newArray(int size) {
         return new ParentalControlBottomSheetResult[size];
      }

      private ParcelCreator() {
      }
   }
}
