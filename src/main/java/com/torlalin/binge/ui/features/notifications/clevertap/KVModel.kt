/*
 * Holds one nullable screenData string, which callers must pass explicitly.
 */
package com.torlalin.binge.ui.features.notifications.clevertap

data class KVModel(val screenData: String?)
