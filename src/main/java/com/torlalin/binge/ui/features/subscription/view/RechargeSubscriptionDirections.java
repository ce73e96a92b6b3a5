/*
 * Supplies the three navigation actions that leave the recharge-subscription screen, leading to
 * the subscription, subscription-summary and upgrade screens, through a singleton Companion. Each
 * method returns a new ActionOnlyNavDirections that carries only an action id and no arguments.
 */
package com.torlalin.binge.ui.features.subscription.view;

import com.torlalin.binge.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public abstract class RechargeSubscriptionDirections {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections toSubscriptionFragment() {
            return new ActionOnlyNavDirections(R.id.action_rechargeSubscriptionFragment_to_subscriptionFragment);
        }

        public final NavDirections toSubscriptionSummaryFragment() {
            return new ActionOnlyNavDirections(R.id.action_rechargeSubscriptionFragment_to_subscriptionSummaryFragment);
        }

        public final NavDirections toUpgradeFragment() {
            return new ActionOnlyNavDirections(R.id.action_rechargeSubscriptionFragment_to_upgradeFragment);
        }
    }
}
