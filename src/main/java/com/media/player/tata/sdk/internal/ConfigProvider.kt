package com.media.player.tata.sdk.internal

import android.net.Uri

/**
 * The process-wide ad config: loads it and resolves ad wrappers by path.
 */
interface ConfigProvider : DataSourceFactory, ConfigParser, ConfigLoader {
    fun getConfigByPath(path: Uri): JsonConvertible?

    override fun resolve(data: Uri): JsonConvertible? = getConfigByPath(data)

    /**
     * Queues a refresh so a missing or expired config gets loaded.
     */
    fun ensureReady() {
        load(null)
    }
}
