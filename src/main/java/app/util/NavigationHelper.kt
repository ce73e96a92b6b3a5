package app.util

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator

/**
 * Navigation calls shared by the screens. The safe variants navigate only when the current
 * destination has the action, so a second tap that arrives after the first navigation does not
 * throw.
 */
object NavigationHelper {

    private const val TAG = "NavigationHelper"

    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    @JvmStatic
    fun navigateTo(navController: NavController, directions: NavDirections) {
        navigate(navController, directions)
    }

    /**
     * Navigates only when the current destination knows the action; [source] names the caller in
     * the log line written when the action is skipped.
     */
    @JvmStatic
    @JvmOverloads
    fun navigateSafely(navController: NavController, directions: NavDirections, source: String? = null) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        } else {
            logDebug(TAG, "skipped action ${directions.actionId} from ${navController.currentDestination?.id} (source: $source)")
        }
    }

    @JvmStatic
    fun safeNavigate(navController: NavController, directions: NavDirections) {
        navigateSafely(navController, directions)
    }

    @JvmStatic
    fun navigateSafe(navController: NavController, directions: NavDirections) {
        navigateSafely(navController, directions)
    }

    @JvmStatic
    fun navigateWithExtras(navController: NavController, directions: NavDirections, extras: Navigator.Extras?) {
        if (extras != null) {
            navController.navigate(directions, extras)
        } else {
            navController.navigate(directions)
        }
    }

    @JvmStatic
    fun navigateToDestination(navController: NavController, destinationId: Int, args: Bundle?) {
        navController.navigate(destinationId, args)
    }

    /**
     * Pops the back stack; when nothing is left to pop, the activity is finished.
     */
    @JvmStatic
    fun navigateBack(navController: NavController, activity: Activity?) {
        if (!navController.popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * Navigates up; when the graph has nowhere up to go, the activity is finished. Returns whether
     * the controller navigated.
     */
    @JvmStatic
    fun navigateUp(navController: NavController, activity: Activity?): Boolean {
        val navigated = navController.navigateUp()
        if (!navigated) {
            activity?.finish()
        }
        return navigated
    }

    @JvmStatic
    fun navigateUpFrom(navController: NavController, activity: Activity?): Boolean =
        navigateUp(navController, activity)
}

/** Navigates to [resId] only when the current destination has it as an action. */
fun NavController.navigateSafe(resId: Int, args: Bundle?) {
    if (currentDestination?.getAction(resId) != null) navigate(resId, args)
}

const val CONTINUE_WATCHING_LANDSCAPE = "CONTINUE_WATCHING_LANDSCAPE"
