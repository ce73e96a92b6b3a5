/*
 * Builds the navigation request that passes a chosen plan and an optional source-screen tag along
 * the compare_plan_to_tenure action. createAction is the only way to get one. The private action
 * class rebuilds its arguments bundle on each read, and its equality and hash use both values.
 */
package com.torlalin.binge.ui.features.subscription.view

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.PelteRel
import androidx.navigation.NavDirections
import java.io.Serializable

public abstract class ComparePlanDirections private constructor() {
    public companion object  {
        /**
         * A caller may still pass null explicitly; it is stored and put into the bundle as null.
         */
        public fun createAction(pack: PelteRel, fromScreen: String? = ""): NavDirections =
                ComparePlanToTenureAction(pack, fromScreen)
    }

    private class ComparePlanToTenureAction(
            private val pack: PelteRel,
            private val fromScreen: String?,

    ) : NavDirections {
        public override val actionId: Int = R.id.compare_plan_to_tenure

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
                val result = Bundle()
                // Checked on each read, Parcelable before Serializable, so a type implementing
                // both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PelteRel::class.java)) {
                    result.putParcelable("pack", this.pack as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PelteRel::class.java)) {
                    result.putSerializable("pack", this.pack as Serializable)
                } else {
                    // The failure surfaces when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(PelteRel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("fromScreen", this.fromScreen)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ComparePlanToTenureAction) return false
            if (this.pack != other.pack) return false
            if (this.fromScreen != other.fromScreen) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = pack.hashCode()
            // A null fromScreen adds 0, so a pack hash of 5 with null gives 31 * 5 = 155.
            result = 31 * result + (fromScreen?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String =
                "ActionComparePlanFragmentToTenureBottomSheetDialog(pack=${this.pack}, fromScreen=${this.fromScreen})"
    }

}
