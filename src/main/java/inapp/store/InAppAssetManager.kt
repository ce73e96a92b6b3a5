/*
 * Preloads in-app media assets through a pluggable preloader strategy and removes stale cached
 * ones from time to time. processUrlMetas wraps the caller's callbacks: on success it first
 * extends the store expiry and records the status, while failure and in-progress only record the
 * status. preloadUrls and preloadWithResult go through UrlMetaProcessorDefaults back into
 * processUrlMetas. cleanupIfDue gates collectExpiredUrls, which passes untracked, outdated keys to
 * the cleanup strategy. The strategy's removal callback deletes each key from both the file store
 * and the asset store. Status bookkeeping lives in the companion, so all instances share it under
 * one lock.
 */
package inapp.store

import app.media.MediaType
import app.preload.PreloadContract
import inapp.preload.PreloaderStrategy
import kotlin.time.Duration.Companion.days

class InAppAssetManager(
    val cleanupStrategy: PreloadContract,
    val preloaderStrategy: PreloaderStrategy,
    private val inAppAssetsStore: InAppAssetsStore,
    private val fileStore: FileStore,
    private val legacyInAppsStore: LegacyInAppsStore,
) : UrlMetaProcessor {


    companion object {
        /**
         * 14 days is 1,209,600,000 ms, which serves both as the expiry offset and as the minimum
         * gap between cleanups.
         */
        private val EXPIRY_OFFSET_MILLIS: Long = 14.days.inWholeMilliseconds

        private fun deleteAsset(
            manager: InAppAssetManager,
            url: String
        ) {
            // A key is removed from both stores so neither keeps an entry the other has lost.
            manager.fileStore.delete(url)
            manager.inAppAssetsStore.delete(url)
        }

        private fun maxLastModified(manager: InAppAssetManager, key: String): Long {
            val fileLastModified = manager.fileStore.lastModified(key)
            val storeLastModified = manager.inAppAssetsStore.lastModified(key)
            // The later of the two timestamps wins, so a key counts as recent if either store
            // touched it.
            return maxOf(fileLastModified, storeLastModified)
        }

        private fun onAssetSuccess(
            manager: InAppAssetManager,
            successBlock: (UrlMeta) -> Unit,
            meta: UrlMeta
        ) {
            // The expiry is extended before the status is set and the caller's block runs, so the
            // caller already sees the refreshed expiry.
            updateStoreExpiry(meta, Pair(manager.fileStore, manager.inAppAssetsStore))
            manager.setStatus(meta, AssetStatus.SUCCESSFUL)
            successBlock(meta)
        }

        private fun onAssetFailure(
            manager: InAppAssetManager,
            failureBlock: (UrlMeta) -> Unit,
            meta: UrlMeta
        ) {
            manager.setStatus(meta, AssetStatus.FAILED)
            failureBlock(meta)
        }

        private fun onAssetInProgress(
            manager: InAppAssetManager,
            meta: UrlMeta
        ) {
            manager.setStatus(meta, AssetStatus.IN_PROGRESS)
        }

        /**
         * Companion fields are shared by every InAppAssetManager instance; statusByUrl writes are
         * guarded by lock.
         */
        private val pendingMetas: MutableSet<UrlMeta> = mutableSetOf<UrlMeta>()
        private val statusByUrl: MutableMap<String, AssetStatus> = HashMap<String, AssetStatus>()
        private val lock = Any()

        @JvmStatic
        fun updateStoreExpiry(urlMeta: UrlMeta, stores: Pair<FileStore, InAppAssetsStore>) {
            val (url, mediaType) = urlMeta
            val expiry = (System.currentTimeMillis() + EXPIRY_OFFSET_MILLIS)

            val (fileStore, inAppStore) = stores

            when (mediaType) {

                // Images and GIFs are stamped in both stores; FILES entries are stamped only in
                // the file store.
                MediaType.IMAGE, MediaType.GIF -> {
                    inAppStore.setExpiry(url, expiry)
                    fileStore.setExpiry(url, expiry)
                }

                MediaType.FILES -> fileStore.setExpiry(url, expiry)

            }
        }
    }

    fun preloadUrls(assets: List<UrlMeta>) {
        return UrlMetaProcessorDefaults.processDefault(this, assets)
    }

    fun preloadWithResult(
        assets: List<UrlMeta>,
        callback: (Map<UrlMeta, String>) -> Unit
    ) {
         return UrlMetaProcessorDefaults.processWithCallback(this, assets, callback)
    }

    override fun processUrlMetas(
        urlMeta: List<UrlMeta>,
        completionCallback: (Map<UrlMeta, String>) -> Unit,
        successBlock: (UrlMeta) -> Unit,
        failureBlock: (UrlMeta) -> Unit
    ) {

        val preloadStrategy: PreloaderStrategy = this.preloaderStrategy
        val onSuccess: (UrlMeta) -> Unit = { meta ->
            onAssetSuccess(this, successBlock, meta)
        }
        val onFailure: (UrlMeta) -> Unit = { meta ->
            onAssetFailure(this, failureBlock, meta)
        }
        val onInProgress: (UrlMeta) -> Unit = { meta ->
            onAssetInProgress(this, meta)
        }

        preloadStrategy.preload(
            urlMeta,
            onSuccess,
            onFailure,
            onInProgress,
            completionCallback
        )
    }

    fun cleanupIfDue(trackedUrls: List<String>) {
        val now = System.currentTimeMillis()
        val lastCleanupMillis = this.legacyInAppsStore.getLastCleanupTime()

        // For example, with the last cleanup at 0 and now at 13 days, 1,123,200,000 <
        // 1,209,600,000, so the method returns without cleaning.
        val isOverdue = now - lastCleanupMillis >= EXPIRY_OFFSET_MILLIS
        if (!isOverdue) {
            return
        }

        collectExpiredUrls(trackedUrls, now)
        // The time is recorded only after collection returns, so if cleanup throws, the next call
        // tries again.
        this.legacyInAppsStore.setLastCleanupTime(now)
    }

    private fun setStatus(meta: UrlMeta, status: AssetStatus) {
        // Returns before taking the lock when nothing is pending, so status updates are dropped in
        // that case.
        if (pendingMetas.isEmpty()) {
            return
        }

        synchronized(lock) {
            statusByUrl[meta.first] = status

            notifyStatusListeners()
        }
    }

    private fun notifyStatusListeners() {
        for (urlMeta in pendingMetas) {
            throw NullPointerException()
        }
    }

    private fun collectExpiredUrls(
        urls: List<String> = emptyList(),
        currentTime: Long = System.currentTimeMillis(),
        keys: Set<String> = this.fileStore.keys() + this.inAppAssetsStore.keys(),
        lastModified: (String) -> Long = { key -> maxLastModified(this, key) }
    ) {
        val activeSet = urls.associateWithTo(mutableMapOf()) { it }
        val expiredKeys = keys
            .toList()
            .filter { key ->
                val isActive = activeSet.containsKey(key)
                // For example, with lastModified values of 100 and 250 and currentTime at 300, the
                // key is expired and is deleted unless it appears in urls.
                val isExpired = currentTime > lastModified(key)
                !isActive && isExpired
            }

        cleanupUrls(expiredKeys)
    }

    private fun cleanupUrls(urls: List<String>) {
        val onRemove: (String) -> Unit = { url -> deleteAsset(this, url) }
        val strategy = cleanupStrategy
        return strategy.cleanup(urls, onRemove)
    }
}
