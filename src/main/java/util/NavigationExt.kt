package util

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.util.AppUtils
import app.util.NavigationHelper

fun Context.isTablet(): Boolean = AppUtils.isTablet(this)

fun Context.isNetworkAvailable(): Boolean = AppUtils.isNetworkAvailable(this)

fun NavController.navigateSafely(directions: NavDirections) = NavigationHelper.navigateSafely(this, directions)

fun navigate(navController: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
    navController.navigate(directions, navOptions)

fun navigate(navController: NavController, resId: Int, args: Bundle?) = navController.navigate(resId, args)

/** Navigates with the options only when the current destination has the action. */
fun navigateSafelyWithOptions(navController: NavController, directions: NavDirections, navOptions: NavOptions) {
    if (navController.currentDestination?.getAction(directions.actionId) != null) navController.navigate(directions, navOptions)
}
