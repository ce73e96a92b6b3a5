package touch

import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewParent
import com.facebook.react.touch.OnInterceptTouchEventListener

/**
 * Intercepts touch events for the currently "locked" child responder so that it keeps
 * receiving touches while disallowing parent views from intercepting.
 */
class TouchResponderLock : OnInterceptTouchEventListener {

    /**
     * Holds the id of the view that keeps getting touches; JS_RESPONDER_UNSET means no view is
     * locked.
     */
    @Volatile
    private var responderId: Int = JS_RESPONDER_UNSET
    private var lockedParent: ViewParent? = null

    override fun onInterceptTouchEvent(view: ViewGroup, event: MotionEvent): Boolean {
        // Read the volatile id once so both comparisons see the same value
        val id = responderId
        // Only the view whose id matches is intercepted, and ACTION_UP is never intercepted.
        return id != JS_RESPONDER_UNSET && event.action != MotionEvent.ACTION_UP && view.id == id
    }

    fun clearResponder() {
        responderId = JS_RESPONDER_UNSET
        releaseParent()
    }

    fun setResponder(tag: Int, parent: ViewParent?) {
        responderId = tag
        // The previous parent is released first, so switching responders never leaves an old
        // parent blocked from intercepting.
        releaseParent()
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true)
            lockedParent = parent
        }
    }

    private fun releaseParent() {
        lockedParent?.requestDisallowInterceptTouchEvent(false)
        lockedParent = null
    }

    private companion object {
        const val JS_RESPONDER_UNSET: Int = -1
    }
}
