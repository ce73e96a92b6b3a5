package tracking

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.data.prefs.SharedPrefs
import com.torlalin.binge.plans.tapDrawer
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The ops log, set up by the app at start: each failed answer of a call that names its path goes to /api/logError with its code, message and path. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class UserTrackerTest : BackendTest() {
    /** Each report's error as "code message endpoint". */
    private fun logs() = backend.bodies("/api/logError").map { JSONObject(it.get("errorLog").asString).getJSONObject("error") }
        .map { "${it.getInt("errorCode")} ${it.getString("errorMessage")} ${it.getString("apiEndPoint")}" }

    @Test
    fun failedAnswersAreLogged() {
        val d = AppDriver(backend)
        d.startAsNewUser()
        d.openLogin()
        d.type("prefixInput", "9123456780")
        d.tap("planDeActivate")
        d.await("OTP sent") { backend.otpSentTo("9123456780") != null && d.view("editTextOne") != null }
        val otp = backend.otpSentTo("9123456780")
        d.type("editTextOne", otp.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        d.await("wrong OTP logged") { logs() == listOf("400 Incorrect OTP binge-mobile-services/pub/api/v1/user/authentication/validateOTP") }
        // The right OTP and the Office account, which has no plan: the login's plan fetch adds one report, My Plan's plan fetch one more.
        d.type("editTextOne", "")
        d.type("editTextOne", otp)
        d.await("accounts listed") { d.shows("Office") }
        d.tap(d.textView("Office")!!)
        d.tap("button")
        d.await("logged in") { SharedPrefs(d.app).isLoggedIn() && d.roots().size == 1 }
        val missing = "404 No active subscription binge-mobile-services/api/v2/subscription/current"
        d.await("missing plan logged at the login") { logs().drop(1) == listOf(missing) }
        d.tapDrawer("drawerMyPlan")
        d.await("missing plan logged by My Plan") { logs().drop(1) == listOf(missing, missing) }
    }
}
