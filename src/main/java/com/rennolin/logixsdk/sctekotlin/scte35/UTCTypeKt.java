/*
 * Declares an empty final class with no members in this package.
 */
package com.rennolin.logixsdk.sctekotlin.scte35;

public final class UTCTypeKt {
}
