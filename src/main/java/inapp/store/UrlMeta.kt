package inapp.store

import com.clevertap.android.sdk.inapp.data.CtCacheType

/**
 * An asset to preload: its url and the kind of cache it goes to.
 */
typealias UrlMeta = Pair<String, CtCacheType>
