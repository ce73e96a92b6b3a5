/*
 * Lists the three splice modes: program, component and immediate.
 */
package com.rennolin.logixsdk.sctekotlin.scte35

enum class SpliceMode {
    Program,
    Component,
    Immediate
}
