/*
 * Collects failures for objects placed behind the shield. Once enable has run, report marks the
 * object, then logs and saves a crash record through the Facebook SDK when it is initialized.
 * rethrowOnMainThread posts a crash only when isDebugBuild returns true.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import com.facebook.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap

object CrashShield {
    private var enabled = false
    /**
     * A weak-keyed set, so marking an object does not keep it alive after other references go
     * away.
     */
    private val shieldedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun isDebugBuild(): Boolean {
        return false
    }

    @JvmStatic
    fun isShielded(obj: Any): Boolean = obj in shieldedObjects

    @JvmStatic
    fun report(e: Throwable?, obj: Any) {
        // Before enable is called, reports are dropped entirely and the object is not marked.
        if (!enabled) return
        shieldedObjects.add(obj)

        // Log the exception and record a crash report
        if (FacebookSdk.isInitialized()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield)
                .save()
        }

        rethrowOnMainThread(e)
    }

    @JvmStatic
    fun rethrowOnMainThread(e: Throwable?) {
        if (isDebugBuild()) {
            // Escape the crash shield to create an obvious crash
            Handler(Looper.getMainLooper()).post { throw RuntimeException(e) }
        }
    }
}
