/*
 * Groups an optional KVModel and URLModel, both defaulting to null.
 */
package com.torlalin.binge.ui.features.notifications.clevertap

data class LinksModel(val kv: KVModel? = null,
                      val url: URLModel? = null)
