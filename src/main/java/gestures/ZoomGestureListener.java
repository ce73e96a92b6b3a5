package gestures;

import android.view.ScaleGestureDetector;

public abstract class ZoomGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public abstract void onZoomIn();

    public abstract void onZoomOut();

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (detector.getScaleFactor() > 1f) {
            onZoomIn();
        } else {
            onZoomOut();
        }
    }
}
