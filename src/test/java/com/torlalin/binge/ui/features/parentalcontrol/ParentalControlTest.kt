package com.torlalin.binge.ui.features.parentalcontrol

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.details.DetailsFragment
import com.torlalin.binge.ui.features.myaccount.profiles.SwitchAccountFragment
import com.torlalin.binge.ui.features.parentalcontrol.sidemenu.ParentalControlSettingsFragment
import com.torlalin.binge.ui.features.sidemenunavdrawer.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the program's start: Settings' parental row, a rating chosen, the PIN typed twice (once mistyped) is saved with
 * it; from then on Settings' Switch account asks for the PIN first (a wrong one is refused).
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class ParentalControlTest : BackendTest() {
    companion object {
        private const val SAVE = "/api/saveParentalPin"
        private const val CHECK = "/api/validateParentalPin"
    }

    private val d = AppDriver(backend)

    private fun typePin(pin: String) = pin.forEachIndexed { i, c -> d.type("digit${i + 1}", c.toString()) }

    private fun setPin(number: String, language: String, rating: String, pin: String, typo: String?) {
        d.startAsNewUser(language)
        d.logIn(number)
        d.openDrawer()
        d.tap("drawerSettings")
        d.tap("parental_control")
        d.await("ratings") { d.shows("Guest") }
        d.scrollUntil(d.find(d.screen()!!.requireView()) { it is RecyclerView }!!, rating) { d.shows(rating) }
        d.tap(generateSequence<View>(d.textView(rating)) { it.parent as? View }.first { it.parent is RecyclerView })
        d.tap("actionButton_1ad")
        d.await("PIN entry") { d.view("digit1") != null }
        assertEquals("Continue", (d.view("primaryButton_187") as android.widget.TextView).text.toString())
        val saves = backend.requests(SAVE)
        typePin(pin)
        d.tap("primaryButton_187")
        if (typo != null) {
            typePin(typo)
            d.tap("primaryButton_187")
            d.await("mismatch shown") { d.view("detailText") != null }
            assertEquals(saves, backend.requests(SAVE))
        }
        typePin(pin)
        d.tap("primaryButton_187")
        d.await("saved") { backend.requests(SAVE) > saves && d.screen() is ParentalControlSettingsFragment }
        val body = backend.bodies(SAVE).last()
        assertEquals(pin, body.get("parentalPin").asString)
        assertEquals(rating, body.get("pinAction").asString)
    }

    /** Settings' Switch account asks for the PIN before the accounts show: [wrong] (if any) is refused, [pin] opens them. */
    private fun switchAccount(pin: String, wrong: String?) {
        d.back()
        d.await("settings") { d.screen() is SettingsFragment }
        d.tap("switch_account")
        d.await("asked for the PIN") { d.view("banner_image") != null }
        assertFalse(d.screen() is SwitchAccountFragment)
        if (wrong != null) {
            typePin(wrong)
            d.tap("banner_image")
            d.await("wrong PIN refused") { d.shows("Incorrect PIN") }
            assertFalse(d.screen() is SwitchAccountFragment)
        }
        typePin(pin)
        d.tap("banner_image")
        d.await("accounts") { d.screen() is SwitchAccountFragment }
        assertEquals(pin, backend.bodies(CHECK).last().get("parentalPin").asString)
    }

    @Test
    fun pinIsSavedWithTheChosenRatingAndAskedBeforeSwitchingAccount() {
        setPin("9123456791", "English", "U/A 13+", "4821", "4812")
        switchAccount("4821", "1234")
    }

    /**
     * A subscriber whose active Lite pack holds the partners Daltalin and Reelbox, not the title's (its details name none), with a
     * PIN and U/A 7+ set, taps Play on two titles' details: the PIN is asked and no player opens; a wrong PIN is refused, the
     * right one is accepted.
     */
    @Test
    fun playOfATitleOutsideThePlansPartnersAsksForThePin() {
        setPin("9123456792", "English", "U/A 7+", "5930", null)
        for ((id, title, wrong) in listOf(Triple("5001", "River Road", "5039"), Triple("5002", "Night Market", null))) {
            val players = d.started.count { it.endsWith(".PlayerActivity") }
            d.playFromLink("https://www.streamapp.example/detail/movies/title/$id", title)
            d.await("asked for the PIN before $title") { d.view("banner_image") != null }
            if (wrong != null) {
                typePin(wrong)
                d.tap("banner_image")
                d.await("wrong PIN refused") { d.shows("Incorrect PIN") }
            }
            assertEquals(players, d.started.count { it.endsWith(".PlayerActivity") })
            typePin("5930")
            d.tap("banner_image")
            d.await("PIN accepted for $title") { d.view("banner_image") == null && d.screen() is DetailsFragment && d.shows(title) }
            assertEquals("5930", backend.bodies(CHECK).last().get("parentalPin").asString)
        }
    }

    /** Meera types the asked PIN by touch: each digit box, above Continue, takes the finger; a wrong PIN is refused, the right one opens the accounts. */
    @Test
    fun askedPinIsTypedByTouch() {
        setPin("9000000152", "English", "U/A 7+", "6048", null)
        d.back()
        d.tap("switch_account")
        val typeByTouch = { pin: String -> pin.forEachIndexed { i, c -> d.tap("digit${i + 1}"); d.type("digit${i + 1}", c.toString()) }; d.tap("banner_image") }
        typeByTouch("6084")
        d.await("wrong PIN refused") { d.shows("Incorrect PIN") }
        typeByTouch("6048")
        d.await("accounts") { d.screen() is SwitchAccountFragment }
        assertEquals(listOf("6084", "6048"), backend.bodies(CHECK).takeLast(2).map { it.get("parentalPin").asString })
    }

    @Test
    fun secondUserSavesAnotherRatingAndIsAskedForIt() {
        setPin("9123456780", "Hindi", "A 18+", "7305", null)
        switchAccount("7305", null)
    }
}
