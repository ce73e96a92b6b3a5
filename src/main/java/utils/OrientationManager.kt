package utils

import android.content.Context
import android.view.OrientationEventListener

/** Follows the device orientation while enabled. */
abstract class OrientationManager(context: Context) : OrientationEventListener(context)
