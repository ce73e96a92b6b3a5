package com.torlalin.binge.ui.features.home.subpage

import android.view.View
import backend.BackendStandIn
import com.torlalin.binge.AppDriver
import com.torlalin.binge.R
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J21 from the program's start: a rail's "see all" lists the rail's items. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class SeeAllTest {
    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start(0)
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val d = AppDriver(backend)

    /** The "see all" icon of the rail whose title reads [title]. */
    private fun seeAll(title: String): View {
        d.await("rail $title") { d.shows(title) }
        return d.find(d.textView(title)!!.parent as View) { it.id == R.id.rightIcon }!!
    }

    private fun listed(vararg titles: String) = titles.all { d.described(it) != null || d.shows(it) }

    @Test
    fun seeAllListsTheRailsItems() {
        d.startAsNewUser()
        d.tap(seeAll("Trending Now"))
        d.await("see all of Trending Now") { d.screen() is SeeAllFragment && listed("River Road", "Night Market") }
        d.relaunch()
        d.tap(seeAll("New Movies"))
        d.await("see all of New Movies") { d.screen() is SeeAllFragment && listed("Monsoon Letters", "Kite Season") }
    }
}
