package viewpump

import inflation.DefaultInterceptor
import inflation.InterceptorChain
import inflation.InterceptorPriorityComparator

/**
 * The main ViewPump functionality object. Contains the inflation interceptor chain
 * and all the ViewPump functionality. Use [ViewPump.builder] to create an instance.
 */
class ViewPump private constructor (
        private val interceptors: List<Interceptor>,
        val fallbackEnabled: Boolean,
        val cacheEnabled: Boolean,
        val loggingEnabled: Boolean
) {

    /**
     * Sorted once at construction. sortedWith is stable, so interceptors of equal priority keep
     * the order they were added to the builder.
     */
    private val chain = interceptors
            .sortedWith(InterceptorPriorityComparator())
            .toMutableList()

    /**
     * Proceed with the inflation interceptor chain provided
     *
     * @param originalRequest The inflate request with the view to inflate
     * @return The result of the inflation request
     */
    fun proceed(originalRequest: InflateRequest) : InflateResult {
        // Each call builds a fresh chain starting at index 0, so nothing carries over from one
        // inflation to the next.
        return InterceptorChain(chain, 0, originalRequest).proceed(originalRequest)
    }

    companion object {

        private val defaultFactory = lazy {
            DefaultInterceptor()
        }

        /**
         * Create a new [Builder] to create a new [ViewPump] instance
         *
         * @return A new Builder instance
         */
        fun builder() = Builder()

    }

    /**
     * Defaults apply unless changed: fallback and cache are on, logging is off.
     */
    class Builder {

        private val interceptors = mutableListOf<Interceptor>()

        private var fallbackEnabled: Boolean = true
        private var cacheEnabled: Boolean = true
        private var loggingEnabled: Boolean = false

        /**
         * Add an interceptor to the interceptor chain.
         *
         * @param interceptor The interceptor to add
         * @return This builder
         */
        fun addInterceptor(interceptor: Interceptor) : Builder {
            // Duplicates are not filtered. Adding the same interceptor twice puts it in the chain
            // twice. Returns this so calls can be chained.
            interceptors.add(interceptor)
            return this
        }

        /**
         * Build the ViewPump instance
         *
         * @return The build ViewPump instance with the provided interceptors and features
         */
        fun build() : ViewPump {
            // toList() copies the list, so calling addInterceptor after build() does not change an
            // already built ViewPump.
            return ViewPump(
                    interceptors = interceptors.toList(),
                    fallbackEnabled = fallbackEnabled,
                    cacheEnabled = cacheEnabled,
                    loggingEnabled = loggingEnabled
            )
        }

    }

}
