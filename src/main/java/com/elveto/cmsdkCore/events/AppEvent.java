package com.elveto.cmsdkCore.events;

import android.content.Context;
import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbAppEvent;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.util.JSONBuilderUtil;
import com.elveto.cmsdkCore.util.JSONParserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * This class extends the abstract {@link Event} class, it provides a concrete
 * implementation for app events sourced by the client itself.
 * </p>
 */
public class AppEvent extends Event {

  private static final String TAG = "AppEvent";
  private static final long serialVersionUID = 4641741338710717414L;
  protected String eventType;
  protected String action;
  protected String actionText;
  protected String title;

  @SuppressWarnings("unused")
  public enum EventTypes {
    app_action, background, resume, uninstall, purchase, install, file_scan, restore, upload, download, service_upgrade, error, service_limit, media_consumption, earn_points, redeem_points, consumer_create, device_create, subscription_create, playlist_create, coupon_redeem, coupon_create, search
  }

  /**
   * These names are not in EventTypes, so the public constructors would turn them into app_action.
   * CMSDKInternalEventUtils sets them on eventType directly instead.
   */
  public enum CMSDKInternalEventTypes {
    start, stop, upgrade, _startup_seq, set_profile
  }

  /**
   * Builds an AppEvent. An AppEvent is an event declared by the app supposedly
   * based on a specific user action. There are multiple kinds of AppEvents
   * (or "event types") that can be differentiated by their names.
   *
   * @param eventType A String representing the type of event
   */
  public AppEvent(String eventType) {
    this(eventType, null);
  }

  public AppEvent(String eventType, HashMap<String, String> extraData) {
    // The delegated constructor may already have put an unknown type under ACTION in extraData
    // before setExtraData runs. Markers are then set a second time below.
    this(null, null, null, eventType);
    setExtraData(extraData);
    setMarkersData();
  }

  protected AppEvent(String action, String actionText, String title, String eventType) {
    super(PersistentConfiguration.getInstance().getTimeStamp());
    this.action = action;
    this.actionText = actionText;
    this.title = title;
    // Only EventTypes names are kept as the type. For example "login" becomes app_action with
    // extras {action=login}, and CMSDKInternalEventTypes names such as start are mapped the same
    // way.
    if (TextUtils.isEmpty(eventType)) {
      this.eventType = EventTypes.app_action.toString();
    } else if (isNameInEventTypes(eventType))
      this.eventType = eventType;
    else {
      // unknown types are sent as app_action, with the given name as the action
      this.eventType = EventTypes.app_action.name();
      // Created only when still null, so any entries already present are kept.
      if (this.extraData == null) {
        this.extraData = new HashMap<String, String>();
      }
      this.extraData.put(EventExtra.ACTION, eventType);
    }
    setMarkersData();
  }

  /**
   * Constructor used internally.
   */
  public AppEvent() {
    // Skips the type mapping of the other constructors. Callers set eventType and the other fields
    // directly.
    super();
  }

  /**
   * Builds an AppEvent based on a row of the AppEvents DB table. It is used
   * internally by the SDK to flush events stored in the DB.
   *
   * @param dbAppEvent the stored row
   */
  public AppEvent(DbAppEvent dbAppEvent) {
    // Runs the full constructor chain first, then overwrites time, location, type and extras with
    // the stored values. The stored name is taken as is, without the app_action mapping.
    this(null, null);
    this.dbAppEvent = dbAppEvent;
    this.timestamp = dbAppEvent.getTimestamp();
    this.latitude = dbAppEvent.getLatitude();
    this.longitude = dbAppEvent.getLongitude();
    this.eventType = dbAppEvent.getName();
    this.extraData = JSONParserUtil
        .parseEventExtra(dbAppEvent.getExtraData());
  }

  /**
   * Not serialized. It is null unless the event was built from a stored row.
   */
  private transient DbAppEvent dbAppEvent;

  @Override
  public void saveToDb(Context ctx, long id) {
    CMSDKDatabaseFetcher dba = new CMSDKDatabaseFetcher(ctx);

    // Extras are stored as JSON text, or as an empty string when there are none.
    dba.insertAppEvent(eventType, id, timestamp, getLatitude(),
        getLongitude(),
        extraData != null ? new JSONObject(extraData).toString() : "");
  }

  @Override
  public String getTableName() {
    return "AppEvents";
  }

  @Override
  public String getWebService() {
    return "AppEvent";
  }

  @Override
  public Itemable getItemableExample() {
    return new DbAppEvent();
  }


  @Override
  public Itemable getItemableIfProvided() {
    return dbAppEvent;
  }


