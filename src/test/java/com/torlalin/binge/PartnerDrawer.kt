package com.torlalin.binge

import android.app.Activity

/** A new user picks [language], logs in as [number] and taps the partner [entry] of the landing screen's drawer; answers the landing screen. */
fun AppDriver.openFromDrawer(number: String, language: String, entry: String): Activity {
    startAsNewUser(language)
    logIn(number)
    val landing = activity
    tapDrawerEntry(entry)
    return landing
}

/** Opens the drawer and taps [entry]. */
fun AppDriver.tapDrawerEntry(entry: String) {
    openDrawer()
    tap(entry)
}
