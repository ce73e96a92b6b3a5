/*
 * Describes a companion ad, nesting one Attributes value and a list of TrackingEvent entries;
 * several fields are typed Any.
 */
package com.rennolin.logixsdk.mediatailor.models

data class CompanionAd(
    val adParameters: Any,
    val altText: Any,
    val attributes: Attributes,
    val companionClickThrough: String,
    val companionClickTracking: Any,
    val htmlResource: Any,
    val iFrameResource: Any,
    val sequence: String,
    val staticResource: String,
    val trackingEvents: List<TrackingEvent>
)
