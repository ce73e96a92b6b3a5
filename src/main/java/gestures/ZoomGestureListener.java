/*
 * Reports a pinch as a zoom in or a zoom out only when it ends. It compares the final span between
 * the fingers with the span saved when the pinch began.
 */
package gestures;

import android.view.ScaleGestureDetector;

public abstract class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public abstract void onZoomIn();

    public abstract void onZoomOut();

    private float startSpan;

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        startSpan = detector.getCurrentSpan();
        return super.onScaleBegin(detector);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // An unchanged span counts as zoom out, e.g. 300 px at start and 300 px at end.
        if (detector.getCurrentSpan() > startSpan) {
            onZoomIn();
        } else {
            onZoomOut();
        }
    }
}
