package com.torlalin.binge.ui.features.subscription.view;

import com.torlalin.binge.R;

import unnamed.p2;
import unnamed.ra3;

public abstract class CurrentSubscriptionDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds the navigation action leading from the current subscription screen to the
         * subscription screen.
         */
        public final ra3 toSubscriptionFragment() {
            return new p2(R.id.action_currentSubscriptionFragment_to_subscriptionFragment);
        }
    }
}
