/*
 * Suspends for 300 milliseconds, then closes the activity's menu.
 */
package com.torlalin.binge.ui.features.home

import kotlinx.coroutines.delay

private suspend fun drawerCloseCoroutine(activity: LandingActivity) {
    delay(300)
    activity.closeMenu()
}
