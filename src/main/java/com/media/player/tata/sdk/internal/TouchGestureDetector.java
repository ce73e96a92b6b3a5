/*
 * Extends GestureDetector so the player listener is also told when a touch sequence ends.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.m.x.player.tata.sdk.view.PlayerGestureListener;

public class TouchGestureDetector extends GestureDetector {
  private PlayerGestureListener listener;

  public TouchGestureDetector(
      Context context, PlayerGestureListener listener, Handler handler) {
    // The handler argument is not forwarded; null is passed instead.
    super(context, listener, null);
    this.listener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // The base detector runs first, so the listener's callbacks for this event happen before
    // endGesture.
    boolean result = super.onTouchEvent(ev);
    int action = ev.getAction();
    // The raw action is compared, so a secondary pointer lifting (ACTION_POINTER_UP) does not end
    // the gesture.
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      if (listener != null) {
        listener.endGesture();
      }
    }

    return result;
  }
}
