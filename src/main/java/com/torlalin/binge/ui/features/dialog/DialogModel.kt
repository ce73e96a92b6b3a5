package com.torlalin.binge.ui.features.dialog

import androidx.annotation.Keep
import com.torlalin.binge.data.networking.models.response.AppleActivationStepsVerbiageData
import com.torlalin.binge.data.networking.models.response.AppleKnowMoreVerbiages

/**
 * What a message dialog shows. The dialog layouts bind these fields: a view whose value is null or
 * empty is hidden, a non-null statusCode is shown as the error code, and imageIdBig, iconUrl or
 * image replace the small icon imageId. disableDim shows the dialog without dimming what is behind
 * it; isFiberUser turns off link detection in the secondary text for fibre users.
 */
@Keep
data class DialogModel(
    val cancelable: Boolean = false,
    val imageId: Int? = null,
    val title: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val text: String? = null,
    val statusCode: Int? = null,
    val imageIdBig: Int? = null,
    val subText: String? = null,
    val buttonTypeRect: Boolean = false,
    var image: String? = null,
    val iconUrl: String? = null,
    val note: String? = null,
    val isFromAccountRecoveryError: Boolean = false,
    val disableDim: Boolean = false,
    val isFiberUser: Boolean = false,
    val steps: List<AppleActivationStepsVerbiageData>? = null,
    val showKnowMorePopup: Boolean = false,
    val knowMoreVerbiage: AppleKnowMoreVerbiages? = null
) {
    /**
     * The same dialog named by its parts: icon is imageId, positiveText and negativeText are the
     * primary and secondary button texts, description is text.
     */
    constructor(
        cancelable: Boolean,
        icon: Int? = null,
        title: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        description: String? = null
    ) : this(cancelable, icon, title, positiveText, negativeText, description, null)

    /** The popup form: its description is the sub text its layout shows under the title. */
    constructor(
        cancelable: Boolean, title: String?, description: String?, actionButtonText: String?, messageText: String?,
        showClose: Boolean, placeHolderResId: Int
    ) : this(cancelable, placeHolderResId, title, actionButtonText, messageText, subText = description)

    constructor(title: String?, description: String?, btnPositiveText: String?, btnNegativeText: String?, imageResId: Int) :
        this(false, imageResId, title, btnPositiveText, btnNegativeText, description)
}
