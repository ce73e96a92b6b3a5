package app.context

import android.content.Context
import android.content.ContextWrapper

/**
 * Walks a [Context]'s wrapper chain to find one of a given type.
 */
object ContextFinder {
    /**
     * Returns the first context in [context]'s ContextWrapper chain that is
     * an instance of [clazz], or `null`.
     */
    @JvmStatic
    fun findContextOfType(context: Context?, clazz: Class<*>): Any? {
        var ctx = context
        // A context that already matches is returned as is. A null context returns null because it
        // is neither an instance nor a wrapper.
        while (!clazz.isInstance(ctx)) {
            if (ctx !is ContextWrapper) return null
            val baseContext = ctx.baseContext
            // A wrapper that is its own base would loop forever
            if (ctx === baseContext) return null
            ctx = baseContext
        }
        return ctx
    }
}
