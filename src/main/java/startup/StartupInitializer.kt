package startup

import android.content.Context

/** Runs the app's startup initializers at the end of MyApp.onCreate; the tree registers none. */
object StartupInitializer {
    @JvmStatic
    fun init(context: Context) = Unit
}
