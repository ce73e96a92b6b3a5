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
