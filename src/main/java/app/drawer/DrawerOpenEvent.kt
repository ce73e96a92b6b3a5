/*
 * React Native event that reports the drawer of one view on one surface has opened.
 */
package app.drawer

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

/**
 * Event sent to JS when a drawer opens.
 */
class DrawerOpenEvent(
  surfaceId: Int,
  viewId: Int,
) : Event<DrawerOpenEvent>(surfaceId, viewId) {
  companion object {
    const val EVENT_NAME = "topDrawerOpen"
  }

  override fun getEventName(): String = EVENT_NAME

  /**
   * The payload is a fresh empty map, so the event name alone carries meaning.
   */
  override fun getEventData(): WritableMap = Arguments.createMap()
}
