package util

/** A sheet of actions; its listener hears the action picked. */
class ActionSheet {
    class Action

    interface Listener {
        fun onActionSelected(action: Action)
    }
}
