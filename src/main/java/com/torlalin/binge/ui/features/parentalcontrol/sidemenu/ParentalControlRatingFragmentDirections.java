/*
 * Navigation directions for the parental-control rating screen. The factory's create hands the
 * four values unchanged to ParentalControlDirections to build the bottom-dialog action, and two
 * methods return argument-free actions to the settings screen, one with a popUpTo variant. The
 * static wrapper methods at the end all call the shared factory.
 */
package com.torlalin.binge.ui.features.parentalcontrol.sidemenu;

import com.torlalin.binge.R;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.navigation.args.ParentalControlDirections;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ParentalControlRatingFragmentDirections {
    public static final DirectionsFactory factory = new DirectionsFactory(null);

    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public /* synthetic */ DirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Kotlin-style default helper: each set bit in i resets one argument, so i = 5 (bits 1 and
         * 4) nulls categoryName and sets isPcRatingRequesting to false, while title and
         * contentItem pass through; obj is ignored.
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

        public final NavDirections create(String categoryName,
                                String title,
                                boolean isPcRatingRequesting,
                                ContentItem contentItem) {
            return ParentalControlDirections.Companion.bottomDialogAction(categoryName, title, isPcRatingRequesting, contentItem);
        }

        public final NavDirections toSettingsFragment() {
            return new ActionOnlyNavDirections(R.id.action_parentalControlRatingFragment_to_parentalControlSettingsFragment);
        }

        public final NavDirections toSettingsFragmentWithPopUpTo() {
            return new ActionOnlyNavDirections(R.id.action_parentalControlRatingFragment_to_parentalControlSettingsFragmentWithPopUpTo);
        }
    }
    /**
     * action fills the categoryName slot and ageRatingValue fills the title slot; the rating flag
     * is always false and the content item always null.
     */
    public static NavDirections actionParentalControlRatingFragmentToParentalControlPinCreateFragment(String action, String ageRatingValue) {
        return factory.create(action, ageRatingValue, false, null);
    }

    /**
     * Returns the popUpTo variant of the settings action.
     */
    public static NavDirections actionParentalControlRatingFragmentToRatingSuccessFragment() {
        return factory.toSettingsFragmentWithPopUpTo();
    }

    /**
     * Returns the plain settings action, with no popUpTo.
     */
    public static NavDirections actionParentalControlRatingFragmentToParentalControlSuccessFragment() {
        return factory.toSettingsFragment();
    }
}
