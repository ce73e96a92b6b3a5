package com.torlalin.binge.ui.features.fsinstallation

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.R
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * From the start: on a launch after the login the landing offers an eligible subscriber the Fire TV Stick; its
 * Install leads to the installation method, the address on record and the visit's slots, and confirming books the
 * chosen slot by the work order and leaves the installation screens.
 */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class FSInstallationTest : BackendTest() {
    /** The installation screen shown (the activity's navigation host is not its primary fragment). */
    private fun AppDriver.fsScreen() = (activity as? FSInstallationActivity)?.supportFragmentManager?.findFragmentById(R.id.fragmentContainer)
        ?.childFragmentManager?.primaryNavigationFragment

    /** Picks [language] as a new user, logs in as [number], launches again, takes the offer and the professional installation, and answers the schedule screen with its slots. */
    private fun AppDriver.openSchedule(language: String, number: String, address: String): FSInstalltionScheduleFragment {
        startAsNewUser(language)
        logIn(number)
        relaunch()
        await("Fire TV Stick offer") { view("actionButton_194") != null }
        tap("actionButton_194")
        await("installation method") { fsScreen() is FSInstallationMethodFragment }
        val method = fsScreen() as FSInstallationMethodFragment
        tap(method.binding.supportLayout.root)
        tap(method.binding.primaryButton)
        await("address $address") { (fsScreen() as? FSConfirmAddressFragment)?.binding?.subtitleText?.text?.toString() == address }
        tap((fsScreen() as FSConfirmAddressFragment).binding.primaryButton)
        await("slots") { (fsScreen() as? FSInstalltionScheduleFragment)?.binding?.spinner?.count == 3 }
        return fsScreen() as FSInstalltionScheduleFragment
    }

    /** Chooses the slot at [index] and confirms; answers the work order the stand-in got. */
    private fun AppDriver.book(schedule: FSInstalltionScheduleFragment, index: Int): String {
        val installation = activity
        schedule.binding.spinner.setSelection(index)
        tap(schedule.binding.confirmButton)
        await("booked") { installation.isFinishing }
        return backend.bodies("/api/callWorkOrderFS").last().toString()
    }

    /** A full slot is refused by the work-order call, whose message the user closes, and the schedule stays; a free one is booked for the address. */
    @Test
    fun fullSlotIsRefusedFreeSlotIsBooked() {
        val d = AppDriver(backend)
        val schedule = d.openSchedule("Hindi", "9700000001", "4 Hill Street, Mysuru 570001")
        assertEquals("Arun Menon", schedule.binding.titleText.text.toString())
        val orders = backend.requests("/api/callWorkOrderFS")
        schedule.binding.spinner.setSelection(2)
        d.tap(schedule.binding.confirmButton)
        d.await("full slot refused") { backend.requests("/api/callWorkOrderFS") == orders + 1 && d.shows("This slot is no longer available") }
        d.tap(d.textView("Ok")!!)
        d.await("refusal closed") { !d.shows("This slot is no longer available") }
        assertTrue(d.fsScreen() is FSInstalltionScheduleFragment && !d.activity.isFinishing)
        val order = d.book(schedule, 0)
        assertEquals("""{"subscriberId":"1100000071","slotId":"S1","address":"4 Hill Street, Mysuru 570001"}""", order)
    }

    @Test
    fun secondSubscriberBooksAnotherSlot() {
        val d = AppDriver(backend)
        val schedule = d.openSchedule("English", "9700000002", "9 Beach Road, Kochi 682001")
        assertEquals("Leela Nair", schedule.binding.titleText.text.toString())
        val order = d.book(schedule, 1)
        assertEquals("""{"subscriberId":"1100000072","slotId":"S2","address":"9 Beach Road, Kochi 682001"}""", order)
    }
}
