/*
 * Tracks whether a fragment is on screen and tells the HomeListener on each change: onRefresh when
 * it becomes visible and onRetry when it stops. The wasVisible flag makes each transition fire
 * once, so repeated calls in the same state do nothing. onResume checks the fragment again, while
 * onPause always sends the hidden transition.
 */
package app.analytics8

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentVisibilityObserver(
    private val fragment: Fragment,
    private val listener: HomeListener
) : DefaultLifecycleObserver {

    private var wasVisible = false

    private fun isFragmentShown(fragment: Fragment): Boolean {
        return (fragment.view != null && fragment.isVisible && fragment.activity != null)
    }

    fun updateVisibility() {
        // Counts as visible only if the fragment reports isVisible, has a view and is attached to
        // an activity.
        val currentlyVisible = fragment.isVisible && isFragmentShown(fragment)

        if (currentlyVisible && !wasVisible) {
            wasVisible = true
            listener.onRefresh()
        } else if (!currentlyVisible && wasVisible) {
            wasVisible = false
            listener.onRetry()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        updateVisibility()
    }

    /**
     * Marks the fragment hidden without checking it again, so the next onResume can send onRefresh
     * once more.
     */
    override fun onPause(owner: LifecycleOwner) {
        if (wasVisible) {
            wasVisible = false
            listener.onRetry()
        }
    }
}
