/*
 * A VideoView that starts fully transparent and registers VideoPreparedListener, whose chained
 * info listener restores alpha to 1 once rendering starts, so nothing shows before the first
 * frame.
 */
package com.torlalin.binge.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public final class VideoPlayer extends VideoView {
    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setAlpha((float)0);
        // Replacing the prepared listener from outside drops this chain, and the view then stays
        // transparent.
        this.setOnPreparedListener((android.media.MediaPlayer.OnPreparedListener) (new VideoPreparedListener(this)));
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setAlpha((float)0);
        this.setOnPreparedListener((android.media.MediaPlayer.OnPreparedListener) (new VideoPreparedListener(this)));
    }
}
