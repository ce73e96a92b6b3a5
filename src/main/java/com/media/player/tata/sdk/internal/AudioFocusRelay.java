/*
 * Forwards audio focus changes to a delegate and ignores them when the delegate is null.
 * Constructing a relay registers it with the AudioFocusManager singleton, so initialize must have
 * run first.
 */
package com.media.player.tata.sdk.internal;

import android.media.AudioManager;

public class AudioFocusRelay implements AudioManager.OnAudioFocusChangeListener {
    private AudioManager.OnAudioFocusChangeListener delegate;

    public AudioFocusRelay(AudioManager.OnAudioFocusChangeListener delegate) {
        this.delegate = delegate;

        AudioFocusManager.getInstance().addListener(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (delegate != null) {
            delegate.onAudioFocusChange(focusChange);
        }
    }
}
