/*
 * React Native event that reports the drawer of one view on one surface has closed.
 */
package app.drawer

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/**
 * Event sent to JS when a drawer closes.
 */
class DrawerCloseEvent(
  surfaceId: Int,
  viewId: Int,
) : Event<DrawerCloseEvent>(surfaceId, viewId) {
  companion object {
    const val EVENT_NAME = "topDrawerClose"
  }

  override fun getEventName(): String = EVENT_NAME

  /**
   * The payload is a fresh empty map, so the event name alone carries meaning.
   */
  override fun getEventData(): WritableMap = Arguments.createMap()
}
