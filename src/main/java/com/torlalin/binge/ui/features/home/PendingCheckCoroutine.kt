/*
 * Resets pending-check state once when the stored flag is true; null or false does nothing.
 */
package com.torlalin.binge.ui.features.home

private suspend fun pendingCheckCoroutine(activity: LandingActivity) {
    if (activity.dataStore().isPendingCheck() == true) {
        activity.dataStore().setPendingCheck(false)
        activity.resetPendingCheck()
    }
}
