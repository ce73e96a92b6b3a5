package app.sheet

import android.content.Context
import android.view.View

/**
 * The dimmed backdrop behind a form sheet. While [blockGestures] is true it takes the touches
 * itself; otherwise they reach the views beneath (see [DimmingPointerEvents]).
 */
class DimmingView(context: Context) : View(context) {
    var blockGestures: Boolean = true
}
