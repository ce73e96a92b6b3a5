/*
 * Builds NavDirections for detail-screen destinations by handing arguments straight to
 * DetailsNavigation.Companion, with no other logic in between. Some creators first reject nulls in
 * their required parameters through Intrinsics.checkNotNullParameter, which throws on null. The
 * $default helpers let callers omit arguments: they read a bit mask, put a fixed default in each
 * flagged slot, then call the matching creator, so that creator's null checks still run on the
 * final values.
 */
package com.torlalin.binge.ui.features.details;

import com.torlalin.binge.analytics.models.ContentAnalyticsModel;
import com.torlalin.binge.data.database.model.SubscriptionInfoModel;
import com.torlalin.binge.data.networking.models.response.ContentItem;
import com.torlalin.binge.data.networking.models.response.DetailsResponse;
import com.torlalin.binge.data.networking.models.response.MetaDetails;
import com.torlalin.binge.data.networking.models.response.PelteRel;
import com.torlalin.binge.data.networking.models.response.RecommendationResponse;
import com.torlalin.binge.data.networking.models.response.Tenure;
import com.torlalin.binge.data.networking.models.response.UsedMobileNumber;
import com.torlalin.binge.interfaces.EpisodeClickListener;
import com.torlalin.binge.ui.features.home.model.RailItemsModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Every rail creator delegates to DetailsNavigation. The Companion adds only Intrinsics.h calls on
 * some parameters and the mask-based default helpers.
 */
public abstract class DetailsRailFactory {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Public constructor taking a marker argument, used to build the static Companion instance
         * above; it just delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Each bit set in the mask i selects the default value for the matching argument.
        public static NavDirections createSectionRailWithDefaults$default(Companion companion, String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7, String str8, boolean z2, boolean z3, RecommendationResponse recommendationResponse, String str9, String str10, String str11, ContentAnalyticsModel contentAnalyticsModel, boolean z4, RecommendationResponse recommendationResponse2, String[] strArr, int i, Object obj) {
            // Bit 1 is never read, so railId always comes from the caller; bits 2 through 262144
            // map to the second to nineteenth arguments. Example: i = 6 sets bits 2 and 4, giving
            // an empty str2 and "EDITORIAL" for sectionType whatever was passed. Flagged str2 and
            // str9 become empty strings, booleans false and the rest null.
            return companion.createSectionRail(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "EDITORIAL" : str3, (i & 8) != 0 ? false : z, (i & 16) != 0 ? null : str4, (i & 32) != 0 ? null : str5, (i & 64) != 0 ? null : str6, (i & 128) != 0 ? null : str7, (i & 256) != 0 ? null : str8, (i & 512) != 0 ? false : z2, (i & 1024) != 0 ? false : z3, (i & 2048) != 0 ? null : recommendationResponse, (i & 4096) != 0 ? "" : str9, (i & 8192) != 0 ? null : str10, (i & 16384) != 0 ? null : str11, (i & 32768) != 0 ? null : contentAnalyticsModel, (i & 65536) != 0 ? false : z4, (i & 131072) != 0 ? null : recommendationResponse2, (i & 262144) != 0 ? null : strArr);
        }

        public static NavDirections createLoginRailWithDefaults$default(Companion companion, String str, boolean z, boolean z2, boolean z3, UsedMobileNumber[] usedMobileNumberArr, String str2, PelteRel pelteRel, Tenure tenure, SubscriptionInfoModel subscriptionInfoModel, boolean z4, int i, Object obj) {
            // loginSource has no bit and is always passed through; bits 2 to 512 cover the other
            // nine arguments. Example: i = 48 sets bits 16 and 32, so usedMobileNumberArr and str2
            // become null.
            return companion.createLoginRail(str, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? false : z3, (i & 16) != 0 ? null : usedMobileNumberArr, (i & 32) != 0 ? null : str2, (i & 64) != 0 ? null : pelteRel, (i & 128) != 0 ? null : tenure, (i & 256) != 0 ? null : subscriptionInfoModel, (i & 512) != 0 ? false : z4);
        }

