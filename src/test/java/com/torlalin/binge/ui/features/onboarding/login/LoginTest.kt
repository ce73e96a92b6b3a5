package com.torlalin.binge.ui.features.onboarding.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.R
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import com.torlalin.binge.plans.logInAs
import com.torlalin.binge.ui.features.common.DeeplinkHandlingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** From the program's start: a guest taps Subscribe, the login sheet takes the number and the OTP the backend sent, and the chosen account's user is created. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LoginTest : BackendTest() {
    companion object {
        private const val CREATE = "/binge-mobile-services/api/v3/create/new/user"
    }

    private val d = AppDriver(backend)

    /** Opens the login sheet from the landing screen, or types into the one open. */
    private fun sendOtp(number: String): String {
        if (d.started.isEmpty()) {
            d.startAsNewUser("Hindi") // the other test picks English; the backend keeps what each saved
            d.openLogin()
        }
        d.type("prefixInput", number)
        d.tap("planDeActivate")
        d.await("OTP sent") { backend.otpSentTo(number) != null && d.view("editTextOne") != null }
        return backend.otpSentTo(number)
    }

    private fun loggedIn() = d.await("logged in") { SharedPrefs(d.app).isLoggedIn() && d.roots().size == 1 }

    /** From the header's Subscribe button, a short number gets no OTP, a wrong OTP is refused; 9876543210, then after a logout 9845012345, log in with the OTP each was sent. */
    @Test
    fun shortNumberThenWrongOtpAreRefusedTwoNumbersLogIn() {
        d.startAsNewUser()
        d.tap("btnSubscribe")
        d.type("prefixInput", "98765")
        assertFalse(d.view("planDeActivate")!!.isEnabled) // a short number gets no OTP
        val otp = sendOtp("9876543210")
        d.type("editTextOne", otp.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        d.await("wrong OTP refused") { ShadowToast.getTextOfLatestToast() == "Incorrect OTP" }
        assertFalse(SharedPrefs(d.app).isLoggedIn())
        d.type("editTextOne", "")
        d.type("editTextOne", otp)
        loggedIn()
        assertEquals("2100000001", backend.bodies(CREATE).last().get("baId").asString)
        d.logOut()
        d.logIn("9845012345")
        assertEquals("2100000005", backend.bodies(CREATE).last().get("baId").asString)
        assertEquals("9845012345", SharedPrefs(d.app).getRmn())
    }

    /** The listing refuses to go on with no account chosen; Office, then after a logout Home, each log in with its own baId. */
    @Test
    fun numberWithTwoAccountsLogsInToEachChosenOne() {
        d.type("editTextOne", sendOtp("9123456780"))
        d.await("accounts listed") { d.shows("Home") && d.shows("Office") }
        val creates = backend.requests(CREATE)
        d.tap("button")
        d.await("nothing chosen refused") { ShadowToast.getTextOfLatestToast() == "Select one Acme Subscriber Id" }
        assertEquals(creates, backend.requests(CREATE))
        d.tap(d.textView("Office")!!)
        d.tap("button")
        loggedIn()
        assertEquals("2100000003", backend.bodies(CREATE).last().get("baId").asString)
        assertEquals("1100000003", SharedPrefs(d.app).getSubscriberId())
        d.logOut()
        d.logInAs("9123456780", "Home")
        assertEquals("2100000002", backend.bodies(CREATE).last().get("baId").asString)
        assertEquals("1100000002", SharedPrefs(d.app).getSubscriberId())
    }

    /** Blocked accounts: Shop, then from a new login Kiosk, show why they can't be used and offer customer care, which opens the app's contact page; neither logs in. */
    @Test
    fun blockedAccountsOpenTheContactPage() {
        d.startAsNewUser()
        for ((alias, why) in listOf("Shop" to "This account is closed", "Kiosk" to "This account is on hold")) {
            if (d.view("prefixInput") == null) {
                d.openLogin()
                d.await("login sheet") { d.view("prefixInput") != null || d.view("titleText_7f6") != null }
                if (d.view("prefixInput") == null) d.tap("skip_btn") // the numbers used here before come first
                d.await("number field") { d.view("prefixInput") != null }
            }
            d.type("editTextOne", sendOtp("9811100001"))
            d.await("accounts listed") { d.shows("Shop") && d.shows("Kiosk") }
            val opened = d.outside.size
            d.tap(d.textView(alias)!!)
            d.await("$alias refused") { d.shows(why) && d.shows("Contact customer care") }
            d.tap(d.textView("Contact customer care")!!)
            d.await("contact page for $alias") { d.outside.size == opened + 1 }
            assertEquals(Intent.ACTION_VIEW, d.outside.last().action)
            assertEquals("https://www.streamapp.example/contact-us", d.outside.last().dataString)
            assertFalse(SharedPrefs(d.app).isLoggedIn())
        }
    }

    /** The login on the numbers used here before: after 9876543210 and 9845012345 logged in here, a guest's [entry] gets the login on the list of them; going on with none picked is refused, then 9845012345 and, after a logout, 9876543210 log in by picking them. */
    private fun logInByUsedNumbers(entry: () -> Unit) {
        d.startAsNewUser()
        d.logIn("9876543210")
        d.logOut()
        d.logIn("9845012345")
        for ((i, number) in listOf("9845012345", "9876543210").withIndex()) {
            d.logOut()
            entry()
            d.await("used numbers listed") { d.view("titleText_7f6") != null }
            if (i == 0) {
                d.tap("terms_condition_btn")
                d.await("nothing picked refused") { d.shows("Please try again later") }
                d.tap(d.textView("Ok")!!)
                assertEquals(null, backend.otpSentTo(number))
            }
            d.scrollUntil(d.view("titleText_7f6")!!.parent.parent as View, number) { d.textView(number) != null }
            d.tap(d.textView(number)!!)
            d.tap("terms_condition_btn")
            d.await("OTP sent to $number") { backend.otpSentTo(number) != null && d.view("editTextOne") != null }
            d.type("editTextOne", backend.otpSentTo(number))
            loggedIn()
            assertEquals(number, SharedPrefs(d.app).getRmn())
        }
    }

    /** A guest confirming a TV's sign-in (QR link). */
    @Test
    fun guestTvSignInListsUsedNumbersAndLogsInThePickedOne() = logInByUsedNumbers {
        d.start(Intent(Intent.ACTION_VIEW, Uri.parse("tvlogin-4821")).setClass(d.app, DeeplinkHandlingActivity::class.java)
            .putExtra("action", "DEEPLINK_ACTION_SSO_ANOTHER_DEVICE")) { d.activity.javaClass.simpleName == "LandingActivity" && d.shows("Confirm") }
        d.tap("secondaryButton")
    }

    /** The drawer's Sign in (its source HAMBURGERMENU). */
    @Test
    fun drawerSignInListsUsedNumbersAndLogsInThePickedOne() = logInByUsedNumbers {
        d.openDrawer()
        d.tap("drawerHeader")
    }

    /** At phone size (720x1280): a guest's login sheet from the Subscribe header reads top to bottom as its header, the number field, then Get OTP (with the OTP boxes above it once sent), and the OTP logs in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun phoneLoginSheetShowsGetOtpBelowItsHeaderAndField() {
        d.startAsNewUser()
        d.openLogin()
        d.await("login sheet") { d.shows("Log in or sign up") && d.view("prefixInput") != null }
        val order = listOf(d.textView("Log in or sign up")!!, d.view("prefixInput")!!, d.view("planDeActivate")!!)
        for ((a, b) in order.zipWithNext()) assertTrue("header, field, Get OTP at y ${order.map { d.top(it) }}\n${d.dump()}", a.rootView === b.rootView && d.above(a, b))
        val otp = sendOtp("9876543210")
        assertTrue("OTP boxes under Get OTP\n${d.dump()}", d.top(d.view("editTextOne")!!) < d.top(d.view("planDeActivate")!!))
        d.type("editTextOne", otp)
        loggedIn()
    }

    /** At tablet size (sw800dp, the layout-sw600dp files): a new user picks a language by its row and continues, logs in on the Subscribe header's sheet, and reaches each drawer item; My Plan and Settings open. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun tabletNewUserPicksALanguageLogsInAndReachesTheDrawerItems() {
        d.startAsNewUser()
        d.logIn("9000000310")
        d.openDrawer()
        for (item in listOf("drawerMyPlan", "drawerSettings", "drawerRecharge", "drawerSubscribe", "drawerBingeList")) {
            val v = d.view(item) ?: throw AssertionError("no $item\n${d.dump()}")
            assertTrue("$item can't be reached\n${d.dump()}", d.controlAtCentre(v)?.let { d.isWithin(it, v) } == true)
        }
        d.tap("drawerMyPlan")
        d.await("My Plan") { d.shows("Mega") }
        d.back()
        d.openDrawer()
        d.tap("drawerSettings")
        d.await("Settings") { d.shows("Logout") }
    }

    /** A guest who logged in with 9000000310, then 9000000380, here before opens Binge List from the drawer and gets the used-numbers sheet; its header, the first two rows it lists (the numbers in the order they first logged in here: these two in a run of their own, earlier runs' numbers first otherwise) and both buttons ([cont], [other]) show their words apart, inside the window where a finger reaches them, both rows whole in the list with no swipe; picking the second row's number and [cont] logs it in by its OTP. */
    private fun guestPicksTheUsedNumberOnItsSheetAndLogsIn(cont: String, other: String) {
        d.startAsNewUser()
        for (number in listOf("9000000310", "9000000380")) {
            d.logIn(number)
            d.logOut()
        }
        d.openDrawer()
        d.tap("drawerBingeList")
        d.await("used numbers listed") { d.view("titleText_7f6") != null }
        val list = d.view("titleText_7f6")!!.parent.parent as ViewGroup
        d.await("two numbers' rows in the list") { list.childCount >= 2 }
        val rows = (0..1).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.titleText_7f6) }
        for (r in rows) assertTrue("row \"${r.text}\" at y ${d.top(r)}..${d.top(r) + r.height} not whole in the list at y ${d.top(list)}..${d.top(list) + list.height}\n${d.dump()}",
            d.top(list) <= d.top(r) && d.top(r) + r.height <= d.top(list) + list.height)
        val number = rows[1].text.toString()
        val shown = listOf(d.view("layout_header_guest_login_view2")!!) + rows + listOf(d.view(cont)!!, d.view(other)!!)
        for (v in shown) {
            val hit = d.controlAtCentre(v).takeIf { v.isClickable } // the header's text is read, not touched
            assertTrue("${d.app.resources.getResourceEntryName(v.id)} unreadable or out of reach (\"${(v as android.widget.TextView).text}\", ${v.height} px at y ${d.top(v)}), at its centre: $hit\n${d.dump()}",
                d.readable(v) && d.inWindow(v) && (!v.isClickable || hit != null && d.isWithin(hit, v)))
        }
        for ((a, b) in shown.zipWithNext()) assertTrue("header, two numbers, $cont, $other not apart, at y ${shown.map { d.top(it) to d.top(it) + it.height }}\n${d.dump()}", d.above(a, b))
        assertEquals("Log in with a number used here before", (d.view("layout_header_guest_login_view2") as android.widget.TextView).text.toString())
        assertEquals(listOf("Continue", "Use another number"), listOf(cont, other).map { (d.view(it) as android.widget.TextView).text.toString() })
        d.tap(rows[1])
        d.tap(cont)
        d.await("OTP sent to $number") { backend.otpSentTo(number) != null && d.view("editTextOne") != null }
        d.type("editTextOne", backend.otpSentTo(number))
        loggedIn()
        assertEquals(number, SharedPrefs(d.app).getRmn())
    }

    /** At tablet size (sw800dp, the layout-sw600dp sheet). */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun tabletGuestPicksTheUsedNumberOnItsSheetAndLogsIn() = guestPicksTheUsedNumberOnItsSheetAndLogsIn("primaryButton_1b0", "secondaryButton_6bd")

    /** At phone size (720x1280, the layout/ sheet). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun phoneGuestPicksTheUsedNumberOnItsSheetAndLogsIn() = guestPicksTheUsedNumberOnItsSheetAndLogsIn("terms_condition_btn", "skip_btn")

    /** At tablet size (sw800dp): each Settings row, Edit Profile to Logout, is more than 0 px tall and reachable by touch (scrolled into sight), and Manage Devices opens the account's devices. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp-mdpi")
    fun tabletSettingsRowsCanBeReachedAndManageDevicesOpens() {
        d.startAsNewUser()
        d.logIn()
        d.openDrawer()
        d.tap("drawerSettings")
        d.await("Settings") { d.shows("Logout") }
        for (row in listOf("Edit Profile", "Video Languages", "Manage Devices", "Parental Control", "Autoplay Trailer", "Notification Settings", "Transaction History", "Refresh", "Logout")) {
            val text = d.textView(row) ?: throw AssertionError("Settings shows no \"$row\"\n${d.dump()}")
            // the row's control: the row, the text itself (Refresh, Logout), or a toggle row's switch
            val control = listOf(text, text.parent as View).firstOrNull { it.isClickable } ?: d.find(text.parent as View) { it is android.widget.CompoundButton }!!
            val hit = d.controlAtCentre(control)
            assertTrue("\"$row\" (${text.height} px) can't be reached, at its centre: $hit\n${d.dump()}", text.height > 0 && hit != null && d.isWithin(hit, control))
        }
        d.tap("manage_device")
        d.await("devices") { d.shows("Living room TV") && d.shows("Pixel 8") }
    }
}
