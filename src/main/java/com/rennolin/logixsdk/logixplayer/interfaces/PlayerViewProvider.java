/*
 * Single-method interface through which callers get a LogixPlayerView instance.
 */
package com.rennolin.logixsdk.logixplayer.interfaces;

import com.rennolin.logixsdk.logixplayer.ui.LogixPlayerView;

public interface PlayerViewProvider {
    LogixPlayerView getLogixPlayerView();
}
