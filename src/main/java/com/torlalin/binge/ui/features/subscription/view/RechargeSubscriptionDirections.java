package com.torlalin.binge.ui.features.subscription.view;

import com.torlalin.binge.R;

import unnamed.p2;
import unnamed.ra3;

/**
 * These are the navigation actions out of the recharge subscription screen. Each call returns a
 * new action built from a navigation-graph id.
 */
public abstract class RechargeSubscriptionDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final ra3 toSubscriptionFragment() {
            return new p2(R.id.action_rechargeSubscriptionFragment_to_subscriptionFragment);
        }

        public final ra3 toSubscriptionSummaryFragment() {
            return new p2(R.id.action_rechargeSubscriptionFragment_to_subscriptionSummaryFragment);
        }

        public final ra3 toUpgradeFragment() {
            return new p2(R.id.action_rechargeSubscriptionFragment_to_upgradeFragment);
        }
    }
}
