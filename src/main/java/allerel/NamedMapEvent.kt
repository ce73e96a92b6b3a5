/*
 * Wraps an event name, optional map payload and coalescing key as a React Native UI event tied to
 * one view id.
 */
package allerel

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class NamedMapEvent(private val mEventName: String,
                    private val mEventData: WritableMap?,
                    viewId: Int,
                    coalescingKey: Int) : Event<NamedMapEvent>(viewId) 
{

  /**
   * The Int is narrowed to a Short, so 65537 becomes 1.
   */
  private val mCoalescingKey: Short = coalescingKey.toShort()

  override fun getCoalescingKey(): Short = mCoalescingKey

  override fun getEventName(): String = mEventName

  override fun getEventData(): WritableMap? = mEventData
}
