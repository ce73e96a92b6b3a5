package com.elveto.cmsdkCore.events;

import android.content.Context;
import android.text.TextUtils;

import com.elveto.cmsdkCore.CMSDKTypes;
import com.elveto.cmsdkCore.configuration.PersistentConfiguration;
import com.elveto.cmsdkCore.dao.DbMediaEvent;
import com.elveto.cmsdkCore.db.CMSDKDatabaseFetcher;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.util.JSONParserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Event interacting with an item (book, track, etc.). Initialized with its designated media id.*/
public class MediaEvent extends Event {
	
	/** Serial ID **/
	private static final long serialVersionUID = 84361374745154201L;
	
	/** EventExtra: Extra Data fields dedicated to be used with MediaEvents.*/
	private static final class EventExtra {
		/** Reserved key, replaced by ACTION_SUBST. */
		private static final String ACTION = "action";
		/** Replacement key for ACTION. */
		private static final String ACTION_SUBST = "_action";
	}

	/** EventTypes: Different event types.*/
	public static enum EventTypes {
		/**
		 * Names are matched exactly and case-sensitively by isNameInEventTypes().
		 */
		open, close, download, setting, search, bookmark, highlight, credit_create, credit_redeem, purchase,
		coupon_create, coupon_redeem, purchase_cancel, coupon_cancel, uncache, fingerprint_id,
		app_action;
	}

	/** Internal event types. */
	public static enum CMSDKInternalEventTypes {
		
		/** Notification Receipt. */
		notification_rcpt,
		
		/** Notification Click. */
		notification_click,
		
		/** Message Open. */
		msg_open,
		
		/** Message Delete. */
		msg_delete
	}
	
	/** The web service name of a MediaEvent.*/
	private static final String WS = "MediaEvent";
	
	/** The media id.*/
	protected String mediaId;
	
	/** The kind (e.g. audio) of media.*/
	protected String mediaKind;

	/** The event type.*/
	protected String eventType;
	/** Event specific db entity.*/
	private transient DbMediaEvent dbMediaEvent;
	
	/** The consumption type.*/
	protected CMSDKTypes.ConsumptionType consumptionType = CMSDKTypes.ConsumptionType.none;

	/** Empty constructor.*/
	public MediaEvent() {}

	/** Constructor.
	 * @param mediaId Media Id. 
	 * @param contentType Subclass type {@link CMSDKTypes.ContentType ContentType}.
	 * @param eventType Event Type type {@link EventTypes EventTypes} or null.
	 * @param extraData Extra Data or null.*/
	public MediaEvent(String mediaId, CMSDKTypes.ContentType contentType, String eventType, HashMap<String,String> extraData) {
		
		// contentType must be non-null. The super constructor has already loaded location data.
		super(PersistentConfiguration.getInstance().getTimeStamp());
		setMediaId(mediaId);
		setMediaKind(contentType.toString());
		
		//  first set extra data so logged events can properly store special cases in its extra data!
		setExtraData(extraData);	
		
		// test if event type is set to use app action
		if (TextUtils.isEmpty(eventType)) {
			
			// A null or empty event type is sent as app_action.
			this.eventType = EventTypes.app_action.toString();
		}
		else if (isNameInEventTypes(eventType)) {
			// event type is a regular event, set directly
			
			this.eventType = eventType;
		}
		else {// custom action defined!
			// presently unknown, we assume this is a custom defined app action event: set whole action and add extra
			// data specifically for that -> will be sent as EventTypes.app_action
			
			this.eventType = EventTypes.app_action.name();
			// The action is put directly, bypassing addValidatedExtraData, so it stays under
			// "action". A caller's own "action" was renamed to "_action", so both are kept.
			// Example: "share" gives event_type app_action with extra {"action":"share"}.
			if (null == this.extraData) {
				this.extraData = new HashMap<String,String>();
			}
			this.extraData.put(EventExtra.ACTION, eventType);
		}
		
		// Markers are added last and overwrite same-named keys; a marker named "action" is renamed
		// to "_action".
		setMarkersData();
	}
	
	/** Constructor sets a MediaEvent based on a db entry.
	 * @param dbMediaEvent Db entry..*/
	public MediaEvent(DbMediaEvent dbMediaEvent) {
		// The content type and null event type are placeholders. The app_action setup and markers
		// from the delegate are overwritten below.
		this(dbMediaEvent.getMediaId(), CMSDKTypes.ContentType.track, null, null);
		
		this.mediaKind = dbMediaEvent.getMediaKind();
		
		this.dbMediaEvent = dbMediaEvent;

		// The stored name is used as-is, without checking it against EventTypes.
		this.eventType = dbMediaEvent.getName();

		this.timestamp = dbMediaEvent.getTimestamp();
		this.latitude = dbMediaEvent.getLatitude();
		this.longitude = dbMediaEvent.getLongitude();

		// retrieve extra data (serialized) and parse it
		this.extraData = JSONParserUtil.parseEventExtra(dbMediaEvent.getExtraData());
	}

