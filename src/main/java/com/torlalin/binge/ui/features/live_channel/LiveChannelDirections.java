/*
 * Builds the navigation directions that open a live channel through one shared Factory, which
 * forwards to AppNavDirections. A second, static entry point takes a bit mask that swaps chosen
 * arguments for defaults (null for objects, false for flags) before making the same forwarding
 * call, so callers can leave out any mix of the six arguments.
 */
package com.torlalin.binge.ui.features.live_channel;

import com.torlalin.binge.analytics.models.ContentAnalyticsModel;
import com.torlalin.binge.data.networking.models.response.ContentItem;
import com.torlalin.binge.ui.features.home.model.RailItemsModel;

import app.navigation.args.AppNavDirections;
import androidx.navigation.NavDirections;

public abstract class LiveChannelDirections {
    /**
     * The only Factory created in this class; the private constructor keeps other classes from
     * making more, and the static defaults helper receives this instance as its first argument.
     */
    public static final Factory factory = new Factory();

    public static final class Factory {
        private Factory() {}

        /**
         * Passes all six arguments, in the same order, straight through to
         * AppNavDirections.DirectionsFactory.actionToLiveChannel. This class adds no navigation logic
         * of its own.
         */
        public final NavDirections actionToLiveChannel(ContentItem channel, boolean launchLiveTv, RailItemsModel categoryChannels, ContentAnalyticsModel analyticsModel, boolean fromDeeplink, boolean showPlayerControls) {
            return AppNavDirections.DirectionsFactory.actionToLiveChannel(
                    channel,
                    launchLiveTv,
                    categoryChannels,
                    analyticsModel,
                    fromDeeplink,
                    showPlayerControls);
        }

        // Each bit set in mask replaces the matching argument with its default value
        public static NavDirections actionToLiveChannelWithDefaults(
                Factory factory,
                ContentItem channel,
                boolean launchLiveTv,
                RailItemsModel categoryChannels,
                ContentAnalyticsModel analyticsModel,
                boolean fromDeeplink,
                boolean showPlayerControls,
                int mask,
                Object marker) {
            // Example: mask 0x05 sets bits 1 and 4, so channel and categoryChannels go through as
            // null while launchLiveTv, analyticsModel, fromDeeplink and showPlayerControls keep
            // the caller's values. Mask 0 passes all six unchanged, mask 0x3F replaces all six,
            // and bits above 0x20 are ignored.
            return factory.actionToLiveChannel(
                    (mask & 1) != 0 ? null : channel,
                    (mask & 2) != 0 ? false : launchLiveTv,
                    (mask & 4) != 0 ? null : categoryChannels,
                    (mask & 8) != 0 ? null : analyticsModel,
                    (mask & 0x10) != 0 ? false : fromDeeplink,
                    (mask & 0x20) != 0 ? false : showPlayerControls);
        }
    }
}