        public static NavDirections createContentRailWithDefaults$default(Companion companion, String str, String str2, boolean z, String str3, boolean z2, ContentItem contentItem, int i, Object obj) {
            // Unlike the section and login helpers, bit 1 is honoured here, so every argument can
            // be defaulted. Example: i = 8 replaces str3 with "CHANGE RESTRICTION" and keeps the
            // other five; i = 63 yields nulls and falses apart from that string.
            return companion.createContentRail((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? "CHANGE RESTRICTION" : str3, (i & 16) != 0 ? false : z2, (i & 32) != 0 ? null : contentItem);
        }

        public static NavDirections createItemRailWithDefaults$default(Companion companion, ContentItem contentItem, boolean z, RailItemsModel railItemsModel, ContentAnalyticsModel contentAnalyticsModel, boolean z2, boolean z3, int i, Object obj) {
            // Bit 1 nulls contentItem, bits 2, 16 and 32 force the booleans to false, bits 4 and 8
            // null the rail and analytics models.
            return companion.createItemRail((i & 1) != 0 ? null : contentItem, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : railItemsModel, (i & 8) != 0 ? null : contentAnalyticsModel, (i & 16) != 0 ? false : z2, (i & 32) != 0 ? false : z3);
        }

        public final NavDirections createEpisodeRail(ContentItem contentItem, EpisodeClickListener episodeClickListener, ContentAnalyticsModel contentAnalyticsModel) {
            // contentItem and episodeClick must be non-null; the analytics model is not checked
            // and passes through as given.
            Intrinsics.checkNotNullParameter(contentItem, "contentItem");
            Intrinsics.checkNotNullParameter(episodeClickListener, "episodeClick");
            return DetailsNavigation.Companion.openEpisode(contentItem, episodeClickListener, contentAnalyticsModel);
        }

        public final NavDirections createSeasonRail(DetailsResponse detailsResponse, int i, String str, boolean z, ContentAnalyticsModel contentAnalyticsModel) {
            // The detail response and selected series id are required; i and z reach openSeries
            // unchanged, with no range check here.
            Intrinsics.checkNotNullParameter(detailsResponse, "detailResponse");
            Intrinsics.checkNotNullParameter(str, "selectedSeriesId");
            return DetailsNavigation.Companion.openSeries(detailsResponse, i, str, z, contentAnalyticsModel);
        }

        public final NavDirections createRail(String str) {
            // No null check, so a null str reaches openScreen as is.
            return DetailsNavigation.Companion.openScreen(str);
        }

        /**
         * Only railId and sectionType go through Intrinsics.h. Every other value, null included, reaches
         * actionToSection unchanged and in the same order.
         */
        public final NavDirections createSectionRail(String str, String str2, String str3, boolean z, String str4, String str5, String str6, String str7, String str8, boolean z2, boolean z3, RecommendationResponse recommendationResponse, String str9, String str10, String str11, ContentAnalyticsModel contentAnalyticsModel, boolean z4, RecommendationResponse recommendationResponse2, String[] strArr) {
            // When the $default helper flags bit 4, sectionType is already "EDITORIAL" here, so a
            // null from the caller cannot trip this check.
            Intrinsics.checkNotNullParameter(str, "railId");
            Intrinsics.checkNotNullParameter(str3, "sectionType");
            return DetailsNavigation.Companion.openRail(str, str2, str3, z, str4, str5, str6, str7, str8, z2, z3, recommendationResponse, str9, str10, str11, contentAnalyticsModel, z4, recommendationResponse2, strArr);
        }

        public final NavDirections createLoginRail(String str, boolean z, boolean z2, boolean z3, UsedMobileNumber[] usedMobileNumberArr, String str2, PelteRel pelteRel, Tenure tenure, SubscriptionInfoModel subscriptionInfoModel, boolean z4) {
            // The array, tenure, subscription model and other objects are not checked here.
            Intrinsics.checkNotNullParameter(str, "loginSource");
            return DetailsNavigation.Companion.openLogin(str, z, z2, z3, usedMobileNumberArr, str2, pelteRel, tenure, subscriptionInfoModel, z4);
        }

        public final NavDirections createContentRail(String str, String str2, boolean z, String str3, boolean z2, ContentItem contentItem) {
            // Nothing is checked here, so the result of createContentRailWithDefaults$default with
            // every bit set is passed straight on.
            return DetailsNavigation.Companion.openContentRestriction(str, str2, z, str3, z2, contentItem);
        }

        public final NavDirections createMetaRail(MetaDetails metaDetails) {
            return DetailsNavigation.Companion.openMetaDetails(metaDetails);
        }

        public final NavDirections createItemRail(ContentItem contentItem, boolean z, RailItemsModel railItemsModel, ContentAnalyticsModel contentAnalyticsModel, boolean z2, boolean z3) {
            // Same pass-through as createContentRail; contentItem arrives null from the default
            // helper when bit 1 is set.
            return DetailsNavigation.Companion.openContent(contentItem, z, railItemsModel, contentAnalyticsModel, z2, z3);
        }

        private Companion() {
        }
    }
}
