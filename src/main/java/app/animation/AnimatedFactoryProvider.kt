/*
 * Tries to build an AnimatedFactory by finding a class by name at run time, calling its
 * eight-argument constructor with the caller's values, and passing the new instance to b_2.a. A
 * single flag, sIsLoaded, guards the attempt, and the shown code only reads it. The method returns
 * null on every path, whether the attempt succeeds or fails.
 */
package app.animation

import app.bitmap.BitmapCreator
import app.cache.FrameCache
import app.prefs.PrefsStore
import com.facebook.common.executors.SerialExecutorService
import com.facebook.imagepipeline.animated.factory.AnimatedFactory
import java.util.concurrent.ExecutorService

/**
 * Loads the animated factory implementation by reflection.
 */
object AnimatedFactoryProvider {
    /**
     * This flag is read before each attempt, and no shown line sets it, so the reflective
     * construction runs on every call.
     */
    private var sIsLoaded = false
    @JvmStatic
    fun createAnimatedFactory(
        bitmapCreator: BitmapCreator?,
        platformBitmapFactory: PrefsStore?,
        executorSupplier: FrameCache?,
        frameBitmaps: Boolean,
        enableResizing: Boolean,
        threadPoolSize: Int,
        maxBitmapDimension: Int,
        bitmapCloseableRefType: ExecutorService?
    ): AnimatedFactory? {
        if (!sIsLoaded) {
            try {
                // Class.forName throws ClassNotFoundException when the class is not on the
                // classpath, and the catch below absorbs it.
                val clazz = Class.forName(
                    "com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl"
                )
                // The constructor is matched by exact parameter types, so the Booleans and Ints
                // use primitive classes to match boolean and int parameters. The last argument is
                // typed ExecutorService, but newInstance needs a SerialExecutorService or null
                // there, or it throws IllegalArgumentException.
                val factory = clazz
                    .getConstructor(
                        BitmapCreator::class.java,
                        PrefsStore::class.java,
                        FrameCache::class.java,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        SerialExecutorService::class.java
                    )
                    .newInstance(
                        bitmapCreator,
                        platformBitmapFactory,
                        executorSupplier,
                        frameBitmaps,
                        enableResizing,
                        threadPoolSize,
                        maxBitmapDimension,
                        bitmapCloseableRefType
                    ) as AnimatedFactory
                android.support.v4.media.session.b_2.a(factory)
            } catch (t: Throwable) {
                // failures are ignored
            }
        }
        // This line is reached after a success as well as after any caught Throwable.
        return null
    }
}
