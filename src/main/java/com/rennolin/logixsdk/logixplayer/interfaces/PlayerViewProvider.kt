/*
 * Declares one method through which an implementer supplies its LogixPlayerView.
 */
package com.rennolin.logixsdk.logixplayer.interfaces

import com.rennolin.logixsdk.logixplayer.ui.LogixPlayerView

interface PlayerViewProvider {
    fun getLogixPlayerView(): LogixPlayerView
}
