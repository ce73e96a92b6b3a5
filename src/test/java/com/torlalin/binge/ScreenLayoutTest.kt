package com.torlalin.binge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.torlalin.binge.ui.features.subscription_freemium.view.FreemiumCurrentSubscriptionFragment
import com.torlalin.binge.ui.features.subscription_freemium.view.MyPlanTikTikFragment
import com.torlalin.binge.data.prefs.SharedPrefs
import com.torlalin.binge.plans.logInAs
import com.torlalin.binge.plans.paidPlanShown
import `in`.juspay.services.HyperServices
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens of the common jobs, drawn from the start on a phone (720x1280) as LaunchApp draws the start: on each,
 * no two shown texts or controls overlap (but a control's own texts over it), each control is the topmost at
 * its centre and shows a word or art, and none is 0 px. Each screen is drawn to target/screens/<name>.png.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowSoLoader::class, ShadowNativeLibUtil::class, ShadowGifInfoHandle::class], instrumentedPackages = ["com.facebook.soloader"])
class ScreenLayoutTest : BackendTest() {
    private val d = AppDriver(backend)

    private fun isControl(v: View) = v.isClickable || v is EditText

    /** The shown texts and controls of [v]'s tree that lie in sight, in drawing order. */
    private fun items(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (!v.isShown || v.alpha == 0f) return out
        if ((v is TextView && v.text.isNotBlank()) || isControl(v)) if (v.getGlobalVisibleRect(Rect())) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) items(v.getChildAt(i), out)
        return out
    }

    private fun rect(v: View) = Rect().also { v.getGlobalVisibleRect(it) }

    /** [v] or a view around it is 0 px wide or tall, so that nothing of it shows. */
    private fun zeroPx(v: View): Boolean = v.width == 0 || v.height == 0 || (v.parent as? View)?.let { zeroPx(it) } == true

    /** The shown texts and controls of [v]'s tree that are 0 px, or that lie in a 0 px view. */
    private fun flat(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (!v.isShown || v.alpha == 0f) return out
        if (((v is TextView && v.text.isNotBlank()) || isControl(v)) && zeroPx(v)) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) flat(v.getChildAt(i), out)
        return out
    }

    private fun name(v: View) = "${v.javaClass.simpleName} ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")} ${(v as? TextView)?.text ?: ""} ${rect(v)}"

    /** Draws the topmost window (or [part], a panel over it) to target/screens/[screen].png and notes in [faulty] each text that doesn't lie apart and each control that can't be touched or read. */
    private fun check(screen: String, part: View? = null) {
        d.idleUntil(2) { false }
        val root = part ?: d.roots().first()
        File("target/screens").mkdirs()
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screens/$screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = items(root)
        val faults = mutableListOf<String>()
        for (i in shown.indices) for (j in i + 1 until shown.size) {
            val a = shown[i]
            val b = shown[j]
            if (Rect.intersects(rect(a), rect(b)) && !(isControl(a) && rect(a).contains(rect(b))))
                faults += "${name(b)} over ${name(a)}"
        }
        for (c in shown.filter { isControl(it) && shown.none { o -> o !== it && rect(it).contains(rect(o)) } }) {
            val r = rect(c)
            val hit = shown.lastOrNull { isControl(it) && it.isEnabled && rect(it).contains(r.centerX(), r.centerY()) }
            if (hit != null && hit !== c && !rect(hit).contains(r)) faults += "${name(c)} under ${name(hit)}"
        }
        val window = rect(root)
        for (c in shown) if (isControl(c) && rect(c) != window && !d.readable(c)) faults += "${name(c)} shows neither a word nor art"
        for (v in flat(root)) faults += "${name(v)} is 0 px"
        if (faults.isNotEmpty()) faulty += "$screen:\n" + faults.joinToString("\n") + "\n" + d.dump()
    }

    /** Scrolls the current screen's page down a page at a time to its end and checks each page as [screen] 2, 3, ... */
    private fun checkRestOfPage(screen: String) {
        val page = d.find(d.screen()!!.requireView()) { it is androidx.core.widget.NestedScrollView }!!
        var n = 1
        while (page.canScrollVertically(1)) { page.scrollBy(0, page.height); check("$screen ${++n}") }
    }

    /** The faults of every screen a test drew, so that one screen's faults don't hide the next's. */
    private val faulty = mutableListOf<String>()

    @After
    fun screensHadNoFaults() = assertTrue(faulty.joinToString("\n"), faulty.isEmpty())

    /**
     * The Settings row that shows [label] is more than 0 px tall and, scrolled into sight as d.tap scrolls it, is the
     * topmost control at its centre: the row itself, or for a row without a click of its own (a toggle row) the
     * control in it. Read without a touch, so that the screen stays for the next row.
     */
    private fun checkReachable(label: String) {
        val text = d.textView(label) ?: throw AssertionError("Settings shows no \"$label\"\n${d.dump()}")
        var target: View? = text
        while (target != null && !target.isClickable && target !is androidx.core.widget.NestedScrollView) target = target.parent as? View
        if (target == null || !target.isClickable) target = d.find(text.parent as View) { it.isClickable && it.isShown }
        assertTrue("Settings: no control in the row of \"$label\"\n${d.dump()}", target != null)
        val v = target!!
        assertTrue("Settings: \"$label\" is 0 px tall: ${name(text)} in ${name(v)}", text.height > 0 && v.height > 0)
        val hit = d.controlAtCentre(v)
        assertTrue("Settings: \"$label\" can't be reached: ${name(v)}, at its centre: ${hit?.let { name(it) }}\n${d.dump()}",
            hit != null && d.isWithin(hit, v))
    }

    /** The login sheet and its OTP, Settings and its logout dialog, My Plan, a title's details and the search's results. */
    @Test
    fun commonScreensShowTheirTextsApart() {
        d.startAsNewUser()
        d.openLogin()
        d.await("login sheet") { d.view("prefixInput") != null }
        check("login sheet")
        d.type("prefixInput", "9876543210")
        d.tap("planDeActivate")
        d.await("OTP") { backend.otpSentTo("9876543210") != null && d.view("editTextOne") != null }
        check("OTP")
        d.type("editTextOne", backend.otpSentTo("9876543210"))
        d.await("logged in") { SharedPrefs(d.app).isLoggedIn() && d.roots().size == 1 }
        d.await("no Subscribe bar for Mega's holder, logged in on the sheet") { d.view("btnSubscribe") == null }

        d.openDrawer()
        d.tap("drawerSettings")
        d.await("Settings") { d.shows("Logout") }
        check("Settings")
        for (row in listOf("Video Languages", "Manage Devices", "Parental Control", "Notification Settings", "Transaction History", "Refresh", "Logout")) checkReachable(row)
        d.tap(d.textView("Logout")!!)
        d.await("logout dialog") { d.shows("Not now") }
        check("logout dialog")
        d.tap(d.textView("Not now")!!)
        d.await("dialog closed") { d.roots().size == 1 }
        assertTrue(SharedPrefs(d.app).isLoggedIn())
        d.back()

        d.openDrawer()
        d.tap("drawerMyPlan")
        d.await("My Plan") { d.screen() is MyPlanTikTikFragment && d.shows("Mega") }
        check("My Plan")
        d.back()

        d.await("River Road card") { d.shows("River Road") }
        d.tap(d.textView("River Road")!!)
        d.await("details") { d.shows("Two brothers drive the length of a river.") }
        check("details")
        d.back()

        d.openSearch()
        d.search("night")
        d.await("results for night") { d.shows("Night Market") && d.shows("Haveli Nights") }
        check("search")
    }

    /** The account list of a number with two accounts at login, Switch account with the other account picked, My Account and Edit Profile. */
    @Test
    fun accountScreensShowTheirTextsApart() {
        d.startAsNewUser()
        d.openLogin()
        d.type("prefixInput", "9123456780")
        d.tap("planDeActivate")
        d.await("OTP") { backend.otpSentTo("9123456780") != null && d.view("editTextOne") != null }
        d.type("editTextOne", backend.otpSentTo("9123456780"))
        d.await("accounts") { d.shows("Home") && d.shows("Office") }
        check("login accounts")
        d.tap(d.textView("Home")!!)
        d.tap("button")
        d.await("logged in") { SharedPrefs(d.app).isLoggedIn() && d.roots().size == 1 }

        d.openDrawer()
        d.tap("drawerSettings")
        d.await("Settings") { d.shows("Logout") }
        d.tap("switch_account")
        d.await("switch account") { d.shows("Home") && d.shows("Office") }
        d.tap(d.textView("Office")!!)
        d.await("switch offered") { d.view("fragment_switch_account_view5") != null }
        check("switch account")
        d.back()
        d.back()

        d.openDrawer()
        d.tap("drawerHeader")
        d.await("My Account") { d.shows("Ravi Iyer") }
        check("my account")
        d.tap("profileHeader")
        d.await("Edit Profile") { d.view("etName") != null }
        check("edit profile")
    }

    /**
     * Anil's flexi Lite on My Plan with the date it is valid till and his transaction history with the
     * amount paid; then Farida's My Plan without a plan (its message for no plan, then the page once she closed it),
     * plan list, wallet page and, once the gateway charged her Lite, the success tile and My Plan.
     */
    @Test
    fun paymentScreensShowTheirTextsApart() {
        d.startAsNewUser("English")
        d.logIn("9000000171")
        d.openDrawer()
        d.tap("drawerMyPlan")
        d.await("My Plan") { d.screen() is MyPlanTikTikFragment && d.shows("Lite") }
        check("My Plan flexi")
        assertTrue(d.dump(), d.shows("Valid till 15/03/2027"))
        checkRestOfPage("My Plan flexi")
        d.back()
        d.openDrawer()
        d.tap("drawerSettings")
        d.tap("transaction_history")
        d.await("payments") { d.shows("Lite, 3 months") }
        check("transaction history")
        assertTrue(d.dump(), d.shows("Rs 447 paid by UPI"))
        d.back()
        d.back()
        d.logOut()

        d.logIn("9000000172")
        d.openDrawer()
        d.tap("drawerMyPlan")
        d.await("My Plan") { d.screen() is MyPlanTikTikFragment }
        // the stand-in has no plan for her (404), and My Plan says so; she closes the message
        d.await("no plan message") { d.roots().size > 1 && d.shows("No active subscription") }
        check("no plan message")
        d.tap(d.textView("Ok")!!)
        d.await("message closed") { d.roots().size == 1 }
        check("My Plan no plan")
        checkRestOfPage("My Plan no plan")
        d.back()
        d.tap("btnSubscribe")
        d.await("plan list") { d.shows("Lite") }
        check("plan list")
        d.tap(d.textView("Lite")!!)
        d.await("wallet page") { d.shows("Pay another way") }
        check("wallet page")
        val processed = HyperServices.processed().size
        d.tap(d.textView("Pay another way")!!)
        d.await("gateway called") { HyperServices.processed().size > processed }
        backend.charge(HyperServices.processed().last().getString("orderId"))
        d.await("payment received", 90) { d.shows("Payment received") }
        check("payment success")
        d.paidPlanShown("Lite")
        assertTrue(d.screen() is FreemiumCurrentSubscriptionFragment) // a bought plan is not flexi
        check("My Plan paid")
        checkRestOfPage("My Plan paid")
    }

    /** Office's Lite by other payment methods ends on the failure tile. */
    @Test
    fun paymentFailureTileShowsItsTextsApart() {
        d.startAsNewUser("Hindi")
        d.logInAs("9123456780", "Office")
        d.tap("btnSubscribe")
        d.await("plan list") { d.shows("Lite") }
        d.tap(d.textView("Lite")!!)
        d.await("wallet page") { d.shows("Pay another way") }
        d.tap(d.textView("Pay another way")!!)
        d.await("payment not received", 90) { d.shows("Payment not received") }
        check("payment failure")
        val title = rect(d.textView("Payment not received")!!)
        assertTrue("the title lies below its message", title.bottom <= rect(d.textView("We have not received your payment. Try again or choose another way to pay.")!!).top)
    }

    /**
     * The open drawer, Manage Devices of a subscriber with two devices, the PIN setup touched digit by
     * digit, and the player with its controls shown (a touch on the player shows them), whose pause a finger reaches.
     */
    @Test
    fun drawerDevicesPinAndPlayerScreensTakeTouches() {
        d.startAsNewUser()
        d.logIn("9000000160")
        d.openDrawer()
        val drawer = d.find(d.activity.window.decorView) { it is DrawerLayout } as DrawerLayout
        check("drawer", (0 until drawer.childCount).map(drawer::getChildAt).single { (it.layoutParams as DrawerLayout.LayoutParams).gravity != 0 })
        d.tap("drawerSettings")
        d.tap("manage_device")
        d.await("devices") { d.shows("Attic TV") && d.shows("Porch phone") && d.shows("Today") }
        check("devices")
        d.back()

        d.await("Settings") { d.view("parental_control") != null }
        d.tap("parental_control")
        d.await("ratings") { d.shows("Guest") }
        d.scrollUntil(d.find(d.screen()!!.requireView()) { it is androidx.recyclerview.widget.RecyclerView }!!, "U/A 7+") { d.shows("U/A 7+") }
        d.tap(generateSequence<View>(d.textView("U/A 7+")) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView })
        d.tap("actionButton_1ad")
        d.await("PIN entry") { d.view("digit1") != null }
        "2468".forEachIndexed { i, c -> d.tap("digit${i + 1}"); d.type("digit${i + 1}", c.toString()) }
        assertEquals("2468", (1..4).joinToString("") { (d.view("digit$it") as EditText).text.toString() })
        check("PIN setup")

        d.playFromLink("https://www.streamapp.example/detail/movies/river-road/5001", "River Road")
        d.await("player", 30) { d.activity.javaClass.simpleName == "PlayerActivity" && d.view("player_view") != null }
        // this host can't load the stream: once the player's retries are spent, the app says so, and a user closes the message
        d.await("the player's error", 30) { d.roots().size > 1 && d.shows("Ok") }
        d.tap(d.textView("Ok")!!)
        d.await("message closed") { d.roots().size == 1 }
        d.tap("player_view")
        d.await("controls") { d.view("id_09f4") != null }
        check("player")
        d.tap("player_control_view")
    }
}
