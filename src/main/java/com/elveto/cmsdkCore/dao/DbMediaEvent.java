/*
 * Maps one row of the MediaEvents table, an event type tied to a media id and kind, to and from
 * Android database types, and converts it into a MediaEvent through getEventCopy.
 * getInitializedObject reads the cursor's current row into a new instance. getObjectFieldValues
 * gives the values to store and leaves out the id until it is positive. Unlike DbConsumptionEvent,
 * the media getters return the raw fields and so can return null. All fields are final.
 */
package com.elveto.cmsdkCore.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.events.Event;
import com.elveto.cmsdkCore.events.MediaEvent;

public class DbMediaEvent implements Itemable, WithEventsCounterpart {

    /**
     * Table-qualified names keep the columns distinct when this table is joined with another.
     * Latitude and longitude appear here in the opposite order to the fields.
     */
    public static final transient String[] COLUMNS = new String[]{
            "MediaEvents.id",
            "MediaEvents.event_type",
            "MediaEvents.media_id",
            "MediaEvents.media_kind",
            "MediaEvents.user_id",
            "MediaEvents.timestamp",
            "MediaEvents.longitude",
            "MediaEvents.latitude",
            "MediaEvents.extra_data",
    };
    /**
     * local primary key
     */
    private final long id;
    /**
     * name of the event
     */
    private final String eventType;
    /**
     * what item was used
     */
    private final String mediaId;
    /**
     * what kind of item it is
     */
    private final String mediaKind;
    /**
     * user id which is currently sending the events
     */
    private final long userId;
    /**
     * Point in time when the event was created
     */
    private final String timestamp;
    /**
     * latitude of the user when the event was created
     */
    private final double latitude;
    /**
     * longitude of the user when the event was created
     */
    private final double longitude;

    private final String extraData;

    /**
     * Builds an empty instance. The id -1 marks it unsaved, and the coordinates are
     * Double.MAX_VALUE, a value no real coordinate takes, instead of the real position 0.
     */
    public DbMediaEvent() {
        this.id = -1;
        this.eventType = null;
        this.mediaId = null;
        this.mediaKind = null;
        this.userId = 0;
        this.timestamp = null;
        this.latitude = Double.MAX_VALUE;
        this.longitude = Double.MAX_VALUE;
        this.extraData = null;
    }

    @Override
    public Event getEventCopy() {
        return new MediaEvent(this);
    }

    public String getExtraData() {
        return extraData;
    }

    @Override
    public long[] getId() {
        return new long[]{id};
    }

    @Override
    public String[] getIdColumnName() {
        return new String[]{getPrimaryIdColumnName()};
    }

    @Override
    public Itemable getInitializedObject(Cursor cursor) {
        // Columns are read by bare name, so the cursor must expose them without the table prefix.
        // The receiver's own fields are not used.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        String eventType = cursor.getString(cursor.getColumnIndex("event_type"));
        String mediaId = cursor.getString(cursor.getColumnIndex("media_id"));
        String mediaKind = cursor.getString(cursor.getColumnIndex("media_kind"));
        long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        String extra = cursor.getString(cursor.getColumnIndex("extra_data"));

        return new DbMediaEvent(id, eventType, mediaId, mediaKind, userId, timestamp, latitude, longitude, extra);
    }

    @Override
    public String getJoinKeyName(Itemable otherItemable) {
        // Only DbUserEntry has a join key; other tables get an empty string.
        if (otherItemable instanceof DbUserEntry)
            return "MediaEvents.user_id";
        return "";
    }

    @Override
    public String getJoinKind(Itemable otherItemable) {
        // Padded with spaces so it can be placed between table names as it is.
        return " JOIN ";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMediaId() {
        // Returned as it is, so null comes back when the row has no media id.
        return mediaId;
    }

    public String getMediaKind() {
        return mediaKind;
    }

    /**
     * The event type, not the media id, serves as the name.
     */
    @Override
    public String getName() {
        return eventType;
    }

    @Override
    public ContentValues getObjectFieldValues() {
        ContentValues values = new ContentValues();

        // Ids of 0 or below, such as the placeholder's -1, are left out so they are never written
        // as the key.
        if (id > 0)
            values.put("id", id);
        values.put("event_type", eventType);
        values.put("media_id", mediaId);
        values.put("media_kind", mediaKind);
        values.put("user_id", userId);
        values.put("timestamp", timestamp);
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        values.put("extra_data", extraData);

        return values;
    }

    @Override
    public long getPrimaryId() {
        return id;
    }

    @Override
    public String getPrimaryIdColumnName() {
        return "id";
    }

    @Override
    public String[] getTableColumns() {
        return DbMediaEvent.COLUMNS;
    }


    @Override
    public String getTableName() {
        return "MediaEvents";
    }

    public String getTimestamp() {
        return timestamp;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String getUserIdColumnName() {
        return "user_id";
    }

    /**
     * Parameters follow the field order, which is also the order in which getInitializedObject
     * passes its values.
     */
    public DbMediaEvent(long id, String eventType, String mediaId, String mediaKind, long userId, String timestamp, double latitude, double longitude, String extraData) {
        this.id = id;
        this.eventType = eventType;
        this.mediaId = mediaId;
        this.mediaKind = mediaKind;
        this.userId = userId;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.extraData = extraData;
    }
}
