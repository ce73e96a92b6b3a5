package com.torlalin.binge.plans

import com.torlalin.binge.AppDriver
import com.torlalin.binge.BackendTest
import com.torlalin.binge.ShadowSoLoader
import com.torlalin.binge.StartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A guest's landing, with no DTH status stored, asks the backend once to migrate the user (no retries on a served answer). */
@RunWith(StartRunner::class)
@Config(shadows = [ShadowSoLoader::class], instrumentedPackages = ["com.facebook.soloader"])
class MigrateUserTest : BackendTest() {
    @Test
    fun guestLandingMigratesOnce() {
        val d = AppDriver(backend)
        d.startAsNewUser("Hindi")
        d.await("migrate call") { backend.requests("/api/migrateUser") > 0 }
        d.idleUntil(3) { false }
        assertEquals(1, backend.requests("/api/migrateUser"))
    }
}
