/*
 * Defines a closed set of load outcomes, each reporting a fixed HTTP-style status code; the
 * objects are singletons compared by identity, while FeedResult carries the loaded detail.
 */
package com.media.player.tata.sdk.internal

interface LoadStatus {

    val statusCode: Int

    object Moved : LoadStatus {
        override val statusCode: Int
            get() = 301
    }

    object Found : LoadStatus {
        override val statusCode: Int
            get() = 302
    }

    object MultipleChoices : LoadStatus {
        override val statusCode: Int
            get() = 300
    }

    object Continue : LoadStatus {
        override val statusCode: Int
            get() = 100
    }

    object SwitchingProtocols : LoadStatus {
        override val statusCode: Int
            get() = 101
    }

    object Processing : LoadStatus {
        override val statusCode: Int
            get() = 102
    }

    /**
     * Successful result with code 0; meta may be null.
     */
    class FeedResult(val feed: VideoDetail, val meta: ContentRef?) : LoadStatus {
        override val statusCode: Int
            get() = 0
    }
}
