/*
 * Creates the navigation directions that open the parental control bottom sheet, carrying two
 * nullable strings, a flag and a nullable content item. Callers use only the companion factory,
 * which hides the private data class behind the NavDirections type. That class's arguments getter
 * builds a new bundle on every read, under fixed keys that the destination must read back by the
 * same names.
 */
package app.navigation.args

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.ContentItem
import androidx.navigation.NavDirections
import java.io.Serializable

abstract class ParentalControlDirections {
    companion object {
        fun bottomDialogAction(
            actionBeforeOpeningBottomSheet: String?,
            ageRatingValue: String?,
            fromHeader: Boolean,
            contentItem: ContentItem?
        ): NavDirections = ActionGlobalParentalControlBottomDialogFragment(
            actionBeforeOpeningBottomSheet,
            ageRatingValue,
            fromHeader,
            contentItem
        )
    }

    private data class ActionGlobalParentalControlBottomDialogFragment(
        val actionBeforeOpeningBottomSheet: String?,
        val ageRatingValue: String?,
        val fromHeader: Boolean,
        val contentItem: ContentItem?
    ) : NavDirections {
        override val actionId: Int = R.id.open_parental_control_boottom_sheet_dialog

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("actionBeforeOpeningBottomSheet", actionBeforeOpeningBottomSheet)
            bundle.putString("ageRatingValue", ageRatingValue)
            bundle.putBoolean("fromHeader", fromHeader)
            // The content item is stored as a Parcelable when its class implements that interface,
            // and as a Serializable otherwise; if it is neither, the key is not written at all and
            // the destination finds no item.
            if (Parcelable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putParcelable("contentItem", contentItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ContentItem::class.java)) {
                bundle.putSerializable("contentItem", contentItem as Serializable?)
            }
            return bundle
        }
    }
}
