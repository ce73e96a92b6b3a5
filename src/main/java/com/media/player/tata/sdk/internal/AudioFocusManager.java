/*
 * Holds one process-wide audio-focus coordinator that asks the system for media focus and passes
 * every focus change on to registered listeners. initialize picks a strategy built on
 * AudioFocusRequest for API 26 and later, or a legacy strategy built on the stream-based request,
 * and hands itself to that strategy as its change listener. Each strategy keeps a focused flag
 * from request results and system callbacks, then forwards the raw change code to the manager,
 * which copies its listener list and calls each entry. initialize must run before getInstance,
 * addListener or any relay is used, because instance stays null until then.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private static AudioFocusManager instance;

    private AudioFocusStrategy strategy;
    /**
     * Listeners are only ever added, and they are called in the order they were registered.
     */
    private List<AudioManager.OnAudioFocusChangeListener> listeners = new LinkedList<>();
    /**
     * Reused scratch list: each dispatch refills it from listeners, so a callback that registers a
     * new listener does not change the list being iterated.
     */
    private List<AudioManager.OnAudioFocusChangeListener> pendingListeners = new ArrayList<>();

    /**
     * requires custom strategies as we switch between deprecated and non-deprecated apis
     */
    @SuppressWarnings("deprecation")
    private AudioFocusManager(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            strategy = new AudioFocusApi26(context, this);
        } else {
            strategy = new AudioFocusLegacy(context, this);
        }
    }

    /**
     * Returns null until initialize has been called. A later initialize replaces the instance, and
     * listeners added to the old instance stay with it.
     */
    public static AudioFocusManager getInstance() {
        return instance;
    }

    public boolean hasFocus() {
        return strategy.hasFocus();
    }

    /**
     * The strategy's boolean result is discarded, so callers read hasFocus afterwards. That flag
     * can also reflect focus already held from an earlier grant.
     */
    public void requestFocus() {
        strategy.requestFocus();
    }

    /**
     * Must be called on a thread with a Looper, because the API 26 strategy creates a Handler
     * bound to the calling thread.
     */
    public static void initialize(Context context) {
        instance = new AudioFocusManager(context);
    }

    public void addListener(AudioManager.OnAudioFocusChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        pendingListeners.clear();
        pendingListeners.addAll(listeners);

        for (AudioManager.OnAudioFocusChangeListener pendingListener : pendingListeners) {
            pendingListener.onAudioFocusChange(focusChange);
        }
    }

    /**
     * api26 (Android 8.0+) strategy
     */
    private static class AudioFocusApi26 implements AudioFocusStrategy {
        private AudioFocusRequest focusRequest;
        private final AudioManager audioManager;
        private AudioAttributes attributes;
        private boolean focused;
        private AudioManager.OnAudioFocusChangeListener listener;

        public AudioFocusApi26(Context context, AudioManager.OnAudioFocusChangeListener listener) {
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            this.listener = listener;

            this.attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            // Bound to the constructing thread's Looper, so the system delivers focus changes on
            // that thread.
            Handler handler = new Handler();

            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(this.attributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                        @Override
                        public void onAudioFocusChange(int focusChange) {
                            // Only a full AUDIOFOCUS_GAIN sets the flag. A duck-able transient
                            // loss leaves it as it was, and any other code clears it; for example,
                            // AUDIOFOCUS_LOSS_TRANSIENT makes hasFocus return false until gain
                            // returns.
                            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                                focused = true;
                            } else if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                                focused = false;
                            }

                            if (AudioFocusApi26.this.listener != null) {
                                AudioFocusApi26.this.listener.onAudioFocusChange(focusChange);
                            }
                        }
                    }, handler)
                    .build();
        }

        @Override
        public boolean hasFocus() {
            return focused;
        }

        @Override
        public boolean requestFocus() {
            try {
                // Exceptions from the system call are printed and swallowed, so the method returns
                // the current flag instead of throwing.
                if (audioManager.requestAudioFocus(focusRequest) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    focused = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            // Returns the stored flag rather than this call's result, so a delayed request after
            // an earlier grant still reports true.
            return focused;
        }
    }

    /**
     * legacy api strategy
     */
    @SuppressWarnings("deprecation")
    private static class AudioFocusLegacy implements AudioFocusStrategy {
        private final AudioManager audioManager;
        private final AudioManager.OnAudioFocusChangeListener focusListener;
        private boolean focused;
        private AudioManager.OnAudioFocusChangeListener listener;

        public AudioFocusLegacy(Context context, AudioManager.OnAudioFocusChangeListener listener) {
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            this.listener = listener;

            this.focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Same rule as the API 26 strategy: gain sets the flag, a duck-able loss keeps
                    // it, and every other code clears it before the manager is told.
                    if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                        focused = true;
                    } else if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        focused = false;
                    }

                    if (AudioFocusLegacy.this.listener != null) {
                        AudioFocusLegacy.this.listener.onAudioFocusChange(focusChange);
                    }
                }
            };
        }

        @Override
        public boolean hasFocus() {
            return focused;
        }

        @Override
        public boolean requestFocus() {
            try {
                // Requests lasting focus for the music stream and passes the same focusListener
                // instance on every call.
                int result = audioManager.requestAudioFocus(
                        focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    focused = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            return focused;
        }
    }

    /**
     * common interface for request strategies
     */
    interface AudioFocusStrategy {
        /**
         * Returns whether focus is held after the attempt, not only whether this particular
         * attempt was granted.
         */
        boolean requestFocus();

        boolean hasFocus();
    }
}
