package com.torlalin.binge

import clevertap.CleverTapStandIn
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A [BackendTest] whose app also reaches CleverTap's servers: one CleverTap stand-in serves the whole class, reached
 * through this machine's proxy setting (https to CleverTap's domain, localhost, goes through the stand-in). A class
 * extends it and reads `clevertap`.
 */
abstract class CleverTapTest : BackendTest() {
    companion object {
        lateinit var clevertap: CleverTapStandIn
            private set

        @BeforeClass @JvmStatic
        fun startCleverTap() {
            clevertap = CleverTapStandIn.start()
            System.setProperty("https.proxyHost", "localhost")
            System.setProperty("https.proxyPort", clevertap.proxyPort().toString())
            System.setProperty("http.nonProxyHosts", "")
        }

        @AfterClass @JvmStatic
        fun stopCleverTap() {
            listOf("https.proxyHost", "https.proxyPort", "http.nonProxyHosts").forEach(System::clearProperty)
            clevertap.stop()
        }
    }
}
