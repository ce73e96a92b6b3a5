/*
 * Holds the shared ClockFrequency constant and a single Companion instance, which is created once
 * when the class loads.
 */
package com.rennolin.logixsdk.sctekotlin.scte35;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SCTE35 {
    public static final SCTE35.Companion Companion = new SCTE35.Companion((DefaultConstructorMarker)null);
    /**
     * Ticks per second of the timestamp clock, so 180000 ticks equal two seconds.
     */
    public static final long ClockFrequency = 90000L;

    private SCTE35() {
    }

    /**
     * The marker argument is ignored; this simply runs the private constructor.
     */
    public SCTE35(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
