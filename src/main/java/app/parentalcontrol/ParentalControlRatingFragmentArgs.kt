package app.parentalcontrol

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Arguments of the rating screen. The settings screen's directions put the flag under the key
 * "isPCRatingChange"; the screen reads it as isEditMode.
 */
data class ParentalControlRatingFragmentArgs(
  val isEditMode: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ParentalControlRatingFragmentArgs {
      bundle.setClassLoader(ParentalControlRatingFragmentArgs::class.java.classLoader)
      val isEditMode : Boolean
      if (bundle.containsKey("isPCRatingChange")) {
        isEditMode = bundle.getBoolean("isPCRatingChange")
      } else {
        isEditMode = false
      }
      return ParentalControlRatingFragmentArgs(isEditMode)
    }
  }
}
