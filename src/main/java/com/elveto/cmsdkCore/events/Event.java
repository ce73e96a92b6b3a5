package com.elveto.cmsdkCore.events;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.elveto.cmsdkCore.configuration.Configuration;
import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.logic.location.LocationFetchManager;
import com.elveto.cmsdkCore.managers.markers.MarkerManager;
import com.elveto.cmsdkCore.util.Logger;
import com.elveto.cmsdkCore.util.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/** A Class being semantic over event types.<br/> 
 * Feaures general operation necessary for the handling of events.
 * Should me extended by classes implementing services. */
public abstract class Event implements Serializable {

	/** custom serial version UID */
	private static final long serialVersionUID = -372566030966285846L;
	/** EVENT_TIME: FIELDNAME */
	protected static final String EVENT_TIME = "event_time";
	/** TIMESTAMP: FIELDNAME */
	protected static final String TIMESTAMP = "timestamp";
	/** Event time stamp (when event was logged). */
	protected String timestamp;
	/** The TAG used for logging inside this class. */
	private static final String TAG = "Event";
	/** Map to hold Extra Data. */
	protected HashMap<String, String> extraData;
	/** Latitude Max Value indicating, that the Field was not set or can not be used. */
	protected double latitude = Double.MAX_VALUE; 
	/** Longitude Max Value indicating, that the Field was not set or can not be used. */
	protected double longitude =  Double.MAX_VALUE;

	/**
	 * Leaves timestamp and extraData null and keeps the MAX_VALUE location sentinels.
	 */
	public Event() {}

    /** Checks if latitude and longitude data are on the valid value ranges. The value ranges:
     * Latitude: Max/Min 90/-90
     * Longitude: Max/Min 180/-180
     * @param latitude Latitude value to be checked.
     * @param longitude Longitude value to be checked.
     * @return True if passes check.*/
    public static boolean containsValidLatitudeLongitudeValues(double latitude, double longitude) {

		// Bounds are inclusive. The MAX_VALUE sentinel and NaN both fail, so an unset location is
		// never sent.
		return (Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180); 
    }

    /** Puts latitude and longitude directly as double types to a Object Map if both values pass
     * {@link containsValidLatitudeLongitudeValues} call. Does NOT map to JSON so values are correctly returned as number!
     * @param eventObjectMap Object map to put the latitude and longitude values to.
     * @param latitude Latitude value to be added.
     * @param longitude Longitude value to be added.*/
    public static void putLatitudeLongitudeValuesIfValid(Map<Object,Object> eventObjectMap, double latitude, double longitude){

    	// If either value is invalid, both are left out.
    	if (!containsValidLatitudeLongitudeValues(latitude, longitude)) {
			return;
		}
    	
		eventObjectMap.put("latitude", latitude);
		eventObjectMap.put("longitude", longitude);
    }

	/** Adds extra data to the event.
	 * @param key Extra data name.
	 * @param value Extra data value.
	 * @return The class to which the field has been added.*/
	public Event addExtraData(String key, String value) {

		// The map is created here, so subclass overrides of addValidatedExtraData always get a
		// non-null map on this path.
		if (null == extraData) {
			extraData = new HashMap<String, String>();
		}
		
		// Subclasses may rename the key before storing it.
		addValidatedExtraData(key, value);

		return this;
	}

	/** Performs the addition of extra data to ANY extra based on the incoming filtered key-value-pair. To allow
	 * override features for certain event types. 
	 * @param key Extra data name.
	 * @param value Extra data value.*/
	protected void addValidatedExtraData(String key, String value) {

		// The null check only matters for direct calls that bypass addExtraData().
		if (null != extraData) {
			extraData.put(key, value);
		}
	}

    /** Return table name of derived type in database.
	 * @return The default table name**/
	public abstract String getTableName();

/** @return An empty example of the required db type to provide a template for insert statement creation **/
	public abstract Itemable getItemableExample();

	/** Return latitude.
	 * @return The the latitude.*/
	public double getLatitude() {
		return latitude;
	}

