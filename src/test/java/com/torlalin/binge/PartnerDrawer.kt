package com.torlalin.binge

import android.app.Activity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/** A new user picks [language], logs in as [number] and taps the partner [entry] of the landing screen's drawer; answers the landing screen. */
fun AppDriver.openFromDrawer(number: String, language: String, entry: String): Activity {
    startAsNewUser(language)
    logIn(number)
    val landing = activity
    tapDrawerEntry(entry)
    return landing
}

/** Opens the drawer (its slide is stepped here, as the host draws no frames) and taps [entry]. */
fun AppDriver.tapDrawerEntry(entry: String) {
    tap("closeIcon")
    val drawer = find(activity.window.decorView) { it is DrawerLayout } as DrawerLayout
    await("drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    tap(entry)
}
