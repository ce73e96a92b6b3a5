package com.elveto.cmsdkCore.events;

import android.text.TextUtils;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.util.Utils;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This utility class provides methods for creating internal (
 * {@link AppEvent.CMSDKInternalEventTypes} ) or external events with internal
 * attributes, and adding such attributes
 * 
 * The word "internal" near to a method signature means that the method is meant
 * to be used internally by the SDK
 */
public class CMSDKInternalEventUtils {

  /**
   * Creates an internal {@code app event} with the data given only
   * 
   * @param cmsdkInternalEventType
   *          the internal {@code app event} type
   * @return an internal {@code app event} with the data given
   */
  public static AppEvent createCMSDKInternalAppEvent(
      AppEvent.CMSDKInternalEventTypes cmsdkInternalEventType) {
    // A fresh empty map is passed, so the event never carries null extras.
    return createCMSDKInternalAppEvent(cmsdkInternalEventType,
        new HashMap<String, String>());
  }

  /**
   * Creates an internal {@code app event} with the data given
   * 
   * @param cmsdkInternalEventType
   *          the internal {@code app event} type
   * @param extraData
   *          possible extra data to attach to the event
   * @return an internal {@code app event} with the data given
   */
  public static AppEvent createCMSDKInternalAppEvent(
      AppEvent.CMSDKInternalEventTypes cmsdkInternalEventType,
      HashMap<String, String> extraData) {
    // The no-arg constructor skips the type mapping, so an internal name such as start stays the
    // event type instead of becoming app_action.
    AppEvent ret = new AppEvent();
    ret.timestamp = PersistentConfiguration.getInstance().getTimeStamp();
    ret.setLocationData();
    ret.eventType = cmsdkInternalEventType.name();
    // The caller's map is stored as is, not copied. Later changes to it show in the event, and
    // null stays null.
    ret.extraData = extraData;
    ret.setMarkersData();

    return ret;
  }

  /**
   * Creates an {@code app event} of type {@code app_action} whose action is
   * the given internal type
   * 
   * @param cmsdkInternalEventType
   *          the internal {@code app event} type
   * @param extraData
   *          possible extra data to attach to the event
   * @return an {@code app event} of type {@code app_action} with the data given
   */
  public static AppEvent createCMSDKInternalAppEventWithAppAction(
      AppEvent.CMSDKInternalEventTypes cmsdkInternalEventType,
      HashMap<String, String> extraData) {
    // A null map is replaced. Otherwise the caller's map is changed in place.
    if (extraData == null)
      extraData = new HashMap<String, String>();

    // This overwrites any existing action. For example set_profile gives type app_action with
    // extras {action=set_profile}.
    extraData.put(AppEvent.EventExtra.ACTION,
        cmsdkInternalEventType.name());

    AppEvent ret = new AppEvent();
    ret.timestamp = PersistentConfiguration.getInstance().getTimeStamp();
    ret.setLocationData();

    ret.eventType = AppEvent.EventTypes.app_action.name();
    ret.extraData = extraData;
    ret.setMarkersData();

    return ret;
  }

  /**
   * Creates an internal MediaEvent with the data given only
   * 
   * @param mediaId the id of the media the event refers to
   * @param cmsdkInternalEventType the internal media event type
   * @return an internal MediaEvent with the data given
   */
  public static MediaEvent createCMSDKInternalNotificationMediaEvent(String mediaId,
      MediaEvent.CMSDKInternalEventTypes cmsdkInternalEventType) {
    return createCMSDKInternalNotificationMediaEvent(mediaId,
        cmsdkInternalEventType, new HashMap<String, String>());
  }

