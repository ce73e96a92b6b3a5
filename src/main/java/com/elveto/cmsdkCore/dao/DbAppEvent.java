/*
 * Maps one app event row of the AppEvents table to and from Android database types, and turns it
 * into an AppEvent through getEventCopy. A row is read by calling getInitializedObject on any
 * instance, which builds a new object from the cursor's current row, and it is written through
 * getObjectFieldValues. The table name, column list, id column and user join key are fixed strings
 * returned for the Itemable interface. Every field is final, so an instance never changes after
 * construction.
 */
package com.elveto.cmsdkCore.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.events.AppEvent;
import com.elveto.cmsdkCore.events.Event;

public class DbAppEvent implements Itemable, WithEventsCounterpart {

    /**
     * Columns are qualified with the table name so they stay unambiguous when this table is joined
     * with another.
     */
    public static final transient String[] COLUMNS = new String[]{
            "AppEvents.id",
            "AppEvents.event_type",
            "AppEvents.user_id",
            "AppEvents.timestamp",
            "AppEvents.longitude",
            "AppEvents.latitude",
            "AppEvents.extra_data",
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
     * Builds an empty instance. The id -1 marks it as not stored, and the coordinates are
     * Double.MAX_VALUE, which no real latitude or longitude can take, instead of 0, which is a
     * real position.
     */
    public DbAppEvent() {
        this.id = -1;
        this.eventType = null;
        this.userId = 0;
        this.timestamp = null;
        this.latitude = Double.MAX_VALUE;
        this.longitude = Double.MAX_VALUE;
        this.extraData = null;
    }

    @Override
    public Event getEventCopy() {
        return new AppEvent(this);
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
        // Columns are looked up by bare name, not by the qualified names in COLUMNS, so the cursor
        // must expose them unprefixed. The receiver's own fields are not used.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        String eventType = cursor.getString(cursor.getColumnIndex("event_type"));
        long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        String extra = cursor.getString(cursor.getColumnIndex("extra_data"));

        return new DbAppEvent(id, eventType, userId, timestamp, latitude, longitude, extra);
    }

    @Override
    public String getJoinKeyName(Itemable otherItemable) {
        // Only a DbUserEntry gives a join key; any other table gets an empty string.
        if (otherItemable instanceof DbUserEntry)
            return "AppEvents.user_id";
        return "";
    }

    @Override
    public String getJoinKind(Itemable otherItemable) {
        // Spaces on both sides let the keyword be concatenated directly between table names.
        return " JOIN ";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getName() {
        return eventType;
    }

    @Override
    public ContentValues getObjectFieldValues() {
        ContentValues values = new ContentValues();

        // An id of 0, or the -1 of an unsaved instance, is left out, so it is never written as the
        // key.
        if (id > 0)
            values.put("id", id);
        values.put("event_type", eventType);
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
        return DbAppEvent.COLUMNS;
    }


    @Override
    public String getTableName() {
        return "AppEvents";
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

    public DbAppEvent(long id, String eventType, long userId, String timestamp, double latitude, double longitude, String extraData) {
        this.id = id;
        this.eventType = eventType;
        this.userId = userId;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.extraData = extraData;
    }
}
