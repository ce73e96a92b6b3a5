package app.events;

import android.text.TextUtils;

import app.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/** Represents an event that is reported to the server. */
public final class EventInfo {
  /** The name of the event */
  private String event;

  /** The timestamp at which this event occurred */
  private String etime;

  /** The properties associated with the event */
  private Map properties;

  public EventInfo(String event) {
    this.event = event;
    // The event time is fixed when the object is built, not when it is stored.
    this.etime = new JsonUtils.TimeStamp().format();
    this.properties = new HashMap();
  }

  /** Returns a stringified form of the properties map that we can serialize. */
  String encodeProperties() {
    // Joins entries as key=value pairs separated by "&", e.g. {a=1, b=2} gives "a=1&b=2". An empty
    // map gives "".
    String result = "";
    // Order follows HashMap iteration, not insertion. A key that is not a String throws
    // ClassCastException.
    for (Object element : properties.entrySet()) {
      Map.Entry entry = (Map.Entry) element;

      if (TextUtils.isEmpty(result)) {
        result += (String) entry.getKey() + "=" + entry.getValue();
      } else {
        result += "&" + (String) entry.getKey() + "=" + entry.getValue();
      }
    }
    return result;
  }

  String getEtime() {
    return etime;
  }

  String getType() {
    return "5";
  }

  public String getEvent() {
    return event;
  }
}