  /**
   * Creates an internal MediaEvent with the data given
   * 
   * @param mediaId
   *          the id of the media the event refers to
   * @param cmsdkInternalEventType
   *          the internal media event type
   * @param extraData
   *          possible extra data to attach to the event
   * @return an internal MediaEvent with the data given
   */
  public static MediaEvent createCMSDKInternalNotificationMediaEvent(String mediaId,
      MediaEvent.CMSDKInternalEventTypes cmsdkInternalEventType,
      HashMap<String, String> extraData) {
    // As with the app event factories, fields are set directly and mediaKind is always
    // notification.
    MediaEvent ret = new MediaEvent();
    ret.timestamp  = PersistentConfiguration.getInstance().getTimeStamp();
    ret.setLocationData();

    ret.eventType = cmsdkInternalEventType.name();
    ret.mediaId   = mediaId;
    ret.mediaKind = INTERNAL_MEDIA_KIND_NOTIFICATION;
    ret.extraData = extraData;
    ret.setMarkersData();

    return ret;
  }
  
  /**
   * Creates a {@code media event} of type {@code app_action} whose action is
   * the given internal type
   * 
   * @param mediaId the id of the media the event refers
   * @param cmsdkInternalEventType the internal media event type
   * @return a {@code media event} of type {@code app_action} with the data given
   */
  public static MediaEvent createCMSDKInternalNotificationMediaEventWithAppAction(
      String mediaId, MediaEvent.CMSDKInternalEventTypes cmsdkInternalEventType) {
    MediaEvent ret = new MediaEvent();
    ret.timestamp  = PersistentConfiguration.getInstance().getTimeStamp();
    ret.setLocationData();

    ret.eventType = MediaEvent.EventTypes.app_action.name();
    ret.mediaId = mediaId;
    ret.mediaKind = INTERNAL_MEDIA_KIND_NOTIFICATION;

    // A new map is used, so no caller data is attached.
    HashMap<String, String> extraData = new HashMap<String, String>();
    extraData.put(AppEvent.EventExtra.ACTION, cmsdkInternalEventType.name());
    ret.extraData = extraData;
    ret.setMarkersData();
    return ret;
  }
  

  /**
   * Unlike the overloads above, this takes a public EventTypes value. extraData may be null and is
   * stored as is.
   */
  public static MediaEvent createCMSDKInternalNotificationMediaEvent(String mediaId,
                                                              MediaEvent.EventTypes eventType,
                                                              HashMap<String, String> extraData) {
    MediaEvent ret = new MediaEvent();
    ret.timestamp = PersistentConfiguration.getInstance().getTimeStamp();
    ret.setLocationData();

    ret.eventType = eventType.name();
    ret.mediaId = mediaId;
    ret.mediaKind = INTERNAL_MEDIA_KIND_NOTIFICATION;
    ret.extraData = extraData;
    ret.setMarkersData();
    return ret;
  }

  /**
   * Creates an internal ConsumptionEvent with the data given only
   * 
   * @param mediaId the id of the media the event refers
   * @param consumptionType the type of this new ConsumptionEvent
   * @param deliveryId a possible deliveryId to attach to this new ConsumptionEvent
   * @param extraData possible extra data to attach to this new ConsumptionEvent
   * @return an internal ConsumptionEvent with the data given
   */
  public static ConsumptionEvent createCMSDKInternalNotificationConsumptionEvent(
      String mediaId, CMSDKTypes.ConsumptionType consumptionType, String deliveryId,
      HashMap<String, String> extraData) {
    // This factory does not assign eventType.
    ConsumptionEvent ret = new ConsumptionEvent();
    ret.timestamp = PersistentConfiguration.getInstance().getTimeStamp();
    ret.setLocationData();

    ret.mediaId = mediaId;
    ret.mediaKind = INTERNAL_MEDIA_KIND_NOTIFICATION;
    // consumptionType must not be null, since name() is called on it.
    ret.consumptionType = consumptionType.name();
    ret.deliveryId = deliveryId;
    ret.extraData = extraData;
    ret.setMarkersData();
    return ret;
  }

  /**
   * Adds an extra data entry to the given {@code event}
   * 
   * @param event the event to add the extra data to
   * @param key the key of the new extra data
   * @param value the value associated with the given {@code key}
   * @return the given event with the {@code extraData} added or null if the
   *         event has not been allocated yet
   */
  public static Event addExtraData(Event event, String key, String value) {
    // A null event is returned as null rather than rejected.
    if (event == null)
      return null;

    if (event.extraData == null)
      event.extraData = new HashMap<String, String>();

    // The value is written straight into the map, without the key renaming of
    // addValidatedExtraData, and replaces any existing value.
    event.extraData.put(key, value);
    return event;
  }

