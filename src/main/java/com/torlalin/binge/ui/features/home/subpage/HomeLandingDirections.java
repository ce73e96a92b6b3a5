/*
 * Builds the navigation actions that leave the home landing screen. The shared factory's newAction
 * wraps twenty-one values in ActionHomeLandingToSeeAllFragment. That action's getActionId returns
 * a fixed action id, and its getArguments packs every field into a Bundle under a key spelled like
 * the field name. forContent does not build an action of its own; it passes its nine values on to
 * MainNavDirections.factory.newContentAction. The two static $default helpers replace the
 * parameters flagged in a bit mask with defaults and then call the matching factory method.
 * Actions hold only final fields and compare, hash and print by all of them.
 */
package com.torlalin.binge.ui.features.home.subpage;

import android.os.Bundle;
import android.os.Parcelable;

import com.torlalin.binge.R;
import com.torlalin.binge.analytics.models.ContentAnalyticsModel;
import com.torlalin.binge.data.networking.models.response.RecommendationResponse;

import java.io.Serializable;
import java.util.Arrays;

import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.MainNavDirections;
import unnamed.NavDirections;

public abstract class HomeLandingDirections {
    /**
     * Single shared factory; the null marker argument only selects the public constructor and is
     * never read.
     */
    public static final ActionFactory factory = new ActionFactory(null);

    /**
     * Carries every argument for the see-all screen. Only railId, title, sectionType and refId are
     * run through checkNotNullParameter. Every other reference field may be null and is then
     * written to the Bundle as null.
     */
    private static final class ActionHomeLandingToSeeAllFragment implements NavDirections {
        /**
         * Resource id of the navigation action, the same for every instance, so two actions can
         * differ only in their arguments.
         */
        private final int actionId = R.id.action_action_home_landing_to_seeAllFragment;

        private final String backgroundImage;

        private final ContentAnalyticsModel contentAnalyticsModel;

        private final String detailType;

        private final boolean isMixedRail;

        private final boolean isPrepand;

        private final boolean isRecommendation;

        private final boolean isRelatedRail;
        /**
         * Stored by reference and not copied, so changes the caller makes to the array later show
         * up in getArguments, hashCode and toString.
         */
        private final String[] staticGenreList;

        private final String layoutType;

        private final String origin;

        private final String packName;

        private final String placeHolder;

        private final String provider;

        private final String railId;

        private final String railPosition;

        private final String refId;

        private final String sectionType;

        private final String source;

        /**
         * Written to the Bundle as Parcelable or as Serializable, whichever interface
         * RecommendationResponse implements; see getArguments.
         */
        private final RecommendationResponse staticRailResponse;

        private final RecommendationResponse taContentResponse;

        private final String title;

        /**
         * Only these four values go through checkNotNullParameter before the fields are assigned.
         * The rest are stored exactly as given, nulls included.
         */
        public ActionHomeLandingToSeeAllFragment(String railId, String title, String sectionType, boolean isRecommendation, String detailType, String provider, String placeHolder, String source, String origin, boolean isMixedRail, boolean isPrepand, RecommendationResponse taContentResponse, String backgroundImage, String layoutType, String railPosition, String refId, String packName, ContentAnalyticsModel contentAnalyticsModel, boolean isRelatedRail, RecommendationResponse staticRailResponse, String[] staticGenreList) {
            Intrinsics.checkNotNullParameter(railId, "railId");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(sectionType, "sectionType");
            Intrinsics.checkNotNullParameter(refId, "refId");
            this.railId = railId;
            this.title = title;
            this.sectionType = sectionType;
            this.isRecommendation = isRecommendation;
            this.detailType = detailType;
            this.provider = provider;
            this.placeHolder = placeHolder;
            this.source = source;
            this.origin = origin;
            this.isMixedRail = isMixedRail;
            this.isPrepand = isPrepand;
            this.taContentResponse = taContentResponse;
            this.backgroundImage = backgroundImage;
            this.layoutType = layoutType;
            this.railPosition = railPosition;
            this.refId = refId;
            this.packName = packName;
            this.contentAnalyticsModel = contentAnalyticsModel;
            this.isRelatedRail = isRelatedRail;
            this.staticRailResponse = staticRailResponse;
            this.staticGenreList = staticGenreList;
        }

