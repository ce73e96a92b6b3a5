package com.media.player.tata.sdk.internal

/**
 * Supplies attributes for an event.
 */
interface EventAttributeProvider {
    /**
     * Returns the attributes for the given event.
     */
    fun attributesFor(request: Request2): Map<String, Any>

    /**
     * Holds the default provider, which returns no attributes.
     */
    object EventAttributeDefaults {
        // One shared stateless instance; each call returns a new empty map, so callers may modify
        // it freely.
        private val EMPTY_PROVIDER: EventAttributeProvider = object : EventAttributeProvider {
            override fun attributesFor(request: Request2): Map<String, Any> {
                return HashMap()
            }
        }

        fun getProvider(): EventAttributeProvider {
            return EMPTY_PROVIDER
        }
    }

    companion object {
        /**
         * Always returns the same EMPTY_PROVIDER instance.
         */
        @JvmStatic
        val default: EventAttributeProvider
            get() = EventAttributeDefaults.getProvider()
    }
}
