/*
 * Declares an empty final class that has no fields or methods.
 */
package com.rennolin.logixsdk.sctekotlin.scte35;

public final class PTSTypeKt {
}