        @Override // unnamed.NavDirections
        public int getActionId() {
            return this.actionId;
        }

        /**
         * Builds a new Bundle on each call, one entry per field, with each key spelled as the
         * field name. The receiving screen must read these exact keys.
         */
        @Override // unnamed.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("railId", this.railId);
            bundle.putString("title", this.title);
            bundle.putString("sectionType", this.sectionType);
            bundle.putBoolean("isRecommendation", this.isRecommendation);
            bundle.putString("detailType", this.detailType);
            bundle.putString("provider", this.provider);
            bundle.putString("placeHolder", this.placeHolder);
            bundle.putString("source", this.source);
            bundle.putString("origin", this.origin);
            bundle.putBoolean("isMixedRail", this.isMixedRail);
            bundle.putBoolean("isPrepand", this.isPrepand);
            // The type is tested at run time with isAssignableFrom. If RecommendationResponse
            // implements Parcelable, the value goes in with putParcelable; otherwise, if it is
            // Serializable, it goes in with putSerializable. If it implements neither, no
            // taContentResponse key is written at all, so a reader sees the key as absent rather
            // than as null.
            if (Parcelable.class.isAssignableFrom(RecommendationResponse.class)) {
                bundle.putParcelable("taContentResponse", this.taContentResponse);
            } else if (Serializable.class.isAssignableFrom(RecommendationResponse.class)) {
                // The cast through Object lets this call compile whichever interface the class
                // implements. The branch runs only when the Serializable test passes.
                bundle.putSerializable("taContentResponse", (Serializable) (Object) this.taContentResponse);
            }
            bundle.putString("backgroundImage", this.backgroundImage);
            bundle.putString("layoutType", this.layoutType);
            bundle.putString("railPosition", this.railPosition);
            bundle.putString("refId", this.refId);
            bundle.putString("packName", this.packName);
            // The same run-time choice applies to ContentAnalyticsModel; if the class implements
            // neither interface, the contentAnalyticsModel key is dropped.
            if (Parcelable.class.isAssignableFrom(ContentAnalyticsModel.class)) {
                bundle.putParcelable("contentAnalyticsModel", this.contentAnalyticsModel);
            } else if (Serializable.class.isAssignableFrom(ContentAnalyticsModel.class)) {
                bundle.putSerializable("contentAnalyticsModel", (Serializable) (Object) this.contentAnalyticsModel);
            }
            bundle.putBoolean("isRelatedRail", this.isRelatedRail);
            // staticRailResponse has the same type as taContentResponse, so both are written
            // through the same branch or both are skipped.
            if (Parcelable.class.isAssignableFrom(RecommendationResponse.class)) {
                bundle.putParcelable("staticRailResponse", this.staticRailResponse);
            } else if (Serializable.class.isAssignableFrom(RecommendationResponse.class)) {
                bundle.putSerializable("staticRailResponse", (Serializable) (Object) this.staticRailResponse);
            }
            // The array is put as it is; a null array gives a null entry under staticGenreList.
            bundle.putStringArray("staticGenreList", this.staticGenreList);
            return bundle;
        }

