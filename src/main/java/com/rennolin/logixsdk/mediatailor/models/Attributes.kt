/*
 * Carries ad attribute values: height, id and width are strings, while every other field accepts
 * any non-null value.
 */
package com.rennolin.logixsdk.mediatailor.models

data class Attributes(
    val adSlotId: Any,
    val apiFramework: Any,
    val assetHeight: Any,
    val assetWidth: Any,
    val expandedHeight: Any,
    val expandedWidth: Any,
    val height: String,
    val id: String,
    val pxratio: Any,
    val renderingMode: Any,
    val width: String
)
