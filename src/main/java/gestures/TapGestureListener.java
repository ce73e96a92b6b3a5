/*
 * Turns a GestureDetector's double tap and confirmed single tap into two abstract callbacks. Both
 * return true, consuming the event. The single tap fires only once the detector rules out a double
 * tap.
 */
package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public abstract void onDoubleTapped();

    public abstract void onSingleTapped();

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        onDoubleTapped();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        onSingleTapped();
        return true;
    }
}
