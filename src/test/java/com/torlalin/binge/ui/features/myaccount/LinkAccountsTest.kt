package com.torlalin.binge.ui.features.myaccount

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsFragment
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsOTPFragment
import com.torlalin.binge.ui.features.link_accounts.LinkAccountsSuccessfulFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Link accounts from the start: My Account's link row, the number, its OTP and the linked account. */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class LinkAccountsTest : BackendTest() {
    /** The shown text field of the screen on top (the link screens' inputs carry no id). */
    private fun AppDriver.typeInField(text: String) {
        (find(activity.window.decorView) { it is EditText && it.isShown } as EditText).setText(text)
        idleUntil(1) { false }
    }

    /** My Account's link row takes a number and its OTP; a short number and a short OTP are refused, two numbers are linked. */
    @Test
    fun linkAccountsLinksTwoNumbers() {
        val driver = AppDriver(backend)
        driver.startAsNewUser("English")
        driver.logIn("9876543210")
        driver.openDrawer()
        driver.tap("drawerHeader")
        driver.tap("linkAccountsItem")
        driver.await("link screen") { driver.screen() is LinkAccountsFragment }
        driver.typeInField("98111")
        driver.tap("retryButton")
        assertNotNull((driver.view("layout_input_field") as TextInputLayout).error)
        for (number in listOf("9811122233", "9822233344")) {
            driver.await("link screen") { driver.screen() is LinkAccountsFragment }
            driver.typeInField(number)
            driver.tap("retryButton")
            driver.await("OTP screen") { driver.screen() is LinkAccountsOTPFragment }
            driver.typeInField("1234")
            driver.tap("nextButton")
            assertNotNull((driver.view("layout_input_field") as TextInputLayout).error)
            assertTrue(driver.screen() is LinkAccountsOTPFragment)
            driver.typeInField("123456")
            driver.tap("nextButton")
            // The success screen labels its message with the number it is handed (the message's text is a hidden string).
            driver.await("linked $number") { driver.screen() is LinkAccountsSuccessfulFragment && driver.screen()!!.requireArguments().getString("subID") == number }
            driver.tap("button_169")
        }
        driver.await("back to linking") { driver.screen() is LinkAccountsFragment }
    }
}
