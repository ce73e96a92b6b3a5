/*
 * Wires an InAppAssetManager from the stores in a StoreRegistry and two strategies built around
 * one legacy-store factory. The registry's stores are passed straight through. The cleanup
 * strategy and the preload strategy both receive the same lambda, which defers building a
 * LegacyAssetStore until the strategy invokes it.
 */
package inapp.store

import android.content.Context

import app.preload.UrlPreloader
import app.session.LegacyAssetStore
import com.clevertap.android.sdk.ILogger
import inapp.preload.DefaultPreloaderStrategy

abstract class InAppStoreModule {

    companion object {

        @Suppress("UNUSED")
        private const val USE_COROUTINES = true

        @JvmStatic
        fun createStore(
            context: Context,
            logger: ILogger,
            storeRegistry: StoreRegistry
        ): InAppAssetManager {

            val inAppAssetsStore = storeRegistry.inAppAssetsStore
            val fileStore = storeRegistry.fileStore
            val legacyInAppsStore = storeRegistry.legacyInAppsStore
            // Each invocation of this lambda calls LegacyAssetStore.create with the captured
            // context and logger.
            val createLegacyStore = { createLegacyStore(context, logger) }

            val cleanupStrategy = UrlPreloader(storeFactory = createLegacyStore)
            val preloadStrategy = DefaultPreloaderStrategy(
                storeFactory = createLegacyStore,
                logger = logger,
            )

            return InAppAssetManager(
                cleanupStrategy = cleanupStrategy,
                preloaderStrategy = preloadStrategy,
                inAppAssetsStore = inAppAssetsStore,
                fileStore = fileStore,
                legacyInAppsStore = legacyInAppsStore,
            )
        }

        private fun createLegacyStore(
            context: Context,
            logger: ILogger,
        ): LegacyAssetStore {
            return LegacyAssetStore.create(context, logger = logger)
        }

    }

}
