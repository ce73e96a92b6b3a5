/*
 * A PlayerControlView subclass that adds no behavior. Each of its four constructors passes its
 * arguments straight to the matching media3 constructor, so the class can be used in layouts under
 * its own name.
 */
package com.rennolin.logixsdk.logixplayer.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.ui.PlayerControlView;

public class LogixPlayerControlView extends PlayerControlView {
    public LogixPlayerControlView(Context context) {
        super(context);
    }

    public LogixPlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogixPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LogixPlayerControlView(Context context, AttributeSet attrs, int defStyleAttr, AttributeSet playbackAttrs) {
        super(context, attrs, defStyleAttr, playbackAttrs);
    }

}
