/*
 * Looks up ad wrappers in a shared config registry by URI and casts them to the requested type.
 * The registry is taken from ConfigManager once, when the companion is initialized. getRollAd is
 * the public entry and goes through findAdWrapperWithFallback, which calls findAdWrapper and,
 * whenever that throws, follows the URI's "alt" query parameter to another URI, recursively. A
 * lookup that finds nothing along the whole chain yields null.
 */
package com.media.player.tata.sdk.internal

import android.net.Uri
import java.util.Locale

class AdWrapperProvider {
    companion object {
        private val adRegistry: ConfigProvider

        /**
         * Runs once, on first use of the class; if ConfigManager has no instance yet, the
         * NullPointerException aborts class initialization, so ConfigManager must be set up before
         * any lookup.
         */
        init {
            if (ConfigManager.getInstance() == null) {
                throw NullPointerException(" instance not set")
            }
            adRegistry = ConfigManager.getInstance()!!
        }

        private fun <T : JsonConvertible> findAdWrapper(
            uri: Uri,
            resolveType: Class<T>
        ): T {
            if (adRegistry == null) {
                throw NullPointerException("can not be null")
            }
            val lowercaseUri =
                Uri.parse(uri.toString().lowercase(Locale.ENGLISH))
            // The registry is readied before every resolve, not only once.
            adRegistry.ensureReady()
            val adWrapper = adRegistry.resolve(
                lowercaseUri.buildUpon().clearQuery().build(),
            )
            // A missing entry raises NullPointerException here, and a wrapper of another type
            // makes cast below raise ClassCastException; the fallback catches both and tries the
            // alt URI.
            if (adWrapper == null) {
                throw NullPointerException("ad wrapper is null")
            }
            @Suppress("UNCHECKED_CAST")
            return resolveType.cast(adWrapper) as T
        }

        // On failure, retries with the uri given in the "alt" query parameter.
        private fun <T : JsonConvertible> findAdWrapperWithFallback(
            pathSeq: Uri?,
            resolveType: Class<T>
        ): T? {
            if (pathSeq == null) {
                return null
            }
            val temp: T? = try {
                findAdWrapper(
                    pathSeq, resolveType
                )
            } catch (e: ClassCastException) {
                // The alt value is read from the original, un-lowercased URI; with no alt the
                // chain ends with null, and because the alt URI may carry its own alt, fallbacks
                // can chain several times.
                if (pathSeq.getQueryParameter("alt") == null) {
                    return null
                }
                findAdWrapperWithFallback(
                    Uri.parse(pathSeq
                        .getQueryParameter("alt")), resolveType)
            } catch (e: NullPointerException) {
                if (pathSeq
                        .getQueryParameter("alt") == null) {
                    return null
                }
                findAdWrapperWithFallback(
                    Uri.parse(pathSeq
                        .getQueryParameter("alt")), resolveType)
            } catch (e: Throwable) {
                if (pathSeq
                        .getQueryParameter("alt") == null) {
                    return null
                }
                findAdWrapperWithFallback(
                    Uri.parse(pathSeq
                        .getQueryParameter("alt")), resolveType)
            }
            // A null result is logged as an error and a found wrapper at debug level.
            if (temp == null) {
                SdkLog.logger.error(
                    "requested at path: %s with type: %s found ad-wrapper:%s",
                    pathSeq,
                    resolveType,
                    temp
                )
            } else {
                SdkLog.logger.debug(
                    "requested at path: %s with type: %s found ad-wrapper:%s",
                    pathSeq,
                    resolveType,
                    temp
                )
            }
            return temp
        }

        fun getRollAd(
            rollPlacementName: Uri
        ): AdRollRegistry? {
            return findAdWrapperWithFallback(
                rollPlacementName,
                AdRollRegistry::class.java
            )
        }
    }
}
