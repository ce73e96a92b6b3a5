/*
 * Single no-argument callback that signals a subtitle error.
 */
package com.rennolin.logixsdk.logixplayer.interfaces;

public interface SubtitleErrorListener {
  void onSubtitleError();
}
