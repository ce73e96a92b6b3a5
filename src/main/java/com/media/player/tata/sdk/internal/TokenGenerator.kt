/*
 * Turns a numeric seed string into a 10-character token. getInstance returns the single default
 * implementation that Holder builds when it is initialized.
 */
package com.media.player.tata.sdk.internal

import kotlin.math.sin

interface TokenGenerator {
    fun generateToken(seed: String): String
    companion object {
        @JvmStatic
        fun getInstance(): TokenGenerator {
            return TokenGenerator.Holder.getDefaultImpl()
        }
    }

    object Holder {
        private val defaultImpl: TokenGenerator
        fun getDefaultImpl(): TokenGenerator {
            return defaultImpl
        }

        init {
            defaultImpl = object : TokenGenerator {
                override fun generateToken(seed: String): String {
                    // The seed must parse as a double, or NumberFormatException is thrown. For
                    // example, "10000000000" gives sin(PI) = 1.2246467991473532E-16, so the token
                    // is "1.22464679". The zero padding makes short results like "0.0" come out as
                    // "0.00000000".
                    return (sin(Math.PI / (seed.toDouble() / 10000000000L))
                        .toString() + "000000000000000").substring(0, 10)
                }
            }
        }
    }
}