	@Override
	protected void addValidatedExtraData(String key, String value) {
		
		// replace reserved key
		if (key.equals(EventExtra.ACTION)) {
			
			key = EventExtra.ACTION_SUBST;
		}
		
		if (null != extraData) {
			extraData.put(key, value);
		}
	}
	
	/** Returns TAG/name of the raw event type set for this event - not restricted to a defined event type value. */
	public String getEventType() {
		return eventType;
	}

	@Override
	public Itemable getItemableExample() {
		return new DbMediaEvent();
	}
	
	@Override
	public Itemable getItemableIfProvided() {
		return dbMediaEvent;
	}

	@Override
	public String getLogDescription() {
		return "MediaEvent:" + getEventType() + "; extra:" + (extraData!=null ? extraData.toString() : "null");
	}

	/** Returns id of media.
	 * @return The media id.**/
	public String getMediaId() {
		return mediaId;
	}

	@Override
	public String getTableName() {
		// DB table name
		return "MediaEvents";
	}

	@Override
	public String getWebService() {
		return WS;
	}
	
	/** Checks whether the incoming action string matches a {@link EventTypes EventTypes} value.
	 * @param eventName Incoming action name.
	 * @return True if the incoming action string has matched a registered EventTypes value.*/
	protected boolean isNameInEventTypes(String eventName) {
		
		// A null or differently cased name never matches.
		for (EventTypes e : EventTypes.values()) {
			
			if (e.name().equals(eventName)) {
				return true;
			}
		}
		
		return false;
	}

	/**	 * Returns event as Object Map.
	 * @return The related returnObjectMap.**/
	@Override
	public Map<Object, Object> returnObjectMap(boolean isDryCycle) {

		Map<Object, Object> eventObjectMap = super.returnObjectMap(isDryCycle);
		eventObjectMap.put("media_id", this.mediaId);
		eventObjectMap.put("media_kind", this.mediaKind);
		eventObjectMap.put("event_type", this.eventType);

		// A consumption type of none is left out of the map.
		if (this.consumptionType!=CMSDKTypes.ConsumptionType.none) {
			eventObjectMap.put("consumption_type", this.consumptionType);
		}
		// extra_event_data is always sent. With no extra data it is built from null instead of a
		// JSON object.
		if (null!=this.extraData && !this.extraData.isEmpty()) {
			eventObjectMap.put("extra_event_data", 
					// the extra_event_data parameter is the json object with its object parameters elements
					CMSDKInternalEventUtils.addInternalExtra2Json(new JSONObject(this.extraData)));
		}
		else {

			eventObjectMap.put("extra_event_data", CMSDKInternalEventUtils.addInternalExtra(null));
		}

		return eventObjectMap;
	}

	/**
	 * Extra data is stored as JSON text, or an empty string when absent. The consumption type is
	 * not stored.
	 */
	@Override
	public void saveToDb(Context context, long uid) {
		
		// create db wrapper object
		CMSDKDatabaseFetcher dbFetcher = new CMSDKDatabaseFetcher(context);

		// write to db: MediaEvent
		dbFetcher.insertMediaEvent(this.eventType, this.mediaId, this.mediaKind, uid, this.timestamp, this.getLatitude(),
				this.getLongitude(),
				((extraData!=null) ? new JSONObject(extraData).toString() : ""));

	}

	/**
	 * Sets id of media e.g. "148".
	 * @param mediaId Value to be set.*/
	public void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	/**
	 * Sets kind of media e.g. "audio".
	 * @param mediaKind Value to be set.**/
	public void setMediaKind(String mediaKind) {
		this.mediaKind = mediaKind;
	}	

	/** Checks if a mediaId is formally valid or empty/ not set.
	 * @param mediaId Id to be checked.
	 * @return True if is valid.*/
	public static boolean checkValidMediaId(String mediaId) {

		// Invalid values are null, empty, whitespace-only, or "0" after trimming; so " 0 " is
		// invalid while "00" is valid.
		boolean ok = true;

		// no media id
		if (TextUtils.isEmpty(mediaId)) {
			ok = false;
		}
		else {
			mediaId = mediaId.trim();
			if (TextUtils.isEmpty(mediaId) || mediaId.equals("0")) {
				ok = false;
			}
		}

		return ok;
	}
}