        /**
         * Compares the fields in constructor order and returns false at the first difference.
         * Booleans are compared with !=, and every other field goes through Intrinsics.areEqual.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionHomeLandingToSeeAllFragment)) {
                return false;
            }
            ActionHomeLandingToSeeAllFragment actionHomeLandingToSeeAllFragment = (ActionHomeLandingToSeeAllFragment) obj;
            if (!Intrinsics.areEqual(this.railId, actionHomeLandingToSeeAllFragment.railId) || !Intrinsics.areEqual(this.title, actionHomeLandingToSeeAllFragment.title) || !Intrinsics.areEqual(this.sectionType, actionHomeLandingToSeeAllFragment.sectionType) || this.isRecommendation != actionHomeLandingToSeeAllFragment.isRecommendation || !Intrinsics.areEqual(this.detailType, actionHomeLandingToSeeAllFragment.detailType) || !Intrinsics.areEqual(this.provider, actionHomeLandingToSeeAllFragment.provider) || !Intrinsics.areEqual(this.placeHolder, actionHomeLandingToSeeAllFragment.placeHolder) || !Intrinsics.areEqual(this.source, actionHomeLandingToSeeAllFragment.source) || !Intrinsics.areEqual(this.origin, actionHomeLandingToSeeAllFragment.origin) || this.isMixedRail != actionHomeLandingToSeeAllFragment.isMixedRail || this.isPrepand != actionHomeLandingToSeeAllFragment.isPrepand || !Intrinsics.areEqual(this.taContentResponse, actionHomeLandingToSeeAllFragment.taContentResponse) || !Intrinsics.areEqual(this.backgroundImage, actionHomeLandingToSeeAllFragment.backgroundImage) || !Intrinsics.areEqual(this.layoutType, actionHomeLandingToSeeAllFragment.layoutType) || !Intrinsics.areEqual(this.railPosition, actionHomeLandingToSeeAllFragment.railPosition) || !Intrinsics.areEqual(this.refId, actionHomeLandingToSeeAllFragment.refId) || !Intrinsics.areEqual(this.packName, actionHomeLandingToSeeAllFragment.packName) || !Intrinsics.areEqual(this.contentAnalyticsModel, actionHomeLandingToSeeAllFragment.contentAnalyticsModel) || this.isRelatedRail != actionHomeLandingToSeeAllFragment.isRelatedRail || !Intrinsics.areEqual(this.staticRailResponse, actionHomeLandingToSeeAllFragment.staticRailResponse) || !Intrinsics.areEqual(this.staticGenreList, actionHomeLandingToSeeAllFragment.staticGenreList)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the same fields that equals compares, in the same order, into a 31-based
         * polynomial. Null optionals add 0, booleans add 1 or 0, and int overflow simply wraps.
         * railId, title, sectionType and refId are hashed without null guards, so this relies on
         * them being non-null.
         */
        public int hashCode() {
            int result = ((((this.railId.hashCode() * 31) + this.title.hashCode()) * 31) + this.sectionType.hashCode()) * 31;
            result = (result + (this.isRecommendation ? 1 : 0)) * 31;
            String detailType = this.detailType;
            // Example: a null detailType and an empty one both add 0 here, because "".hashCode()
            // is 0, so the hash alone cannot tell them apart.
            result = (result + (detailType == null ? 0 : detailType.hashCode())) * 31;
            String provider = this.provider;
            result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
            String placeHolder = this.placeHolder;
            result = (result + (placeHolder == null ? 0 : placeHolder.hashCode())) * 31;
            String source = this.source;
            result = (result + (source == null ? 0 : source.hashCode())) * 31;
            String origin = this.origin;
            result = (result + (origin == null ? 0 : origin.hashCode())) * 31;
            result = (result + (this.isMixedRail ? 1 : 0)) * 31;
            result = (result + (this.isPrepand ? 1 : 0)) * 31;
            RecommendationResponse taContentResponse = this.taContentResponse;
            result = (result + (taContentResponse == null ? 0 : taContentResponse.hashCode())) * 31;
            String backgroundImage = this.backgroundImage;
            result = (result + (backgroundImage == null ? 0 : backgroundImage.hashCode())) * 31;
            String layoutType = this.layoutType;
            result = (result + (layoutType == null ? 0 : layoutType.hashCode())) * 31;
            String railPosition = this.railPosition;
            // Two steps in one line: railPosition is folded in, then refId, which has no null
            // guard.
            result = (((result + (railPosition == null ? 0 : railPosition.hashCode())) * 31) + this.refId.hashCode()) * 31;
            String packName = this.packName;
            result = (result + (packName == null ? 0 : packName.hashCode())) * 31;
            ContentAnalyticsModel contentAnalyticsModel = this.contentAnalyticsModel;
            result = (result + (contentAnalyticsModel == null ? 0 : contentAnalyticsModel.hashCode())) * 31;
            result = (result + (this.isRelatedRail ? 1 : 0)) * 31;
            RecommendationResponse staticRailResponse = this.staticRailResponse;
            result = (result + (staticRailResponse == null ? 0 : staticRailResponse.hashCode())) * 31;
            String[] staticGenreList = this.staticGenreList;
            // The last term is not multiplied by 31. Arrays.hashCode hashes the array's contents,
            // so two distinct arrays holding equal strings give the same value.
            return result + (staticGenreList != null ? Arrays.hashCode(staticGenreList) : 0);
        }

