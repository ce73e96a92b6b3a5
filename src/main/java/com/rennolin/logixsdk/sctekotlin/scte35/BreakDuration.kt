/*
 * Immutable value pairing an auto-return flag with a Long duration, compared by value.
 */
package com.rennolin.logixsdk.sctekotlin.scte35

data class BreakDuration(val autoReturn: Boolean, val duration: Long)
