/*
 * Supplies the single navigation action from the current-subscription screen to the subscription
 * screen, exposed through a singleton Companion with one factory method.
 */
package com.torlalin.binge.ui.features.subscription.view;

import com.torlalin.binge.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class CurrentSubscriptionDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections toSubscriptionFragment() {
            return new ActionOnlyNavDirections(R.id.action_currentSubscriptionFragment_to_subscriptionFragment);
        }
    }
}