        /**
         * Copies each field into a local, then appends them as name=value pairs. The genre array
         * is rendered with Arrays.toString, for example [Drama, Comedy], and a null array prints
         * as null.
         */
        public String toString() {
            String railId = this.railId;
            String title = this.title;
            String sectionType = this.sectionType;
            boolean isRecommendation = this.isRecommendation;
            String detailType = this.detailType;
            String provider = this.provider;
            String placeHolder = this.placeHolder;
            String source = this.source;
            String origin = this.origin;
            boolean isMixedRail = this.isMixedRail;
            boolean isPrepand = this.isPrepand;
            RecommendationResponse taContentResponse = this.taContentResponse;
            String backgroundImage = this.backgroundImage;
            String layoutType = this.layoutType;
            String railPosition = this.railPosition;
            String refId = this.refId;
            String packName = this.packName;
            ContentAnalyticsModel contentAnalyticsModel = this.contentAnalyticsModel;
            boolean isRelatedRail = this.isRelatedRail;
            RecommendationResponse staticRailResponse = this.staticRailResponse;
            String genreListText = Arrays.toString(this.staticGenreList);
            StringBuilder sb = new StringBuilder();
            sb.append("ActionActionHomeLandingToSeeAllFragment(railId=");
            sb.append(railId);
            sb.append(", title=");
            sb.append(title);
            sb.append(", sectionType=");
            sb.append(sectionType);
            sb.append(", isRecommendation=");
            sb.append(isRecommendation);
            sb.append(", detailType=");
            sb.append(detailType);
            sb.append(", provider=");
            sb.append(provider);
            sb.append(", placeHolder=");
            sb.append(placeHolder);
            sb.append(", source=");
            sb.append(source);
            sb.append(", origin=");
            sb.append(origin);
            sb.append(", isMixedRail=");
            sb.append(isMixedRail);
            sb.append(", isPrepand=");
            sb.append(isPrepand);
            sb.append(", taContentResponse=");
            sb.append(taContentResponse);
            sb.append(", backgroundImage=");
            sb.append(backgroundImage);
            sb.append(", layoutType=");
            sb.append(layoutType);
            sb.append(", railPosition=");
            sb.append(railPosition);
            sb.append(", refId=");
            sb.append(refId);
            sb.append(", packName=");
            sb.append(packName);
            sb.append(", contentAnalyticsModel=");
            sb.append(contentAnalyticsModel);
            sb.append(", isRelatedRail=");
            sb.append(isRelatedRail);
            sb.append(", staticRailResponse=");
            sb.append(staticRailResponse);
            sb.append(", staticGenreList=");
            sb.append(genreListText);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Entry point for the home landing's outgoing actions; callers reach it through the static
     * factory field.
     */
    public static final class ActionFactory {
        private ActionFactory() {
        }

        /**
         * The DefaultConstructorMarker parameter only gives this constructor a signature different
         * from the private one; the marker is ignored.
         */
        public ActionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Fills in defaults: bit n of mask stands for the nth action argument, counting railId as
         * 0. Bits 7 to 20 (128 to 1048576) cover source through staticGenreList, so railId through
         * placeHolder are always passed through unchanged. A set bit replaces its argument with
         * null, false, or the empty string for backgroundImage and refId. Example: mask 36864 =
         * 4096 + 32768 turns backgroundImage and refId into "" and keeps every other argument. The
         * trailing obj is never read.
         */
        public static NavDirections newActionWithDefaults$default(ActionFactory actionFactory, String railId, String title, String sectionType, boolean isRecommendation, String detailType, String provider, String placeHolder, String source, String origin, boolean isMixedRail, boolean isPrepand, RecommendationResponse taContentResponse, String backgroundImage, String layoutType, String railPosition, String refId, String packName, ContentAnalyticsModel contentAnalyticsModel, boolean isRelatedRail, RecommendationResponse staticRailResponse, String[] staticGenreList, int mask, Object obj) {
            return actionFactory.newAction(railId, title, sectionType, isRecommendation, detailType, provider, placeHolder, (mask & 128) != 0 ? null : source, (mask & 256) != 0 ? null : origin, (mask & 512) != 0 ? false : isMixedRail, (mask & 1024) != 0 ? false : isPrepand, (mask & 2048) != 0 ? null : taContentResponse, (mask & 4096) != 0 ? "" : backgroundImage, (mask & 8192) != 0 ? null : layoutType, (mask & 16384) != 0 ? null : railPosition, (32768 & mask) != 0 ? "" : refId, (65536 & mask) != 0 ? null : packName, (131072 & mask) != 0 ? null : contentAnalyticsModel, (262144 & mask) != 0 ? false : isRelatedRail, (524288 & mask) != 0 ? null : staticRailResponse, (mask & 1048576) != 0 ? null : staticGenreList);
        }

        /**
         * Repeats the four null checks and then builds the see-all action; nothing else is checked
         * or transformed.
         */
        public final NavDirections newAction(String railId, String title, String sectionType, boolean isRecommendation, String detailType, String provider, String placeHolder, String source, String origin, boolean isMixedRail, boolean isPrepand, RecommendationResponse taContentResponse, String backgroundImage, String layoutType, String railPosition, String refId, String packName, ContentAnalyticsModel contentAnalyticsModel, boolean isRelatedRail, RecommendationResponse staticRailResponse, String[] staticGenreList) {
            Intrinsics.checkNotNullParameter(railId, "railId");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(sectionType, "sectionType");
            Intrinsics.checkNotNullParameter(refId, "refId");
            return new ActionHomeLandingToSeeAllFragment(railId, title, sectionType, isRecommendation, detailType, provider, placeHolder, source, origin, isMixedRail, isPrepand, taContentResponse, backgroundImage, layoutType, railPosition, refId, packName, contentAnalyticsModel, isRelatedRail, staticRailResponse, staticGenreList);
        }

        /**
         * Uses the same mask scheme for forContent. Bits 3 to 8 (8 to 256) mark pageName, bgImage,
         * bgBottomImage, source, refId and appliedFilter, and each defaults to the empty string,
         * so the defaults pass forContent's non-null checks. title, sectionType and
         * contentAnalyticsModel are never defaulted. Example: mask 264 = 8 + 256 blanks pageName
         * and appliedFilter.
         */
        public static NavDirections forContentWithDefaults$default(ActionFactory actionFactory, String title, String sectionType, ContentAnalyticsModel contentAnalyticsModel, String pageName, String bgImage, String bgBottomImage, String source, String refId, String appliedFilter, int mask, Object obj) {
            return actionFactory.forContent(title, sectionType, contentAnalyticsModel, (mask & 8) != 0 ? "" : pageName, (mask & 16) != 0 ? "" : bgImage, (mask & 32) != 0 ? "" : bgBottomImage, (mask & 64) != 0 ? "" : source, (mask & 128) != 0 ? "" : refId, (mask & 256) != 0 ? "" : appliedFilter);
        }

        /**
         * Checks all nine values for null, then delegates, so the returned action's id and Bundle
         * come from MainNavDirections.factory rather than from this class.
         */
        public final NavDirections forContent(String title, String sectionType, ContentAnalyticsModel contentAnalyticsModel, String pageName, String bgImage, String bgBottomImage, String source, String refId, String appliedFilter) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(sectionType, "sectionType");
            Intrinsics.checkNotNullParameter(contentAnalyticsModel, "contentAnalyticsModel");
            Intrinsics.checkNotNullParameter(pageName, "pageName");
            Intrinsics.checkNotNullParameter(bgImage, "bgImage");
            Intrinsics.checkNotNullParameter(bgBottomImage, "bgBottomImage");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(refId, "refId");
            Intrinsics.checkNotNullParameter(appliedFilter, "appliedFilter");
            return MainNavDirections.factory.newContentAction(title, sectionType, contentAnalyticsModel, pageName, bgImage, bgBottomImage, source, refId, appliedFilter);
        }
    }
}
