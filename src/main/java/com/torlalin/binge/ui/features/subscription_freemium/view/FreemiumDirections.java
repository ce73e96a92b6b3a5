/*
 * Builds the navigation actions used from the freemium subscription screen: one with no arguments
 * that goes to the compare-plan destination, and one that opens the login bottom sheet with eleven
 * arguments. Callers go through the shared FACTORY companion. toLoginBottomSheet checks that
 * loginSource is non-null and wraps every value in a LoginBottomSheetAction, and the defaulting
 * variant fills unspecified arguments from a bit mask before delegating to it. The navigation
 * component then reads getActionId and getArguments from the returned object, so the Bundle keys
 * written there are the contract with the destination. Each action is an immutable value with
 * field-based equals and hashCode, and actions share no state.
 */
package com.torlalin.binge.ui.features.subscription_freemium.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.torlalin.binge.R;
import com.torlalin.binge.data.database.model.SubscriptionInfoModel;
import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.Tenure;
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber;

import java.io.Serializable;
import java.util.Arrays;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public abstract class FreemiumDirections {
    /**
     * Single shared companion; its public constructor ignores the marker, which may be null, and
     * only forwards to the private no-argument constructor.
     */
    public static final Companion FACTORY = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Each mask bit swaps one argument for its default, counting loginSource as bit 1: 2 setup
         * flag, 4 verification flag, 8 isLoggedIn, 16 number list, 32 loginJourneySourceForAPI, 64
         * pack, 128 selectedTenure, 256 subscriptionInfo, 512 isLoginToHome, 1024 source. Booleans
         * default to false and references to null. Bit 1 is never tested, so loginSource is always
         * taken as passed and must be non-null. Example: mask 1020 sets bits 4 through 512, so
         * only loginSource, isParentalPinSetupRequested and source keep the passed values.
         * defaultMarker is ignored.
         */
        public static NavDirections toLoginBottomSheetDefault$default(Companion companion, String loginSource, boolean isParentalPinSetupRequested, boolean isParentalPinVerificationRequested, boolean isLoggedIn, UsedMobileNumber[] previouslyUsedMobileNumbersList, String loginJourneySourceForAPI, PelteRel pack, Tenure selectedTenure, SubscriptionInfoModel subscriptionInfo, boolean isLoginToHome, String source, int mask, Object defaultMarker) {
            return companion.toLoginBottomSheet(loginSource, (mask & 2) != 0 ? false : isParentalPinSetupRequested, (mask & 4) != 0 ? false : isParentalPinVerificationRequested, (mask & 8) != 0 ? false : isLoggedIn, (mask & 16) != 0 ? null : previouslyUsedMobileNumbersList, (mask & 32) != 0 ? null : loginJourneySourceForAPI, (mask & 64) != 0 ? null : pack, (mask & 128) != 0 ? null : selectedTenure, (mask & 256) != 0 ? null : subscriptionInfo, (mask & 512) != 0 ? false : isLoginToHome, (mask & 1024) != 0 ? null : source);
        }

        public final NavDirections toComparePlan() {
            // The returned action carries only the destination action id and an empty argument
            // bundle.
            return new ActionOnlyNavDirections(R.id.action_freemium_subscriptionFragment_to_comparePlanFragment);
        }

        public final NavDirections toLoginBottomSheet(String loginSource, boolean isParentalPinSetupRequested, boolean isParentalPinVerificationRequested, boolean isLoggedIn, UsedMobileNumber[] previouslyUsedMobileNumbersList, String loginJourneySourceForAPI, PelteRel pack, Tenure selectedTenure, SubscriptionInfoModel subscriptionInfo, boolean isLoginToHome, String source) {
            // Throws, naming loginSource, when it is null; every other reference argument may be
            // null.
            Intrinsics.checkNotNullParameter(loginSource, "loginSource");
            return new LoginBottomSheetAction(loginSource, isParentalPinSetupRequested, isParentalPinVerificationRequested, isLoggedIn, previouslyUsedMobileNumbersList, loginJourneySourceForAPI, pack, selectedTenure, subscriptionInfo, isLoginToHome, source);
        }
    }

    /**
     * Immutable holder for one navigation request. The number array is stored by reference rather
     * than copied, so later writes to that array show up in getArguments and toString.
     */
    private static final class LoginBottomSheetAction implements NavDirections {
        /**
         * Set once in the constructor; every instance targets the same
         * subscription-starter-to-login-sheet action.
         */
        private final int actionId;
        private final boolean isLoggedIn;
        private final boolean isLoginToHome;
        private final boolean isParentalPinSetupRequested;
        private final boolean isParentalPinVerificationRequested;
        private final String loginJourneySourceForAPI;
        private final String loginSource;
        private final PelteRel pack;
        private final UsedMobileNumber[] previouslyUsedMobileNumbersList;
        private final Tenure selectedTenure;
        private final String source;
        private final SubscriptionInfoModel subscriptionInfo;

        public LoginBottomSheetAction(String loginSource, boolean isParentalPinSetupRequested, boolean isParentalPinVerificationRequested, boolean isLoggedIn, UsedMobileNumber[] previouslyUsedMobileNumbersList, String loginJourneySourceForAPI, PelteRel pack, Tenure selectedTenure, SubscriptionInfoModel subscriptionInfo, boolean isLoginToHome, String source) {
            Intrinsics.checkNotNullParameter(loginSource, "loginSource");
            this.loginSource = loginSource;
            this.isParentalPinSetupRequested = isParentalPinSetupRequested;
            this.isParentalPinVerificationRequested = isParentalPinVerificationRequested;
            this.isLoggedIn = isLoggedIn;
            this.previouslyUsedMobileNumbersList = previouslyUsedMobileNumbersList;
            this.loginJourneySourceForAPI = loginJourneySourceForAPI;
            this.pack = pack;
            this.selectedTenure = selectedTenure;
            this.subscriptionInfo = subscriptionInfo;
            this.isLoginToHome = isLoginToHome;
            this.source = source;
            this.actionId = R.id.action_subscriptionStarterFragment_to_loginBottomSheetDialogFragment;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle on each call, so a caller can modify the result without affecting this
            // action.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isParentalPinSetupRequested", this.isParentalPinSetupRequested);
            // The verification flag is written under the key spelled
            // "isParentalPinVerificaitionRequested", not under the field name, and the destination
            // has to read that exact spelling.
            bundle.putBoolean("isParentalPinVerificaitionRequested", this.isParentalPinVerificationRequested);
            bundle.putBoolean("isLoggedIn", this.isLoggedIn);
            // A null array, and null strings in the following puts, are stored as null entries, so
            // every key is present in the bundle.
            bundle.putParcelableArray("previouslyUsedMobileNumbersList", this.previouslyUsedMobileNumbersList);
            bundle.putString("loginSource", this.loginSource);
            bundle.putString("loginJourneySourceForAPI", this.loginJourneySourceForAPI);
            // The branch is chosen from the declared class, not from the value, so the same branch
            // runs on every call, even when pack is null. A type that was neither Parcelable nor
            // Serializable would leave its key out of the bundle.
            if (Parcelable.class.isAssignableFrom(PelteRel.class)) {
                bundle.putParcelable("pack", this.pack);
            } else if (Serializable.class.isAssignableFrom(PelteRel.class)) {
                bundle.putSerializable("pack", (Serializable) (Object) this.pack);
            }
            if (Parcelable.class.isAssignableFrom(Tenure.class)) {
                bundle.putParcelable("selectedTenure", this.selectedTenure);
            } else if (Serializable.class.isAssignableFrom(Tenure.class)) {
                bundle.putSerializable("selectedTenure", (Serializable) (Object) this.selectedTenure);
            }
            if (Parcelable.class.isAssignableFrom(SubscriptionInfoModel.class)) {
                bundle.putParcelable("subscriptionInfo", this.subscriptionInfo);
            } else if (Serializable.class.isAssignableFrom(SubscriptionInfoModel.class)) {
                bundle.putSerializable("subscriptionInfo", (Serializable) (Object) this.subscriptionInfo);
            }
            bundle.putBoolean("isLoginToHome", this.isLoginToHome);
            bundle.putString("source", this.source);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoginBottomSheetAction)) {
                return false;
            }
            LoginBottomSheetAction loginBottomSheetAction = (LoginBottomSheetAction) obj;
            if (!Intrinsics.areEqual((Object) this.loginSource, (Object) loginBottomSheetAction.loginSource)) {
                return false;
            }
            if (this.isParentalPinSetupRequested != loginBottomSheetAction.isParentalPinSetupRequested) {
                return false;
            }
            if (this.isParentalPinVerificationRequested != loginBottomSheetAction.isParentalPinVerificationRequested) {
                return false;
            }
            if (this.isLoggedIn != loginBottomSheetAction.isLoggedIn) {
                return false;
            }
            // For arrays, areEqual falls back to the array's own equals, which compares identity.
            // Two actions are equal here only if they share one array instance or both hold null,
            // so equal actions still get equal hashes from the content-based hash below.
            if (!Intrinsics.areEqual((Object) this.previouslyUsedMobileNumbersList, (Object) loginBottomSheetAction.previouslyUsedMobileNumbersList)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.loginJourneySourceForAPI, (Object) loginBottomSheetAction.loginJourneySourceForAPI)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.pack, (Object) loginBottomSheetAction.pack)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.selectedTenure, (Object) loginBottomSheetAction.selectedTenure)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.subscriptionInfo, (Object) loginBottomSheetAction.subscriptionInfo)) {
                return false;
            }
            if (this.isLoginToHome != loginBottomSheetAction.isLoginToHome) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.source, (Object) loginBottomSheetAction.source)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in constructor order: each step adds one field's hash and then
            // multiplies by 31. A boolean adds 1 for true and 0 for false, and a null reference
            // adds 0. loginSource is hashed directly because the constructor rejects null.
            int hashCode = this.loginSource.hashCode() * 31;
            boolean setupRequested = this.isParentalPinSetupRequested;
            boolean loginToHomeFlag = true;
            if (setupRequested) {
                setupRequested = true;
            }
            int withSetup = (hashCode + (setupRequested ? 1 : 0)) * 31;
            boolean verificationRequested = this.isParentalPinVerificationRequested;
            if (verificationRequested) {
                verificationRequested = true;
            }
            int withVerification = (withSetup + (verificationRequested ? 1 : 0)) * 31;
            boolean loggedIn = this.isLoggedIn;
            if (loggedIn) {
                loggedIn = true;
            }
            int withLoggedIn = (withVerification + (loggedIn ? 1 : 0)) * 31;
            UsedMobileNumber[] usedMobileNumbers = this.previouslyUsedMobileNumbersList;
            int sourceHash = 0;
            // Arrays.hashCode combines the element hashes, so two arrays with the same numbers
            // produce the same value here.
            int withNumbers = (withLoggedIn + (usedMobileNumbers == null ? 0 : Arrays.hashCode(usedMobileNumbers))) * 31;
            String journeySource = this.loginJourneySourceForAPI;
            int withJourneySource = (withNumbers + (journeySource == null ? 0 : journeySource.hashCode())) * 31;
            PelteRel pelteRel = this.pack;
            int withPack = (withJourneySource + (pelteRel == null ? 0 : pelteRel.hashCode())) * 31;
            Tenure tenure = this.selectedTenure;
            int withTenure = (withPack + (tenure == null ? 0 : tenure.hashCode())) * 31;
            SubscriptionInfoModel subscriptionInfoModel = this.subscriptionInfo;
            int withSubscriptionInfo = (withTenure + (subscriptionInfoModel == null ? 0 : subscriptionInfoModel.hashCode())) * 31;
            boolean loginToHome = this.isLoginToHome;
            // loginToHomeFlag starts true and is cleared here when isLoginToHome is false, so it
            // ends up equal to isLoginToHome: false adds 0 at this step and true adds 1.
            if (!loginToHome) {
                loginToHomeFlag = loginToHome;
            }
            int withLoginToHome = (withSubscriptionInfo + (loginToHomeFlag ? 1 : 0)) * 31;
            String sourceValue = this.source;
            if (sourceValue != null) {
                sourceHash = sourceValue.hashCode();
            }
            // source is the last field, so it is added without a trailing multiply; any int
            // overflow along the way wraps silently.
            return withLoginToHome + sourceHash;
        }

        @Override
        public String toString() {
            // The label is the navigation action's name rather than the class name, and it reuses
            // the bundle's spelling for the verification flag. The number array is printed by
            // content through Arrays.toString, and null fields appear as "null".
            return "ActionSubscriptionStarterFragmentToLoginBottomSheetDialogFragment(loginSource=" + this.loginSource + ", isParentalPinSetupRequested=" + this.isParentalPinSetupRequested + ", isParentalPinVerificaitionRequested=" + this.isParentalPinVerificationRequested + ", isLoggedIn=" + this.isLoggedIn + ", previouslyUsedMobileNumbersList=" + Arrays.toString(this.previouslyUsedMobileNumbersList) + ", loginJourneySourceForAPI=" + this.loginJourneySourceForAPI + ", pack=" + this.pack + ", selectedTenure=" + this.selectedTenure + ", subscriptionInfo=" + this.subscriptionInfo + ", isLoginToHome=" + this.isLoginToHome + ", source=" + this.source + ')';
        }
    }
}
