package com.torlalin.binge.ui.features.home

import kotlin.jvm.functions.Function0

/**
 * A Function0<Boolean> that always returns false.
 */
object FalseSupplier : Function0<Boolean> {
    /**
     * Stateless singleton that ignores any context and returns false.
     */
    override fun invoke(): Boolean = false
}
