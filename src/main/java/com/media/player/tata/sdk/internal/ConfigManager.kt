/*
 * Exposes one object that acts as both config parser and loader, delegating each role to the
 * objects it is given.
 */
package com.media.player.tata.sdk.internal

import android.app.Application
import android.net.Uri
import org.json.JSONObject

class ConfigManager(
    application: Application,
    private val configParser: ConfigParser,
    private val configLoader: ConfigLoader
) : ConfigProvider, ConfigParser by configParser, ConfigLoader by configLoader {

    /**
     * Looks up a config by Uri through the parser's getConfig.
     */
    override fun getConfigByPath(path: Uri) = configParser.getConfig(path)

    override fun parse(context: Application, jsonObject: JSONObject): Boolean {
        return configParser.parse(context, jsonObject)
    }

    companion object {
        /**
         * Stays null until setInstance runs; ConfigInitializer sets it during initialize.
         */
        private var instance: ConfigProvider? = null

        fun getInstance(): ConfigProvider? {
            return instance
        }

        fun setInstance(configProvider: ConfigProvider?) {
            instance = configProvider
        }
    }
}
