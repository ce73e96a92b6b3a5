/*
 * Builds the navigation action from the guest login bottom dialog to the managed app screen,
 * packing three values into a Bundle under fixed keys that the receiving screen reads by name.
 */
package com.torlalin.binge.ui.features.onboarding.login.bottomsheet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torlalin.binge.R

abstract class GuestLoginBottomDialogDirections private constructor() {


    private data class ActionGuestLoginBottomDialogFragmentToManagedAppFragment(
        private val isToSummaryPage: Boolean,
        private val cartId: String,
        private val source: String?) : NavDirections {
      override val actionId: Int = R.id.action_GuestLoginBottomDialogFragment_to_managedAppFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putBoolean("isToSummaryPage", this.isToSummaryPage)
          result.putString("cartId", this.cartId)
          result.putString("source", this.source)
          return result
        }
    }

    companion object {
        /**
         * With the defaults the action carries false, an empty cart id and a null source. The null
         * source is still written under its key rather than left out.
         */
        fun create(
            isToSummaryPage: Boolean = false ,
            cartId : String = "",
            source: String? = null): NavDirections =
            ActionGuestLoginBottomDialogFragmentToManagedAppFragment(isToSummaryPage, cartId, source = source)
    }
}
