/*
 * Gives the player screen's navigation a factory entry point that hands off to
 * AppNavDirections.DirectionsFactory.detailWithPlayAction instead of defining an action class of
 * its own. The $default helper resets the arguments selected by a bit mask and then calls
 * toPlayer.
 */
package com.torlalin.binge.ui.features.ttnplayer;

import com.torlalin.binge.analytics.models.ContentAnalyticsModel;
import com.torlalin.binge.data.networking.models.response.ContentItem;

import app.navigation.args.AppNavDirections;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlayerDirections {
  public static final Factory factory = new Factory(null);

  public static final class Factory {
    public final NavDirections toPlayer(ContentItem contentItem, boolean autoPlay,
        boolean fullscreen, ContentAnalyticsModel contentAnalyticsModel) {
      // Builds the direction through AppNavDirections' factory, so both paths produce the same
      // action.
      return AppNavDirections.DirectionsFactory.detailWithPlayAction(contentItem, autoPlay, fullscreen, contentAnalyticsModel);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public static NavDirections toPlayerWithDefaults$default(Factory factory, ContentItem contentItem,
        boolean autoPlay, boolean fullscreen, ContentAnalyticsModel contentAnalyticsModel, int mask, Object marker) {
      // For example, mask 9 (1 + 8) passes null for both contentItem and contentAnalyticsModel,
      // while the two flags keep the values given.
      if ((mask & 1) != 0) {
         contentItem = null;
      }

      if ((mask & 2) != 0) {
         autoPlay = false;
      }

      if ((mask & 4) != 0) {
         fullscreen = false;
      }

      if ((mask & 8) != 0) {
         contentAnalyticsModel = null;
      }

      return factory.toPlayer(contentItem, autoPlay, fullscreen, contentAnalyticsModel);
   }

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
    this();
    }
  }
}