	/** Return longitude.
	 * @return The longitude.*/
	public double getLongitude() {
		return longitude;
	}

	/** Stores the event into the database with the given user id.
	 * @param context Context used by the database method.
	 * @param id User id. */
	public abstract void saveToDb(Context context, long id);

	/** Optionally connected database entry or null if not initialized.
	 * @return Database entry initializing the event or foreign key.**/
	public abstract Itemable getItemableIfProvided();
	
	/** Returns the timestamp value for when the event was instantiated / provided to a CMSDK method for logging.
	 * @return Timestamp provided as String*/
	public String getTimestamp() {
		return timestamp;
	}

	/** Returns item description for logging.
	 * @return The log description.*/
	public abstract String getLogDescription();
	
	/** Returns related  web service name.
	 * @return The webservice name.*/
	public abstract String getWebService();
	
	/** @return True if this event needs a special flush; false by default.*/
	public boolean requiresSpecialFlush() {
		return false;
	}
	
	/** @return Map Object to be used for the creation of events (and subclasses) GET and POST parameters. **/
	public Map<Object, Object> returnObjectMap(boolean isDryCycle) {

		// event_time is always put, even when the timestamp is null.
		Map<Object,Object> eventObjectMap = new HashMap<Object,Object>();
		eventObjectMap.put(EVENT_TIME, timestamp);
		putLatitudeLongitudeValuesIfValid(eventObjectMap, this.latitude, this.longitude);

		return eventObjectMap;
	}

	/** Set extra data to events from provided map.
	 * @param extra Map to be added.*/
	public Event setExtraData(Map<String, String> extra) {

		if (null!=extra) {
			// Each entry passes through addExtraData(), so reserved-key renaming applies, and
			// existing keys are overwritten.
			for(String key: extra.keySet()) {
				this.addExtraData(key, extra.get(key));
			}
		}
		return this;
	}

	/** Set latitude description.
	 * @param latitude Value to be set.*/
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	
	/** Loads location data...*/
	protected void setLocationData() {
		
		// Without a context or with fetching off, the MAX_VALUE sentinels remain.
		if (null!=Configuration.GLOBALCONTEXT && Configuration.isLocationFetchingOn()) {
			
			if (Utils.checkCoarseLocationPermission()) {

				Location location = LocationFetchManager.getInstance().getLastKnownLocation();

				// With no last known location, the sentinels remain.
				if (null != location) {
					this.latitude = location.getLatitude();
					this.longitude = location.getLongitude();
				}
			}
			else {
				Logger.log(TAG, "Event: permission ACCESS_COARSE_LOCATION has NOT been granted!");
			}
		}
	}

	/**
	 * Set longitude description.
	 * @param longitude Value to be set.*/
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
	/** Updates the extra data for marking properly with those markers active during this event.*/
	protected void setMarkersData() {
		// add active markers data
		Map<String, String> extra = MarkerManager.getInstance().fetchCurrentMarkers();

		// Null or empty marker values are skipped. Markers overwrite extra data keys of the same
		// name.
		if (null!=extra && !extra.isEmpty())  {
			for (String key : extra.keySet()) {
				String val = extra.get(key);
				if (!TextUtils.isEmpty(val)) {
					addExtraData(key, val);
				}
			}
		}		
	}

	/** Set event time.
	 * @param timestamp Value to be set.*/
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/** Standard constructor - sets latitude and logitude directly.
	 * @param timestamp Proper timestamp.
	 * @param latitude The latitude value.
	 * @param longitude The longitude value.*/
	protected Event(String timestamp, double latitude, double longitude) {
		// Unlike the single-argument constructor, this one does not load location data.
		this.timestamp = timestamp;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/** Standard constructor.
	 * @param timestamp Proper timestamp.*/
	protected Event(String timestamp) {
		this.timestamp = timestamp;
		// Location is looked up during construction, before any subclass fields are assigned.
		setLocationData();
	}

}
