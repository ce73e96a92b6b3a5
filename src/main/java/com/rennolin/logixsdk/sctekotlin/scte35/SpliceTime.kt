package com.rennolin.logixsdk.sctekotlin.scte35

/**
 * splice_time(): a 33-bit PTS in 90 kHz ticks, or null when time_specified_flag is 0.
 */
data class SpliceTime(val ptsTime: Long?)
