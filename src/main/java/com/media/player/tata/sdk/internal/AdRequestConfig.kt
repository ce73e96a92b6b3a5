/*
 * Carries the settings for one ad request. The nested Builder collects them through setters that
 * each return the same builder, so calls chain. The outer constructor copies each builder field
 * once, so builder changes made after construction don't reach an existing config. Fields never
 * set keep the builder's defaults.
 */
package com.media.player.tata.sdk.internal

class AdRequestConfig(builder: Builder) {
    val adUrl = builder.adUrl
    val adTitle = builder.adTitle
    val bitrate: Int = builder.bitrate
    val height: Int = builder.height
    val width: Int = builder.width
    val timeoutMs: Long = builder.timeoutMs
    val bufferDurationMs: Long = builder.bufferDurationMs
    val adId = builder.adId

    /**
     * As a data class whose primary constructor holds only adUrl, Builder's equals, hashCode and
     * copy look at adUrl alone, and copy gives back every other field at its default.
     */
    data class Builder(val adUrl: String?) {
        var adTitle: String? = null
            private set
        var bufferDurationMs: Long = -9223372036854775807L  // unset
            private set
        var timeoutMs: Long = 12_000L
            private set
        /**
         * bitrate, width and height stay -1 until their setters run, and the setters accept any
         * value, negatives included.
         */
        var bitrate: Int = -1
            private set
        var width: Int = -1
            private set
        var height: Int = -1
            private set
        var adId: String? = null
            private set

        fun setAdTitle(adTitle: String?): Builder {
            this.adTitle = adTitle
            return this
        }

        fun setWidth(width: Int): Builder {
            this.width = width
            return this
        }

        fun setHeight(height: Int): Builder {
            this.height = height
            return this
        }

        fun setBitrate(bitrate: Int): Builder {
            this.bitrate = bitrate
            return this
        }

        fun setTimeoutMs(timeoutMs: Long): Builder {
            this.timeoutMs = timeoutMs
            return this
        }

        fun setBufferDurationMs(bufferDurationMs: Long): Builder {
            this.bufferDurationMs = bufferDurationMs
            return this
        }

        fun setAdId(adId: String?): Builder {
            this.adId = adId
            return this
        }
    }
}
