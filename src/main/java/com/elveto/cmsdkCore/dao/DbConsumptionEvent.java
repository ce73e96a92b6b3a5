/*
 * Maps one row of the ConsumptionEvents table to and from Android database types. The row holds a
 * media id and kind, a source, start and stop positions, a duration and a complete-play flag.
 * getEventCopy converts it into a ConsumptionEvent. getInitializedObject reads the cursor's
 * current row into a new instance, and getObjectFieldValues gives the values to store. The media
 * getters replace null with an empty string, while getName and getObjectFieldValues use the raw
 * fields. All fields are final.
 */
package com.elveto.cmsdkCore.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.events.ConsumptionEvent;
import com.elveto.cmsdkCore.events.Event;

public class DbConsumptionEvent implements Itemable, WithEventsCounterpart {

    /**
     * Qualified with the table name so the names stay distinct when this table is joined with
     * another. The order here is not the constructor's parameter order.
     */
    public static final transient String[] COLUMNS = new String[]{
            "ConsumptionEvents.id",
            "ConsumptionEvents.media_id",
            "ConsumptionEvents.media_kind",
            "ConsumptionEvents.user_id",
            "ConsumptionEvents.duration",
            "ConsumptionEvents.start_position",
            "ConsumptionEvents.stop_position",
            "ConsumptionEvents.complete_play",
            "ConsumptionEvents.source_type",
            "ConsumptionEvents.timestamp",
            "ConsumptionEvents.longitude",
            "ConsumptionEvents.latitude",
            "ConsumptionEvents.extra_data",
    };
    /**
     * local primary key
     */
    private final long id;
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
     * source of the item
     */
    private final String sourceType;
    /**
     * duration which the user has spent playing the item
     */
    private final long duration;
    /**
     * Position of the item where the user has started playing
     */
    private final long startPosition;
    /**
     * Position of the item where the user has stopped playing
     */
    private final long stopPosition;
    /**
     * was the item played to its end? stored as 1 or 0
     */
    private final long completePlay;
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
     * Builds an empty instance. The id -1 means unsaved, both media strings are null so their
     * getters return an empty string, and the coordinates are Double.MAX_VALUE, which is outside
     * any real range, rather than the real position 0.
     */
    public DbConsumptionEvent() {
        this.id = -1;
        this.mediaId = null;
        this.mediaKind = null;
        this.userId = 0;
        this.sourceType = null;
        this.duration = 0;
        this.startPosition = 0;
        this.stopPosition = 0;
        this.completePlay = 0;
        this.timestamp = null;
        this.latitude = Double.MAX_VALUE;
        this.longitude = Double.MAX_VALUE;
        this.extraData = null;
    }

    public long getCompletePlay() {
        return completePlay;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public Event getEventCopy() {
        return new ConsumptionEvent(this);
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
        // Bare column names are used, so the cursor must expose unprefixed columns. The receiver's
        // fields play no part.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        String mediaId = cursor.getString(cursor.getColumnIndex("media_id"));
        String mediaKind = cursor.getString(cursor.getColumnIndex("media_kind"));
        long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
        String sourceType = cursor.getString(cursor.getColumnIndex("source_type"));
        long duration = cursor.getLong(cursor.getColumnIndex("duration"));
        long startPosition = cursor.getLong(cursor.getColumnIndex("start_position"));
        long stopPosition = cursor.getLong(cursor.getColumnIndex("stop_position"));
        long completePlay = cursor.getLong(cursor.getColumnIndex("complete_play"));
        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
        String extra = cursor.getString(cursor.getColumnIndex("extra_data"));

        // Any positive complete_play becomes true, and 0 or a negative value becomes false. The
        // constructor stores it back as 1 or 0, so a stored 3 comes back from getObjectFieldValues
        // as 1.
        return new DbConsumptionEvent(id, mediaId, mediaKind, userId, duration, startPosition, stopPosition, completePlay > 0, sourceType, timestamp, latitude, longitude, extra);
    }

    @Override
    public String getJoinKeyName(Itemable otherItemable) {
        // Only DbUserEntry yields a join key; any other table gets an empty string.
        if (otherItemable instanceof DbUserEntry)
            return "ConsumptionEvents.user_id";
        return "";
    }

    @Override
    public String getJoinKind(Itemable otherItemable) {
        return " JOIN ";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMediaId() {
        // Null becomes an empty string here, so callers of this getter never see null.
        return mediaId == null ? "" : mediaId;
    }

    public String getMediaKind() {
        return mediaKind == null ? "" : mediaKind;
    }

    @Override
    public String getName() {
        // Concatenates the raw fields, not the getters. A mediaId of "42" and a mediaKind of
        // "video" give "42/video", while a null id gives "null/video".
        return this.mediaId + "/" + this.mediaKind;
    }

    @Override
    public ContentValues getObjectFieldValues() {
        ContentValues values = new ContentValues();

        // Ids of 0 or below, such as the placeholder's -1, are left out of the values.
        if (id > 0)
            values.put("id", id);
        // The raw field goes in, so a null media id or kind is stored as null, not as the empty
        // string the getters show.
        values.put("media_id", mediaId);
        values.put("media_kind", mediaKind);
        values.put("user_id", userId);
        values.put("source_type", sourceType);
        values.put("start_position", startPosition);
        values.put("stop_position", stopPosition);
        values.put("duration", duration);
        // Always 1 or 0 here, as set by the constructors.
        values.put("complete_play", completePlay);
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

    public String getSourceType() {
        return sourceType;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public long getStopPosition() {
        return stopPosition;
    }

    @Override
    public String[] getTableColumns() {
        return DbConsumptionEvent.COLUMNS;
    }

    @Override
    public String getTableName() {
        return "ConsumptionEvents";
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
     * True for any positive stored value, which the constructors limit to 1.
     */
    public boolean isCompletePlay() {
        return completePlay > 0;
    }

    /**
     * Parameter order differs from COLUMNS: duration comes before the positions, and the source
     * type comes after the complete-play flag, which is how getInitializedObject passes them.
     */
    public DbConsumptionEvent(long id, String mediaId, String mediaKind, long userId, long duration, long startPosition, long stopPosition, boolean completePlay, String sourceType, String timestamp, double latitude, double longitude, String extraData) {
        this.id = id;
        this.mediaId = mediaId;
        this.mediaKind = mediaKind;
        this.userId = userId;
        this.sourceType = sourceType;
        this.duration = duration;
        this.startPosition = startPosition;
        this.stopPosition = stopPosition;
        this.completePlay = completePlay ? 1 : 0;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.extraData = extraData;
    }
}
