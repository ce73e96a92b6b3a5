/*
 * Runnable that, when run, calls onPlay on each listener returned by the owner's copyListeners,
 * passing the owner itself.
 */
package com.media.player.tata.sdk.internal;

import java.util.ArrayList;

class ListenerNotifier implements Runnable {
    final BasePlayer2 owner;

    ListenerNotifier(BasePlayer2 basePlayer) {
        this.owner = basePlayer;
    }

    @Override
    public void run() {
        // Requires an ArrayList at runtime, or the cast fails.
        ArrayList<BasePlayer2.PlayerListener> captured = (ArrayList<BasePlayer2.PlayerListener>) owner.copyListeners();
        for (BasePlayer2.PlayerListener listener : captured)
            listener.onPlay(owner);
    }
}
