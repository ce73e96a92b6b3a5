/*
 * Boolean supplier function object whose invocation returns false every time.
 */
package com.torlalin.binge.ui.features.home

object AlwaysFalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
