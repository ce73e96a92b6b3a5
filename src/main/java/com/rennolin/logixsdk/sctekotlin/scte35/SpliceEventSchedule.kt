/*
 * Holds optional component entries and an optional splice time, settable only within the module.
 */
package com.rennolin.logixsdk.sctekotlin.scte35

class SpliceEventSchedule : SpliceEvent() {

    var components: Array<Component>? = null
        internal set
    var spliceTime: Long? = null
        internal set

    data class Component(val tag: Int, val timeType: Long)
}
