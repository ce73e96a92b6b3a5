/*
 * Holds one analytics event as nine nullable strings, each serialized by Gson under a short JSON
 * key rather than its property name, and prints every field by its long name.
 */
package app.analytics.model

import com.google.gson.annotations.SerializedName

/**
 * A single analytics event with optional properties.
 */
data class AnalyticsEvent(
    @SerializedName("e") private val event: String?,
    @SerializedName("ec") private val errorCode: String?,
    @SerializedName("em") private val errorMessage: String?,
    @SerializedName("extr") private val exceptionTrace: String?,
    @SerializedName("ftl") private val ftl: String?,
    @SerializedName("tz") private val timeZone: String?,
    @SerializedName("vec") private val videoEndCode: String?,
    @SerializedName("vsum") private val videoSummary: String?,
    @SerializedName("wc") private val wallClock: String?,
) {
    /**
     * Replaces the generated data class text with a list of all nine fields under their Kotlin
     * names; a null field prints as "null".
     */
    override fun toString(): String =
        "Event(event=$event, errorCode=$errorCode, errorMessage=$errorMessage, exceptionTrace=$exceptionTrace, ftl=$ftl" +
            ", timeZone=$timeZone, videoEndCode=$videoEndCode, videoSummary=$videoSummary, wallClock=$wallClock)"
}
