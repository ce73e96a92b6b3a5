package app.pelterel

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import analytics.subscription.SubscriptionAnalytics
import app.binge.viewmodel.SubscriptionViewModel
import app.di2.StandInGraph
import app.util.PartnerPackLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J47: a Fibre account's sheet shows its Fibre offer and at most ten of its positioned apps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FibreAppsTest {
    private val g = StandInGraph()

    @After
    fun stop() = g.stop()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { p -> (0 until p.childCount).flatMap { views(p.getChildAt(it)) } } ?: emptyList())

    @Test
    fun sheetShowsFibreApps() {
        g.prefs.setBaId("2100000002")
        val plans = SubscriptionViewModel(g.prefs, g.useCase, g.appsFlyer, g.store, g.db).apply {
            subscriptionAnalytics = SubscriptionAnalytics(g.mixpanel, g.moe, g.facebook, g.firebase, g.appsFlyer)
        }
        val before = PartnerPackLoader.pelteRel
        plans.fetchCurrentSubscription()
        g.await { PartnerPackLoader.pelteRel !== before }
        val c = Robolectric.buildActivity(FragmentActivity::class.java)
        c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val sheet = PelteRelBottomSheet().apply { sharedPrefs = g.prefs }
        sheet.show(c.setup().get().supportFragmentManager, "fibre")
        shadowOf(Looper.getMainLooper()).idle()
        val all = views(sheet.requireView())
        assertTrue(all.any { (it as? TextView)?.text == "12 apps with your Fibre plan" })
        assertEquals(10, all.filterIsInstance<RecyclerView>().single().adapter!!.itemCount)
    }
}
