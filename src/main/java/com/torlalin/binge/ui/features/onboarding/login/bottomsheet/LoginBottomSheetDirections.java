/*
 * Exposes the navigation actions of the login bottom sheet, which are only the default and
 * alternate actions delegated to CommonDirections. It holds no state and adds no destinations of
 * its own.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet;

import unnamed.CommonDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavDirections;

public abstract class LoginBottomSheetDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections getDefaultAction() {
            return CommonDirections.Companion.defaultAction();
        }

        public final NavDirections getAlternateAction() {
            return CommonDirections.Companion.alternateAction();
        }
    }
}
