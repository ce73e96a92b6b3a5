/*
 * Represents each SCTE-35 splice command kind as a closed hierarchy, with payload-free kinds as
 * singletons.
 */
package com.rennolin.logixsdk.sctekotlin.scte35

sealed class SpliceCommand {
    object Null : SpliceCommand()
    data class Schedule(val events: Array<SpliceEventSchedule>) : SpliceCommand()
    data class Insert(val event: SpliceEventInsert) : SpliceCommand()
    data class TimeSignal(val timeSignal: SpliceTime) : SpliceCommand()
    object BandwidthReservation : SpliceCommand()
    /**
     * Pairs the private command's identifier with its raw payload bytes.
     */
    data class Private(val id: Long, val bytes: ByteArray) : SpliceCommand()
}
