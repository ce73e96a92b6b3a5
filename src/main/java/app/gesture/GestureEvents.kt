/*
 * Dispatches gesture events through the React Native UIManagerModule's event dispatcher.
 */
package app.gesture

import com.facebook.react.bridge.ReactContext
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.events.Event

internal fun ReactContext.sendEvent(event: Event<*>) {
  try {
    getNativeModule(UIManagerModule::class.java)!!.eventDispatcher.dispatchEvent(event)
  } catch (exception: NullPointerException) {
    throw Exception("Couldn't get an instance of UIManagerModule. Gesture Handler is unable to send an event.", exception)
  }
}
