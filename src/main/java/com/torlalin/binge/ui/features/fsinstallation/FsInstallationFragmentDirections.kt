/*
 * Builds the navigation action from the installation screen to the schedule screen, carrying one
 * AddressResponse. The companion factory wraps the address in a private NavDirections, whose
 * arguments getter packs it into a new Bundle under the "address" key on each read.
 */
package com.torlalin.binge.ui.features.fsinstallation

import android.os.Bundle
import android.os.Parcelable
import com.torlalin.binge.R
import com.torlalin.binge.data.networking.models.response.AddressResponse
import java.io.Serializable
import androidx.navigation.NavDirections

class FsInstallationFragmentDirections private constructor() {
  private data class ActionToFsSchedule(
    val address: AddressResponse
  ) : NavDirections {
    // Navigation action id
    override val actionId: Int get() = R.id.fs_installation_fragment_to_fs_schedule_fragment

    // Navigation arguments
    @Suppress("CHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(AddressResponse::class.java)) {
        result.putParcelable("address", this.address as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AddressResponse::class.java)) {
        result.putSerializable("address", this.address as Serializable)
      } else {
        // The check runs when arguments is read, not when toFsSchedule creates the action.
        throw UnsupportedOperationException(AddressResponse::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String =
        "FsInstallationFragmentToFsScheduleFragment(address=" + address + ")"
  }

  companion object {
    public fun toFsSchedule(address: AddressResponse): NavDirections =
        ActionToFsSchedule(address)
  }
}
