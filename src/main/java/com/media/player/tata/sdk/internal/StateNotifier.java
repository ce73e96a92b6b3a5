/*
 * Runnable that play posts to deliver onPositionChanged to a snapshot of the player's listeners,
 * reading duration and position from the held state when it runs.
 */
package com.media.player.tata.sdk.internal;

class StateNotifier implements Runnable {
    final BasePlayer2 player;
    final BasePlayer2.PlaybackState state;

    StateNotifier(BasePlayer2 player, BasePlayer2.PlaybackState state) {
        this.player = player;
        this.state = state;
    }

    @Override
    public void run() {
        for (BasePlayer2.PlayerListener playerListener : player.copyListeners()) {
            playerListener.onPositionChanged(player, state.duration, state.position);

        }
    }
}
