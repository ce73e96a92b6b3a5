/*
 * Maps one campaign play row of the CampaignEvents table to and from Android database types, and
 * converts it into a CampaignPlayEvent through getEventCopy. getInitializedObject reads the
 * cursor's current row into a new instance, and getObjectFieldValues produces the values to store.
 * Both use the same unqualified column names. The complete-play flag travels as a boolean through
 * the full constructor but is held and stored as the number 1 or 0. All fields are final.
 */
package com.elveto.cmsdkCore.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.events.CampaignPlayEvent;
import com.elveto.cmsdkCore.events.Event;

public class DbCampaignPlayEvent implements Itemable, WithEventsCounterpart {

    /**
     * Table-qualified names; the campaign id is stored under camp_id, not under a campaign_id
     * column.
     */
    public static final transient String[] COLUMNS = new String[]{
            "CampaignEvents.id",
            "CampaignEvents.user_id",
            "CampaignEvents.media_id",
            "CampaignEvents.camp_id",
            "CampaignEvents.duration",
            "CampaignEvents.complete_play",
            "CampaignEvents.play_type",
            "CampaignEvents.timestamp",
            "CampaignEvents.longitude",
            "CampaignEvents.latitude"
    };
    /**
     * local primary key
     */
    private final long id;
    /**
     * user id which is currently sending the events
     */
    private final long userId;
    /**
     * what item was used
     */
    private final String mediaId;
    /**
     * campaign id which contains the item that was used
     */
    private final long campaignId;
    /**
     * duration which the user has spent playing the item
     */
    private final long duration;
    /**
     * was the item played to its end? stored as 1 or 0
     */
    private final long completePlay;
    /**
     * the play type of the play
     */
    private final String playType;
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


    /**
     * Builds an empty instance. The id -1 marks it unsaved, and Double.MAX_VALUE lies outside any
     * real coordinate range, whereas 0 would be a real position.
     */
    public DbCampaignPlayEvent() {
        this.id = -1;
        this.userId = 0;
        this.mediaId = null;
        this.campaignId = 0;
        this.duration = 0;
        this.completePlay = 0;
        this.playType = null;
        this.timestamp = null;
        this.latitude = Double.MAX_VALUE;
        this.longitude = Double.MAX_VALUE;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public long getCompletePlay() {
        return completePlay;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public Event getEventCopy() {
        return new CampaignPlayEvent(this);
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
        // Reads by bare column name, so the cursor must carry unprefixed columns. Nothing from the
        // receiver is used.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        String mediaId = cursor.getString(cursor.getColumnIndex("media_id"));
        long campaignId = cursor.getLong(cursor.getColumnIndex("camp_id"));
        long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
        String playType = cursor.getString(cursor.getColumnIndex("play_type"));
        long duration = cursor.getLong(cursor.getColumnIndex("duration"));
        long completePlay = cursor.getLong(cursor.getColumnIndex("complete_play"));
        String timestamp = cursor.getString(cursor.getColumnIndex("timestamp"));
        double latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
        double longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));

        // The stored number becomes a boolean here: any positive value, such as 1 or 5, gives
        // true, and 0 or a negative value gives false. The constructor then turns it back into
        // exactly 1 or 0.
        return new DbCampaignPlayEvent(id, userId, mediaId, campaignId, duration, completePlay > 0, playType, timestamp, latitude, longitude);
    }

    @Override
    public String getJoinKeyName(Itemable otherItemable) {
        // Only a join against DbUserEntry has a key, through the user column; other tables get an
        // empty string.
        if (otherItemable instanceof DbUserEntry)
            return "CampaignEvents.user_id";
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
        return mediaId;
    }

    /**
     * The play type serves as the name, since this row has no separate event type field.
     */
    @Override
    public String getName() {
        return playType;
    }

    @Override
    public ContentValues getObjectFieldValues() {
        ContentValues values = new ContentValues();

        // Skips ids of 0 or below, so an unsaved instance's -1 is never written as the key.
        if (id > 0)
            values.put("id", id);
        values.put("media_id", mediaId);
        values.put("camp_id", campaignId);
        values.put("user_id", userId);
        values.put("play_type", playType);
        values.put("duration", duration);
        // Writes the normalized 1 or 0, never the original boolean.
        values.put("complete_play", completePlay);
        values.put("timestamp", timestamp);
        values.put("latitude", latitude);
        values.put("longitude", longitude);

        return values;
    }

    public String getPlayType() {
        return playType;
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
        return DbCampaignPlayEvent.COLUMNS;
    }


    @Override
    public String getTableName() {
        return "CampaignEvents";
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
     * True for any positive stored value. The full constructor only ever sets 0 or 1, and the
     * no-arg constructor sets 0.
     */
    public boolean isCompletePlay() {
        return completePlay > 0;
    }

    /**
     * Parameters follow a different order from COLUMNS and from getObjectFieldValues, so callers
     * must pass them by this signature: the user id comes before the media id and the campaign id.
     */
    public DbCampaignPlayEvent(long id, long userId, String mediaId, long campaignId, long duration, boolean completePlay, String playType, String timestamp, double latitude, double longitude) {
        this.id = id;
        this.userId = userId;
        this.mediaId = mediaId;
        this.campaignId = campaignId;
        this.duration = duration;
        this.completePlay = completePlay ? 1 : 0;
        this.playType = playType;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
