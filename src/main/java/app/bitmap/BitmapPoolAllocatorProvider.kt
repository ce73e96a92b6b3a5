/*
 * Builds a BitmapPoolAllocator from the pool factory's bitmap pool and the given reference
 * factory, and returns it as the base BitmapCreator type.
 */
package app.bitmap

import app.pool.PoolFactory
import app.decoder.PlatformDecoder
import app.prefs.CloseableReferenceFactory

object BitmapPoolAllocatorProvider {

    @JvmStatic
    fun create(
        poolFactory: PoolFactory,
        @Suppress("UNUSED_PARAMETER") platformDecoder: PlatformDecoder,
        closeableReferenceFactory: CloseableReferenceFactory,
    ): BitmapCreator = BitmapPoolAllocator(
        bitmapPool = poolFactory.bitmapPool,
        closeableReferenceFactory = closeableReferenceFactory
    )
}
