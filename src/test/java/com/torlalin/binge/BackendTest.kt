package com.torlalin.binge

import backend.BackendStandIn
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A test class whose app talks to the backend stand-in: one stand-in serves the whole class, started before the
 * class's first app is created (MyApp reads backend.url through its settings) and stopped after its last test.
 * A class extends it and reads `backend`; its own @BeforeClass (named otherwise) runs after this one, so it
 * may set more properties from `backend`.
 */
abstract class BackendTest {
    companion object {
        lateinit var backend: BackendStandIn
            private set

        @BeforeClass @JvmStatic
        fun startBackendStandIn() {
            backend = BackendStandIn.start(0)
            System.setProperty("backend.url", backend.url())
        }

        @AfterClass @JvmStatic
        fun stopBackendStandIn() = backend.stop()
    }
}
