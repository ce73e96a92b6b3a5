package handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object ActivityObserver {
    /** Whether the bound activity is at least started. */
    class State {
        private var owner: LifecycleOwner? = null
        fun bind(owner: LifecycleOwner) {
            this.owner = owner
        }
        fun isActive() = owner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true
    }
}
