// Stand-in for com.ttn.ttnplayer.ui.TtnPlayerView, the player view of a partner player SDK that no
// registry serves. The app's code uses it as a media3 PlayerView, so the stand-in is a plain
// PlayerView and does what PlayerView does.
package com.ttn.ttnplayer.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

public class TtnPlayerView extends PlayerView {

    public TtnPlayerView(Context context) {
        super(context);
    }

    public TtnPlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TtnPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
