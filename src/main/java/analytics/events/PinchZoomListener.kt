/*
 * Forwards the scale factor of each pinch step to an optional callback and otherwise keeps the
 * default listener behaviour.
 */
package analytics.events

import android.view.ScaleGestureDetector

class PinchZoomListener(
    private val scaleCallback: ((scaleFactor: Float) -> Unit)?
) : ScaleGestureDetector.SimpleOnScaleGestureListener() {


    companion object {
        const val optimumPinchZoomScaleFactor = 1f
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // A null callback skips this call; the factor is relative to the previous scale event.
        scaleCallback?.invoke(detector.scaleFactor)
        return super.onScale(detector)
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {

        return super.onScaleBegin(detector)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        super.onScaleEnd(detector)
    }

}
