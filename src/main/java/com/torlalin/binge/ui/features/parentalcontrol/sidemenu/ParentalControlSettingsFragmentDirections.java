/*
 * Navigation directions for the parental-control settings screen. Two private NavDirections
 * classes carry one boolean to the rating screen and differ only in action ID, one of which is the
 * popUpTo variant. The shared factory builds them and also delegates create to
 * ParentalControlDirections for the bottom-dialog action. The $default helpers fill in
 * Kotlin-style default arguments from a bitmask before calling the real method.
 */
package com.torlalin.binge.ui.features.parentalcontrol.sidemenu;

import android.os.Bundle;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.navigation.args.ParentalControlDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ParentalControlSettingsFragmentDirections {

    public static final DirectionsFactory factory = new DirectionsFactory(null);

    /**
     * Direction to the rating screen that carries the single rating-change flag.
     */
    private static final class RatingAction implements NavDirections {
        private final boolean pcRatingChange;
        private final int actionId;

        public RatingAction(boolean isPcRatingChange) {
            this.pcRatingChange = isPcRatingChange;
            this.actionId = R.id.action_parentalControlSettingsFragment_to_parentalControlRatingFragment;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key must match the argument name the rating destination reads, with this exact
            // casing.
            bundle.putBoolean("isPCRatingChange", this.pcRatingChange);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RatingAction)) {
                return false;
            }
            // Only the flag is compared; actionId is the same constant for every instance.
            return this.pcRatingChange == ((RatingAction) obj).pcRatingChange;
        }

        @Override
        public int hashCode() {
            // Hash is 1 for true and 0 for false, consistent with the equality above.
            return this.pcRatingChange ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ActionParentalControlSettingsFragmentToParentalControlRatingFragment(" +
                    "isPCRatingChange=" + this.pcRatingChange + ")";
        }
    }

    /**
     * Same flag and Bundle key as RatingAction but a different action ID. Because equals checks
     * the exact class, it never equals a RatingAction even when the flags match.
     */
    private static final class RatingWithPopUpToAction implements NavDirections {
        private final boolean pcRatingChange;
        private final int actionId;

        public RatingWithPopUpToAction(boolean isPcRatingChange) {
            this.pcRatingChange = isPcRatingChange;
            this.actionId = R.id.action_parentalControlSettingsFragment_to_parentalControlRatingFragment_with_popUpto;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Uses the same key as RatingAction, so the rating screen reads the flag the same way
            // whichever action opened it.
            bundle.putBoolean("isPCRatingChange", this.pcRatingChange);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RatingWithPopUpToAction)) {
                return false;
            }
            return this.pcRatingChange == ((RatingWithPopUpToAction) obj).pcRatingChange;
        }

        @Override
        public int hashCode() {
            return this.pcRatingChange ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ActionParentalControlSettingsFragmentToParentalControlRatingFragmentWithPopUpto(" +
                    "isPCRatingChange=" + this.pcRatingChange + ")";
        }
    }

    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public /* synthetic */ DirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each set bit in i replaces one argument with its default; for example i = 10 (bits 2 and
         * 8) nulls title and contentItem and keeps the other two. obj is unused.
         */
        public static /* synthetic */ NavDirections create$default(DirectionsFactory factory,
                                                         String categoryName, String title, boolean isPcRatingRequesting, ContentItem contentItem, int i, Object obj) {
            if ((i & 1) != 0) {
                categoryName = null;
            }
            if ((i & 2) != 0) {
                title = null;
            }
            if ((i & 4) != 0) {
                isPcRatingRequesting = false;
            }
            if ((i & 8) != 0) {
                contentItem = null;
            }
            return factory.create(categoryName, title, isPcRatingRequesting, contentItem);
        }

        /**
         * With bit 1 set, isPcRatingChange becomes false whatever the caller passed; with i = 0
         * the given value is kept.
         */
        public static /* synthetic */ NavDirections toRatingFragmentWithPopUpTo$default(DirectionsFactory factory,
                                                                              boolean isPcRatingChange, int i, Object obj) {
            if ((i & 1) != 0) {
                isPcRatingChange = false;
            }
            return factory.toRatingFragmentWithPopUpTo(isPcRatingChange);
        }

        /**
         * Delegates to ParentalControlDirections, like the rating screen's factory.
         */
        public final NavDirections create(String categoryName,
                                String title,
                                boolean isPcRatingRequesting,
                                ContentItem contentItem) {
            // All four arguments pass through unchanged, in the same order.
            return ParentalControlDirections.Companion.bottomDialogAction(categoryName, title, isPcRatingRequesting, contentItem);
        }

        public final NavDirections toRatingFragment(boolean isPcRatingChange) {
            // A new object is made on each call; equal flags still yield equal directions through
            // equals.
            return new RatingAction(isPcRatingChange);
        }

        public final NavDirections toRatingFragmentWithPopUpTo(boolean isPcRatingChange) {
            return new RatingWithPopUpToAction(isPcRatingChange);

        }
    }
}
