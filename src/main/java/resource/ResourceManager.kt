package resource

import android.content.Context

/** The process's one resource holder; MyApp releases it when the app terminates. */
class ResourceManager private constructor(val context: Context) {
    fun release() {
        instance = null
    }

    companion object {
        private var instance: ResourceManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ResourceManager =
            instance ?: ResourceManager(context.applicationContext).also { instance = it }
    }
}
