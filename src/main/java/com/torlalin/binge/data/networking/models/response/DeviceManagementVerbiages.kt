/*
 * Holds the text strings and one count for a device-management screen, filled in by Gson through
 * the SerializedName keys.
 */
package com.torlalin.binge.data.networking.models.response

import com.google.gson.annotations.SerializedName

class DeviceManagementVerbiages {

    /**
     * Setters are private, so outside code can only read these values. Gson writes the backing
     * fields by reflection, and any key missing from the JSON leaves its property null.
     */
    @SerializedName("ctaMultiSelectionVerbiage")
    var ctaMultiSelectionVerbiage: String? = null
        private set

    @SerializedName("ctaSingleSelectionVerbiage")
    var ctaSingleSelectionVerbiage: String? = null
        private set

    @SerializedName("deviceFooterMessage")
    var deviceFooterMessage: String? = null
        private set

    @SerializedName("header")
    var header: String? = null
        private set

    /**
     * This is the only numeric entry, and it is nullable, so a caller needs its own fallback when
     * it is absent.
     */
    @SerializedName("minDeviceRemoveCount")
    var minDeviceRemoveCount: Int? = null
        private set

    @SerializedName("primaryDeviceText")
    var primaryDeviceText: String? = null
        private set

    @SerializedName("secondaryButton")
    var secondaryButton: String? = null
        private set

    @SerializedName("subHeader")
    var subHeader: String? = null
        private set

    @SerializedName("successMessage")
    var successMessage: String? = null
        private set

    @SerializedName("thisDeviceText")
    var thisDeviceText: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set
}
