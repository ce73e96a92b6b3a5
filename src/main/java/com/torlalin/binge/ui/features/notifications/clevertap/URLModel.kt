/*
 * Wraps an optional AndroidModel that defaults to null and sits inside LinksModel.
 */
package com.torlalin.binge.ui.features.notifications.clevertap

data class URLModel(val android: AndroidModel? = null
)