  @Override
  protected void addValidatedExtraData(String key, String val) {
      if (key.equals(EventExtra.ACTION)) // transform "action" to "_action" on the way out
        key = EventExtra.ACTION_SUBST;
      if (key.equals(EventExtra.NETWORK)) // we do not send raw, "_network" to the back-end
        key = EventExtra.NETWORK_SUBST; // rather "__network"

      // When extraData is null the entry is dropped, because no map is created here.
      if (extraData != null)
        extraData.put(key, val);
  }

  @Override
  public String getLogDescription() {
    StringBuilder buf = new StringBuilder();
    buf.append("AppEvent:").append(getEventType());
    buf.append("; extra:").append(extraData != null ? extraData.toString() : "null");
    return buf.toString();
  }

  /**
   * Gets a map with the getters used for transforming a Java POJO into POST
   * data
   *
   * @param internal A flag to indicate if the event should be send normally or an internal maintenance event
   * @return A map with the getters used for transforming a Java POJO into POST data
   */
  @Override
  public Map<Object, Object> returnObjectMap(boolean internal) {

    Map<Object, Object> out = super.returnObjectMap(internal);

    Map<Object, Object> eventMap = new HashMap<Object, Object>();
    Map<Object, Object> extraPair = new HashMap<Object, Object>();

    if (!TextUtils.isEmpty(getAction())) {
      extraPair.put("action", getAction());
    }
    if (!TextUtils.isEmpty(getActionText())) {
      extraPair.put("action_text", getActionText());
    }
    if (!TextUtils.isEmpty(getTitle())) {
      extraPair.put("title", getTitle());
    }
    if (extraData != null && !extraData.isEmpty()) {
      // Extras are added after action, action_text and title, so an extra key of the same name
      // wins. For example action="tap" with extra action="open" sends "open".
      extraPair.putAll(extraData);
    }

    eventMap.put("event_type", getEventType());
    // Internal extras are written last and replace same-named keys. With nothing else to send, the
    // value is a HashMap of internal extras rather than a JSONObject.
    if (!extraPair.isEmpty())
      eventMap.put("extra_event_data", CMSDKInternalEventUtils.addInternalExtra2Json(new JSONObject(extraPair)));
    else
      eventMap.put("extra_event_data", CMSDKInternalEventUtils.addInternalExtra(null));

    if (internal) // the back-end expects the flat map
    {
      // Base fields are copied last and replace same-named keys in eventMap.
      eventMap.putAll(out);
      return eventMap;
    } else
    {
      // the event data is sent wrapped in a single-element array
      eventMap.putAll(super.returnObjectMap(false));
      // eventMap already copied event_time on the line above, so only the outer map loses it.
      out.remove("event_time");
      List<Map<Object, Object>> innerList = new ArrayList<Map<Object, Object>>();
      innerList.add(eventMap);
      out.put("event_data_arr", JSONBuilderUtil.createJSONArray(innerList));

      return out;
    }
  }

  /**
   * Gets the action.
   *
   * @return the action
   */
  public String getAction() {
    return action;
  }

  /**
   * Gets the action text.
   *
   * @return the action text
   */
  public String getActionText() {
    return actionText;
  }

  public String getEventType() {
    return eventType;
  }

  /**
   * Gets the title.
   *
   * @return the title
   */
  public String getTitle() {
    return title;
  }

  /**
   * Exact, case-sensitive match against EventTypes only. A null name gives false.
   */
  protected boolean isNameInEventTypes(String name) {
    for (EventTypes evTypes : EventTypes.values()) {
      if (evTypes.name().equals(name))
        return true;
    }
    return false;
  }

  /**
   * Keys used in the extra data of an event.
   */
  public static final class EventExtra {
    /**
     * "duration": the duration of an event
     */
    public final static String DURATION = "duration";
    /**
     * "url": an URL contained in the <tt>extra_event_data</tt> of an event
     */
    public final static String URL = "url";
    /**
     * "_network": the network the client is connected through; "wifi" or "mobile"
     */
    public final static String NETWORK = "_network";
    /**
     * "__network": the substitute of an app-set "_network" value, on the way out
     */
    final static String NETWORK_SUBST = "__network";
    /**
     * "action": the key under which the action of an event is stored
     */
    final static String ACTION = "action";
    /**
     * "_action": the substitute of an app-set "action" value, on the way out
     */
    final static String ACTION_SUBST = "_action";
    public final static String SDK_VER = "sdk_ver";
    public final static String PREV_APP_CODE = "prev_app_code";
    public final static String PREV_APP_VER = "prev_app_ver";
    public final static String GUI_DURATION = "gui_duration";
    public final static String TIME_DELTA = "time_delta";
  }

}
