package app.sheet

import com.facebook.react.uimanager.PointerEvents
import com.facebook.react.uimanager.ReactPointerEventsView

/**
 * Reports the pointer events of the DimmingView depending on whether it blocks gestures.
 */
class DimmingPointerEvents(
    private val dimmingView: DimmingView
) : ReactPointerEventsView {
    /**
     * Read on every call, so toggling blockGestures takes effect at once. NONE lets touches reach
     * the views beneath.
     */
    override val pointerEvents: PointerEvents
        get() {
            return if (dimmingView.blockGestures) {
                PointerEvents.AUTO
            } else {
                PointerEvents.NONE
            }
        }
}