  /**
   * Create the internal Event-extra data, based on the current runtime
   * environment
   */
  private static HashMap<String, String> createInternalExtra() {
    HashMap<String, String> add = new HashMap<String, String>();

    // Wi-Fi wins: mobile is checked only without Wi-Fi, and the key is left out when neither is
    // connected.
    final boolean wifi = Utils.isWifiConnected();
    final boolean is3G = !wifi && Utils.is3GConnected();
    if (wifi || is3G)
      add.put(AppEvent.EventExtra.NETWORK, wifi ? "wifi" : "mobile");
    // IP addresses are added only when the configuration allows sensitive data.
    if (Configuration.shouldIncludeSensitiveData()) {
      final String local = Utils.getIpv4();

      if (!TextUtils.isEmpty(local))
        add.put(IPV4, local);
    }
    if (Configuration.shouldIncludeSensitiveData()) {
      final String localV6 = Utils.getLocalIpV6();
      if (!TextUtils.isEmpty(localV6))
        add.put(IPV6, localV6);
    }

    // The operator is read from the cached value. An empty or null value is left out.
    final String netOp = PersistentConfiguration.getInstance()
        .getNetworkOperatorCacheValue();
    if (!TextUtils.isEmpty(netOp))
      add.put(NETWORK_OPERATOR, netOp);

    return add;
  }

  /**
   * Add the internal Event-extra data, based on the current runtime
   * environment. When called with a non-null argument, the data will be
   * collected there.
   * 
   * @param data the extra data hashmap to append values to
   * @return the same hashmap as passed in, with additions; or if the arg is
   *         null, a new one allocated.
   */
  public static HashMap<String, String> addInternalExtra(HashMap<String, String> data) {
    // Internal values replace same-named keys in data, which is changed in place.
    HashMap<String, String> intra = createInternalExtra();
    if (data == null)
      return intra;

    data.putAll(intra);
    return data;
  }

  /**
   * Adds the internal extra data into a JSONObject. This method is used
   * to add data that comes from {@linkplain CMSDKInternalEventUtils#createInternalExtra()}
   * which return a <tt>HashMap</tt>
   * @param jsonObject the Json object in which the data has to be added
   * @return the jsonObject with the extra data added
   */
  static JSONObject addInternalExtra2Json(JSONObject jsonObject) {

    String key;
    String value;
    HashMap<String, String> extraData = createInternalExtra();

    // Each key is put separately, so a JSONException on one is logged and the rest are still
    // added. Existing keys in jsonObject are replaced.
    for (Iterator<String> it = extraData.keySet().iterator(); it.hasNext();) {
      key = it.next();
      value = extraData.get(key);
      try {
        jsonObject.put(key, value);
      } catch (JSONException e) {
        e.printStackTrace();
      }

    }

    return jsonObject;
  }

  /**
   * Adds an event stream id to a copy of the given extra data if the given
   * {@code id} is not empty. The id is stored under the key <tt>EVENT_ID</tt>.
   * 
   * @param data the extra data from the event to be modified
   * @param id the id of the event stream
   * @return a copy of {@code data} with the id, or {@code data} itself if the id is empty
   */
  public static HashMap<String, String> addExtraEventId(HashMap<String, String> data, String id) {
    // An empty or null id returns data itself, which may be null.
    if (TextUtils.isEmpty(id))
      return data;

    // safe copy of the HashMap
    data = (data != null) ? new HashMap<String, String>(data)
        : new HashMap<String, String>();

    // Only the copy gets the id, so the caller's map is unchanged.
    data.put(EVENT_ID, id);
    return data;
  }

  /**
   * Every notification factory here sets this mediaKind.
   */
  public static final String INTERNAL_MEDIA_KIND_NOTIFICATION = "notification";

  private static final String IPV4 = "_ipv4";

  private static final String IPV6 = "_ipv6";
  private static final String NETWORK_OPERATOR = "_network_operator";

  private static final String EVENT_ID = "_event_stream_id";
}
