/*
 * Rebuilds the four PIN-flow flags for the verification screen from a navigation Bundle. Each flag
 * is read from its key when present and falls back to false, so an empty bundle gives all four
 * false. fromBundle does not check that only one flag is set, so several may be true together.
 */
package app.parentalcontrol

import android.os.Bundle

import androidx.navigation.NavArgs

data class ParentalControlVerificationFragmentArgs(
  val isPinChangeRequested: Boolean,
  val isPinResetRequested: Boolean,
  val isPinSetupRequested: Boolean,
  val isPinVerificationRequested: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ParentalControlVerificationFragmentArgs {
      // Only booleans are read below, so no custom class is unparceled with this loader.
      bundle.setClassLoader(ParentalControlVerificationFragmentArgs::class.java.classLoader)
      val isPinChangeRequested : Boolean
      if (bundle.containsKey("isPinChangeRequested")) {
        // getBoolean would also return false for a missing key; the containsKey check only makes
        // that default explicit.
        isPinChangeRequested = bundle.getBoolean("isPinChangeRequested")
      } else {
        isPinChangeRequested = false
      }
      val isPinResetRequested : Boolean
      if (bundle.containsKey("isPinResetRequested")) {
        isPinResetRequested = bundle.getBoolean("isPinResetRequested")
      } else {
        isPinResetRequested = false
      }
      val isPinSetupRequested : Boolean
      if (bundle.containsKey("isPinSetupRequested")) {
        isPinSetupRequested = bundle.getBoolean("isPinSetupRequested")
      } else {
        isPinSetupRequested = false
      }
      val isPinVerificationRequested : Boolean
      if (bundle.containsKey("isPinVerificationRequested")) {
        isPinVerificationRequested = bundle.getBoolean("isPinVerificationRequested")
      } else {
        isPinVerificationRequested = false
      }
      return ParentalControlVerificationFragmentArgs(isPinChangeRequested, isPinResetRequested,
          isPinSetupRequested, isPinVerificationRequested)
    }
  }
}
