/*
 * Callbacks for when prefetching starts and when it completes, each passing a boolean.
 */
package com.rennolin.logixsdk.logixplayer.interfaces;

public interface LogixPlayerPrefetchListener {

  void playerPrefetchStarted(boolean isPrefetching);

  void playerPrefetchCompleted(boolean isCompleted);

}
