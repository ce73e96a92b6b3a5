package com.elveto.cmsdkCore.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.events.CMSDKInternalNotificationEvent;
import com.elveto.cmsdkCore.events.Event;

/**
 * The type Db notification event.
 */
public class DbNotificationEvent implements Itemable, WithEventsCounterpart {

    /**
     * Names are prefixed with the table so they stay unambiguous when this table is joined with
     * Users on user_id. getInitializedObject reads the bare names, so the cursor must expose each
     * column under its unqualified name.
     */
    public static final transient String[] COLUMNS = {
            "NotificationEvents.id",
            "NotificationEvents.user_id",
            "NotificationEvents.media_id",
            "NotificationEvents.event_type",
            "NotificationEvents.extra_data",
            "NotificationEvents.timestamp",
            "NotificationEvents.longitude",
            "NotificationEvents.latitude"
    };

    private final long id;
    private final String eventType;
    private final String mediaId;
    private final long userId;
    /**
     * The timestamp is kept as text, so it is passed through unparsed both ways.
     */
    private final String timestamp;
    private final double latitude;
    private final double longitude;
    private final String extraData;

    /**
     * Instantiates a new Db notification event with default data.
     */
    public DbNotificationEvent(){
        // An id of -1 marks an event not yet stored.
        this.id = -1;
        this.eventType = null;
        this.mediaId = null;
        this.userId = 0;
        this.timestamp = null;
        // Double.MAX_VALUE lies far outside any real latitude (±90) or longitude (±180), so a
        // default object cannot be taken for a real position.
        this.latitude = Double.MAX_VALUE;
        this.longitude = Double.MAX_VALUE;
        this.extraData = null;
    }

    public DbNotificationEvent(long id, String eventType, String mediaId, long userId, String timestamp, double latitude, double longitude, String extraData) {
        this.id = id;
        this.eventType = eventType;
        this.mediaId = mediaId;
        this.userId = userId;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.extraData = extraData;
    }

    /**
     * Gets extra data.
     *
     * @return the extra data
     */
    public String getExtraData() {
        return extraData;
    }

    /**
     * Gets initialized object.
     *
     * @param cursor the cursor
     * @return the initialized object
     */
    @Override
    public Itemable getInitializedObject(Cursor cursor) {
        // Each column is read by its bare name. If the cursor lacks one, getColumnIndex returns -1
        // and the read fails.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        String eventType = cursor.getString(cursor.getColumnIndex("event_type"));
        String mediaId = cursor.getString(cursor.getColumnIndex("media_id"));
        long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        String extraData = cursor.getString(cursor.getColumnIndex("extra_data"));

        return new DbNotificationEvent(id, eventType, mediaId, userId, timestamp, latitude, longitude, extraData);
    }

    @Override
    public String getJoinKeyName(Itemable itemable) {
        // Joins are defined only against Users, through user_id. Any other partner gets an empty
        // key.
        return (itemable instanceof DbUserEntry) ? "NotificationEvents.user_id" : "";
    }

    @Override
    public String getJoinKind(Itemable itemable) {
        return " JOIN ";
    }

    /**
     * Gets latitude.
     *
     * @return the latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Gets longitude.
     *
     * @return the longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Gets media id.
     *
     * @return the media id
     */
    public String getMediaId() {
        return mediaId;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    @Override
    public String getName() {
        // The event type serves as this row's name.
        return eventType;
    }

    /**
     * Gets object field values.
     *
     * @return the object field values
     */
    @Override
    public ContentValues getObjectFieldValues() {
        ContentValues values = new ContentValues();

        // An id of 0 or below, such as the -1 default, is left out of the values.
        if(id > 0){ // unsaved rows leave the id to the database
            values.put("id", id);
        }

        values.put("event_type", eventType);
        values.put("media_id", mediaId);
        values.put("user_id", userId);
        values.put("timestamp", timestamp);
        // Coordinates are written unchanged, so the Double.MAX_VALUE default is stored as is.
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        values.put("extra_data", extraData);

        return values;
    }

    /**
     * Gets primary id.
     *
     * @return the primary id
     */
    @Override
    public long getPrimaryId() {
        return id;
    }

    /**
     * Gets primary id column name.
     *
     * @return the primary id column name
     */
    @Override
    public String getPrimaryIdColumnName() {
        return "id";
    }

    @Override
    public String[] getIdColumnName() {
        return new String[]{getPrimaryIdColumnName()};
    }

    /**
     * Get table columns string [ ].
     *
     * @return the string [ ]
     */
    @Override
    public String[] getTableColumns() {
        return COLUMNS;
    }

    /**
     * Gets table name.
     *
     * @return the table name
     */
    @Override
    public String getTableName() {
        return "NotificationEvents";
    }

    /**
     * Gets timestamp.
     *
     * @return the timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public long[] getId() {
        // The key is the single primary id, wrapped in a new array on each call.
        return new long[]{getPrimaryId()};
    }

    /**
     * Gets user id.
     *
     * @return the user id
     */
    public long getUserId() {
        return userId;
    }

    @Override
    public String getUserIdColumnName() {
        return "user_id";
    }

    @Override
    public Event getEventCopy() {
        // The event copy is built from this row's values.
        return new CMSDKInternalNotificationEvent(this);
    }
}
