/*
 * Sets up the shared config provider once and starts its first load.
 */
package com.media.player.tata.sdk.internal

import android.app.Application

object ConfigInitializer {

    private var initialized = false
    fun initialize(application: Application): Boolean {
        // The flag is set before any setup, so a later call returns false even if the first call
        // threw.
        if (initialized) return false
        initialized = true
        val configParser = DefaultConfigParser()
        val configLoader = AdConfigLoader(application, configParser)
        ConfigManager.setInstance(ConfigManager(application, configParser, configLoader))
        if (ConfigManager.getInstance() == null) {
            throw NullPointerException(" instance not set")
        }
        val loader: ConfigLoader = ConfigManager.getInstance()!!
        // The first load is started with a null argument, right after the instance is registered.
        loader.load(null)
        return true
    }
}
