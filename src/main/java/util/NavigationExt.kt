/*
 * Thin top-level wrappers that pass device, network and navigation calls to AppUtils,
 * NavigationHelper or NavController, plus an Intent builder for the landing screen. Only
 * navigateSafelyWithOptions checks the action before navigating; the plain navigate overloads call
 * the controller as they are.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import app.util.AppUtils
import app.util.NavigationHelper

fun Context.isTablet(): Boolean = AppUtils.isTablet(this)

fun navigateUp(navController: NavController, activity: Activity?) = NavigationHelper.navigateUp(navController, activity)

/** Opens the landing screen; with clearBackStack it replaces every screen open before. */
fun buildNavigationIntent(
    context: Context, clearBackStack: Boolean = false, entryPoint: String? = null, cartId: String? = null, source: String? = null
) = Intent(context, com.torlalin.binge.ui.features.home.LandingActivity::class.java)
    .putExtra("entryPoint", entryPoint).putExtra("cartId", cartId).putExtra("source", source)
    .apply { if (clearBackStack) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }

fun Context.isNetworkAvailable(): Boolean = AppUtils.isNetworkAvailable(this)

fun NavController.navigateSafely(directions: NavDirections) = NavigationHelper.navigateSafely(this, directions)

/**
 * With navOptions left null, the controller uses the options set on the action itself.
 */
fun navigate(navController: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
    navController.navigate(directions, navOptions)

fun navigate(navController: NavController, resId: Int, args: Bundle?) = navController.navigate(resId, args)

/** Navigates with the options only when the current destination has the action. */
fun navigateSafelyWithOptions(navController: NavController, directions: NavDirections, navOptions: NavOptions) {
    // getAction also searches the parent graphs, so an action declared on an enclosing graph
    // passes; a null current destination means nothing happens.
    if (navController.currentDestination?.getAction(directions.actionId) != null) navController.navigate(directions, navOptions)
}
