/*
 * Variant of AppleKnowMoreVerbiages that carries one non-null extra string.
 */
package com.torlalin.binge.data.networking.models.response

data class Other(val extra: String) : AppleKnowMoreVerbiages()
