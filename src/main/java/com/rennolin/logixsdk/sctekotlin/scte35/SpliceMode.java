/*
 * Lists three splice modes: Program, Component and Immediate, in that order.
 */
package com.rennolin.logixsdk.sctekotlin.scte35;

public enum SpliceMode {
    Program,
    Component,
    Immediate;

}
