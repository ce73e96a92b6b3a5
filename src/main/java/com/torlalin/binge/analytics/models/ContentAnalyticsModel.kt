/*
 * Carries a content rail's source, section type, title and click type between Android components
 * as a Parcelable. It also works out the rail title to report for analytics.
 */
package com.torlalin.binge.analytics.models

import android.os.Parcel
import android.os.Parcelable
import app.util.HomeSectionTypes

/**
 * Parcelable Data class
 */
data class ContentAnalyticsModel(
    val railSectionSource: String?,
    val railSectionType: String?,
    val railTitle: String?,
    var appRailClickType: String? = null,
) : Parcelable {

    /**
     * Resolves to "HERO-BANNER" when the section type or the title contains both "HERO" and
     * "BANNER" in any case, or when the type equals HomeSectionTypes.heroBanner; otherwise it
     * falls back to railTitle, which may be null.
     */
    val effectiveRailTitle: String? = when {
        railSectionType?.contains(other="HERO", ignoreCase = true) == true && railSectionType.contains(other="BANNER", ignoreCase = true) -> {
            "HERO-BANNER"
        }

        railTitle?.contains(other="HERO", ignoreCase = true) == true && railTitle.contains(other="BANNER", ignoreCase = true) -> {
            "HERO-BANNER"
        }

        railSectionType.equals(other=HomeSectionTypes.heroBanner,ignoreCase = true) -> {
            "HERO-BANNER"
        }

        else -> {
            railTitle
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The write order must match the read order in createFromParcel.
        dest.writeString(railSectionSource)
        dest.writeString(railSectionType)
        dest.writeString(railTitle)
        dest.writeString(appRailClickType)
    }
    class ParcelCreator : Parcelable.Creator<ContentAnalyticsModel> {
        override fun createFromParcel(parcel: Parcel): ContentAnalyticsModel {
            return ContentAnalyticsModel(
                railSectionSource = parcel.readString(),
                railSectionType = parcel.readString(),
                railTitle = parcel.readString(),
                appRailClickType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentAnalyticsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentAnalyticsModel> = ParcelCreator()
    }
}
