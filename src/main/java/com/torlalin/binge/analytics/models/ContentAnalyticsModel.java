/*
 * Holds four nullable strings that describe a content rail for analytics, plus a display title
 * that the constructor derives from the section type and the rail title. Parceling writes the four
 * strings in a fixed order, and the creator reads them back in that order through the
 * four-argument constructor, which works out the display title again. Equality, hashing and
 * toString cover only the four strings; the display title is not compared itself, but it follows
 * from two of them. The click type is the only field that can change after construction.
 */
package com.torlalin.binge.analytics.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.HomeSectionTypes;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContentAnalyticsModel implements Parcelable {

    private final String railSectionSource;

    private final String railSectionType;

    private final String railTitle;

    private String appRailClickType;

    private final String displayTitle;

    /**
     * Android looks up a Parcelable's creator through this static field named CREATOR.
     */
    public static final Parcelable.Creator<ContentAnalyticsModel> CREATOR = new ContentAnalyticsModelCreator();

    /**
     * Builds a copy where each set bit in i takes that field from the existing model instead of
     * the argument: 1 is the source, 2 the type, 4 the title and 8 the click type; obj is ignored.
     * For example, i = 5 keeps the source and title and uses str2 and str4 as given. The copy goes
     * through the constructor, so its display title is worked out again.
     */
    public static ContentAnalyticsModel copyWithDefaults(
            ContentAnalyticsModel contentAnalyticsModel,
            String str,
            String str2,
            String str3,
            String str4,
            int i,
            Object obj) {
        if ((i & 1) != 0) {
            str = contentAnalyticsModel.railSectionSource;
        }
        if ((i & 2) != 0) {
            str2 = contentAnalyticsModel.railSectionType;
        }
        if ((i & 4) != 0) {
            str3 = contentAnalyticsModel.railTitle;
        }
        if ((i & 8) != 0) {
            str4 = contentAnalyticsModel.appRailClickType;
        }
        return contentAnalyticsModel.copy(str, str2, str3, str4);
    }

    public final ContentAnalyticsModel copy(
            String str, String str2, String str3, String str4) {
        return new ContentAnalyticsModel(str, str2, str3, str4);
    }

    public final String getAppRailClickType() {
        return this.appRailClickType;
    }

    public final String getRailSectionSource() {
        return this.railSectionSource;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final void setAppRailClickType(String str) {
        this.appRailClickType = str;
    }

    /**
     * Bit 8 of i makes the click type null whatever str4 holds, and no other bit has any effect,
     * so i = 8 builds a model with no click type.
     */
    public ContentAnalyticsModel(
            String str, String str2, String str3, String str4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, str3, (i & 8) != 0 ? null : str4);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors, only strings.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentAnalyticsModel)) {
            return false;
        }
        ContentAnalyticsModel contentAnalyticsModel = (ContentAnalyticsModel) obj;
        return (Intrinsics.areEqual(this.railSectionSource, contentAnalyticsModel.railSectionSource)) && (Intrinsics.areEqual(this.railSectionType, contentAnalyticsModel.railSectionType)) && (Intrinsics.areEqual(this.railTitle, contentAnalyticsModel.railTitle)) && (Intrinsics.areEqual(this.appRailClickType, contentAnalyticsModel.appRailClickType));
    }

    @Override
    public int hashCode() {
        String str = this.railSectionSource;
        // Each field adds its hash, or 0 when null, and the running total is multiplied by 31
        // before the next field is added; these are the same fields that equals compares.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.railSectionType;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.railTitle;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.appRailClickType;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ContentAnalyticsModel(railSectionSource=" + this.railSectionSource + ", railSectionType=" + this.railSectionType + ", railTitle=" + this.railTitle + ", appRailClickType=" + this.appRailClickType + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws if the parcel is null. The write order must match the read order in
        // createFromParcel, or the fields come back swapped.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.railSectionSource);
        parcel.writeString(this.railSectionType);
        parcel.writeString(this.railTitle);
        parcel.writeString(this.appRailClickType);
    }

    /**
     * The display title becomes "HERO-BANNER" in three cases, all ignoring case: the type contains
     * both HERO and BANNER, the title contains both, or the type equals
     * HomeSectionTypes.heroBanner. Otherwise it is the title as given. For example, type
     * "hero_banner_rail" gives "HERO-BANNER", while type "MOVIES" with title "Top 10" gives "Top
     * 10".
     */
    public ContentAnalyticsModel(
            String str,
            String str2,
            String str3,
            String str4) {
        this.railSectionSource = str;
        this.railSectionType = str2;
        this.railTitle = str3;
        this.appRailClickType = str4;
        // Hero banner rails are reported under one common title
        this.displayTitle = (((str2 != null) && StringsKt.contains(str2, "HERO", true)) && StringsKt.contains(str2, "BANNER", true))
                || (str3 != null && StringsKt.contains(str3, "HERO", true))
                && StringsKt.contains(str3, "BANNER", true)
                || StringsKt.equals(str2, HomeSectionTypes.heroBanner, true)
                ? "HERO-BANNER"
                : str3;
    }

    public static final class ContentAnalyticsModelCreator implements Parcelable.Creator {
        @Override
        public final ContentAnalyticsModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ContentAnalyticsModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ContentAnalyticsModel[] newArray(int i) {
            return new ContentAnalyticsModel[i];
        }
    }
}
