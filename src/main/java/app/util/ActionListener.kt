/*
 * Maps the sensor's angle in degrees to one of four orientations and passes it to the listener,
 * skipping readings with no angle.
 */
package app.util

import android.content.Context
import android.view.OrientationEventListener
import utils.OrientationListener.Orientation

/** Reports the device orientation, by quadrant, to a listener while enabled. */
class ActionListener(context: Context?, rate: Int, private val listener: AppEventListener) :
    OrientationEventListener(context, rate) {
    interface AppEventListener {
        fun onOrientationChanged(event: Orientation?)
    }

    override fun onOrientationChanged(orientation: Int) {
        // ORIENTATION_UNKNOWN comes when the device lies close to flat, so nothing is reported
        // then.
        if (orientation == ORIENTATION_UNKNOWN) return
        // For example, 90 gives REVERSED_LANDSCAPE and 270 gives LANDSCAPE, while 0 to 44 and 315
        // to 359 give PORTRAIT.
        listener.onOrientationChanged(
            when (orientation) {
                in 45..134 -> Orientation.REVERSED_LANDSCAPE
                in 135..224 -> Orientation.REVERSED_PORTRAIT
                in 225..314 -> Orientation.LANDSCAPE
                else -> Orientation.PORTRAIT
            }
        )
    }
}
