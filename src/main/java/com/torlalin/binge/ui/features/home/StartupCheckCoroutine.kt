/*
 * When the stored user preferences check returns true, this turns notifications off in the local
 * store and then refreshes the side menu.
 */
package com.torlalin.binge.ui.features.home

class StartupCheckCoroutine(private val landingActivity: LandingActivity) {

    suspend fun run() {
        if (landingActivity.userLocalStore.getUserPreferences()) {
            landingActivity.userLocalStore.setNotificationsEnabled(false)
            landingActivity.refreshSideMenu()
        }
    }
}
