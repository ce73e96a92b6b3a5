/*
 * Supplies bitmaps by taking a pooled bitmap of at least the needed byte size, resizing it in
 * place, and wrapping it in a reference built together with the same pool.
 */
package app.bitmap

import app.pool.BitmapPool
import app.prefs.CloseableReferenceFactory
import app.imageutil.BitmapUtils
import references.BitmapReference

class BitmapPoolAllocator(
    private val bitmapPool: BitmapPool,
    private val closeableReferenceFactory: CloseableReferenceFactory,
) : BitmapCreator() {

    override fun createBitmap(
        width: Int,
        height: Int,
        bitmapConfig: android.graphics.Bitmap.Config
    ): BitmapReference {
        val sizeInBytes = BitmapUtils.getBitmapSize(width, height, bitmapConfig)
        val bitmap = bitmapPool.get(sizeInBytes) as android.graphics.Bitmap
        // The pooled bitmap has to be big enough before it is reconfigured to the requested size
        check(bitmap.allocationByteCount >= width * height * BitmapUtils.getBytesPerPixel(bitmapConfig))
        // reconfigure reuses the pooled bitmap's existing memory, so it must come after the size
        // check above.
        bitmap.reconfigure(width, height, bitmapConfig)
        return closeableReferenceFactory.create(bitmap, bitmapPool)
    }
}
