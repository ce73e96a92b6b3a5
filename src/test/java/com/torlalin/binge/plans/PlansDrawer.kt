package com.torlalin.binge.plans

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.torlalin.binge.AppDriver

/** Opens the landing screen's drawer and taps its entry [name]. */
fun AppDriver.tapDrawer(name: String) {
    tap("closeIcon")
    val drawer = find(activity.window.decorView) { it is DrawerLayout } as DrawerLayout
    await("drawer open") { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
    tap(name)
}

/** Logs in as [AppDriver.logIn] does, choosing the number's account named [alias] from its list. */
fun AppDriver.logInAs(number: String, alias: String) {
    openLogin()
    type("prefixInput", number)
    tap("planDeActivate")
    await("OTP sent to $number") { backend.otpSentTo(number) != null && view("editTextOne") != null }
    type("editTextOne", backend.otpSentTo(number))
    await("accounts of $number") { textView(alias) != null }
    tap(textView(alias)!!)
    tap("button")
    await("logged in as $alias") { com.torlalin.binge.data.prefs.SharedPrefs(app).isLoggedIn() && roots().size == 1 }
}
