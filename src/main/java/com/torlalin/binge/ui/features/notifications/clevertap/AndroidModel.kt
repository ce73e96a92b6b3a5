/*
 * Holds an optional text value that defaults to null.
 */
package com.torlalin.binge.ui.features.notifications.clevertap

data class AndroidModel(val text: String? = null)
