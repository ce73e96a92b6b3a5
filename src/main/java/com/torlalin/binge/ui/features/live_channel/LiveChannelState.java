/*
 * A closed set of live-channel states: the private base constructor allows only the nested
 * subclasses, and Idle and Loading are singletons reached through INSTANCE.
 */
package com.torlalin.binge.ui.features.live_channel;

public abstract class LiveChannelState {
    private LiveChannelState() {}

    public static final class Idle extends LiveChannelState {
        public static final Idle INSTANCE = new Idle();
        private Idle() { super(); }
    }

    public static final class Loading extends LiveChannelState {
        public static final Loading INSTANCE = new Loading();
        private Loading() { super(); }
    }
}
