/*
 * Builds the navigation action from the previously-used-mobile screen back to the guest login
 * screen. The action carries three optional values: the chosen number, the OTP screen texts and
 * subscription info, any of which may be null. UsedRMNListingFragment passes a number and OTP
 * texts once an OTP is sent, and all nulls when the user chooses a new login or when there is no
 * number list. getArguments turns the values into Bundle entries for the destination.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import com.torlalin.binge.R;
import com.torlalin.binge.data.database.model.SubscriptionInfoModel;
import com.torlalin.binge.data.networking.models.response.GenerateOtpInfoModel;
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public abstract class GuestLoginPreviouslyUsedMobileDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bits 1, 2 and 4 of mask each reset the matching argument to null, so mask 7 yields the
         * same action as createAction(null, null, null). The trailing Object is ignored.
         */
        public static NavDirections createAction$default(Companion companion, UsedMobileNumber usedMobileNumber, GenerateOtpInfoModel generateOtpInfoModel, SubscriptionInfoModel subscriptionInfoModel, int mask, Object obj) {
            if ((mask & 1) != 0) {
                usedMobileNumber = null;
            }
            if ((mask & 2) != 0) {
                generateOtpInfoModel = null;
            }
            if ((mask & 4) != 0) {
                subscriptionInfoModel = null;
            }
            return companion.createAction(usedMobileNumber, generateOtpInfoModel, subscriptionInfoModel);
        }

        /**
         * No argument is checked, since every one of them may be null.
         */
        public final NavDirections createAction(UsedMobileNumber selectedRmnDetails, GenerateOtpInfoModel generateOtpInfoModel, SubscriptionInfoModel subscriptionInfo) {
            return new ToGuestLoginAction(selectedRmnDetails, generateOtpInfoModel, subscriptionInfo);
        }

        private Companion() {
        }
    }

    private static final class ToGuestLoginAction implements NavDirections {
        /**
         * Always set to the one action id, so equals and hashCode compare only the three payload
         * fields.
         */
        private final int actionId;
        private final GenerateOtpInfoModel generateOtpInfoModel;

        private final UsedMobileNumber selectedRmnDetails;
        private final SubscriptionInfoModel subscriptionInfo;

        public ToGuestLoginAction(UsedMobileNumber selectedRmnDetails, GenerateOtpInfoModel generateOtpInfoModel, SubscriptionInfoModel subscriptionInfo) {
            this.selectedRmnDetails = selectedRmnDetails;
            this.generateOtpInfoModel = generateOtpInfoModel;
            this.subscriptionInfo = subscriptionInfo;
            this.actionId = R.id.action_guestLoginPreviouslyUsedMobileFragment_to_guestLoginFragment;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToGuestLoginAction)) {
                return false;
            }
            ToGuestLoginAction toGuestLoginAction = (ToGuestLoginAction) other;
            // Uses null-aware equality for each payload, so two all-null actions are equal.
            if (!Intrinsics.areEqual(this.selectedRmnDetails, toGuestLoginAction.selectedRmnDetails) || !Intrinsics.areEqual(this.generateOtpInfoModel, toGuestLoginAction.generateOtpInfoModel) || !Intrinsics.areEqual(this.subscriptionInfo, toGuestLoginAction.subscriptionInfo)) {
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
            // Whether to use Parcelable or Serializable is decided from each declared class at run
            // time, not from each value. A class that is neither leaves its key out of the Bundle.
            // A null field still goes through the matching put call, so its key is present with a
            // null value.
            Bundle inBundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(UsedMobileNumber.class)) {
                inBundle.putParcelable("selectedRmnDetails", (Parcelable) this.selectedRmnDetails);
            } else if (Serializable.class.isAssignableFrom(UsedMobileNumber.class)) {
                inBundle.putSerializable("selectedRmnDetails", (Serializable) (Object) this.selectedRmnDetails);
            }
            if (Parcelable.class.isAssignableFrom(GenerateOtpInfoModel.class)) {
                inBundle.putParcelable("generateOtpInfoModel", (Parcelable) this.generateOtpInfoModel);
            } else if (Serializable.class.isAssignableFrom(GenerateOtpInfoModel.class)) {
                inBundle.putSerializable("generateOtpInfoModel", (Serializable) (Object) this.generateOtpInfoModel);
            }
            if (Parcelable.class.isAssignableFrom(SubscriptionInfoModel.class)) {
                inBundle.putParcelable("subscriptionInfo", (Parcelable) this.subscriptionInfo);
            } else if (Serializable.class.isAssignableFrom(SubscriptionInfoModel.class)) {
                inBundle.putSerializable("subscriptionInfo", (Serializable) (Object) this.subscriptionInfo);
            }
            return inBundle;
        }

        @Override
        public int hashCode() {
            // Null fields count as 0, so an all-null action hashes to 0. Otherwise each step
            // multiplies the running value by 31 before adding the next field's hash.
            UsedMobileNumber usedMobileNumber = this.selectedRmnDetails;
            int hash = (usedMobileNumber == null ? 0 : usedMobileNumber.hashCode()) * 31;
            GenerateOtpInfoModel generateOtpInfoModel = this.generateOtpInfoModel;
            int combined = (hash + (generateOtpInfoModel == null ? 0 : generateOtpInfoModel.hashCode())) * 31;
            SubscriptionInfoModel subscriptionInfoModel = this.subscriptionInfo;
            return combined + (subscriptionInfoModel != null ? subscriptionInfoModel.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionGuestLoginPreviouslyUsedMobileFragmentToGuestLoginFragment(selectedRmnDetails=" + this.selectedRmnDetails + ", generateOtpInfoModel=" + this.generateOtpInfoModel + ", subscriptionInfo=" + this.subscriptionInfo + ")";
        }
    }
}
