package com.m.x.player.tata.sdk.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns touches on the player into seek drags, double taps on the left or right half, and single
 * taps. A drag starts with the first horizontal scroll and ends when the gesture ends.
 */
public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

    public interface SeekListener {
        void onSeekStart();

        /**
         * @param distance horizontal distance in pixels from where the drag started; negative to
         *                 the left.
         */
        void onSeek(float distance);

        void onSeekEnd();
    }

    public interface DoubleTapListener {
        void onLeftDoubleTap(MotionEvent event);

        void onRightDoubleTap(MotionEvent event);
    }

    public interface SingleTapListener {
        void onSingleTap(MotionEvent event);
    }

    private final int viewWidth;
    private final SeekListener seekListener;
    private final DoubleTapListener doubleTapListener;
    private final SingleTapListener singleTapListener;
    private boolean seeking;

    public PlayerGestureListener(int viewWidth, SeekListener seekListener,
                                 DoubleTapListener doubleTapListener, SingleTapListener singleTapListener) {
        this.viewWidth = viewWidth;
        this.seekListener = seekListener;
        this.doubleTapListener = doubleTapListener;
        this.singleTapListener = singleTapListener;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null || seekListener == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (!seeking) {
            // Only a mostly horizontal drag starts a seek.
            if (Math.abs(dx) <= Math.abs(dy)) {
                return false;
            }
            seeking = true;
            seekListener.onSeekStart();
        }
        seekListener.onSeek(dx);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (doubleTapListener == null) {
            return false;
        }
        if (e.getX() < viewWidth / 2f) {
            doubleTapListener.onLeftDoubleTap(e);
        } else {
            doubleTapListener.onRightDoubleTap(e);
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (singleTapListener == null) {
            return false;
        }
        singleTapListener.onSingleTap(e);
        return true;
    }

    /**
     * Called when the finger is lifted or the gesture is cancelled; ends a running seek drag.
     */
    public void endGesture() {
        if (seeking) {
            seeking = false;
            seekListener.onSeekEnd();
        }
    }
}
