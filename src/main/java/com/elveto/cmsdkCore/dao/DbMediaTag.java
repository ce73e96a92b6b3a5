/*
 * Maps one row of the MediaTags table to an immutable object and back. getInitializedObject builds
 * a new instance from the cursor's current row, and getObjectFieldValues turns an instance into
 * ContentValues under the same bare column names. A default instance with id -1 holds no data but
 * can still answer the table, column, id and join metadata methods. Rows join to Users through
 * user_id, and getTagCopy hands the row to a MediaTag.
 */
package com.elveto.cmsdkCore.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.tags.BaseTag;
import com.elveto.cmsdkCore.tags.MediaTag;

/**
 * The type Db media tag.
 */
public class DbMediaTag implements Itemable, WithTagsCounterpart{

    /**
     * These names are table-qualified, unlike the bare names that getInitializedObject and
     * getObjectFieldValues use, so a new column must be added in all three places.
     */
    public static final transient String[] COLUMNS = {
            "MediaTags.id",
            "MediaTags.user_id",
            "MediaTags.media_id",
            "MediaTags.media_kind",
            "MediaTags.name",
            "MediaTags.value",
            "MediaTags.to_delete"
    };

    private final long id;
    private final long userId;
    private final String mediaId;
    private final String mediaKind;
    private final String name;
    private final String value;
    /**
     * Kept as a number, and isToDelete treats any nonzero value, such as 1, as set.
     */
    private final long toDelete;

    /**
     * Instantiates a new Db media tag with default data.
     */
    public DbMediaTag(){
            // -1 marks an unsaved row, so isSaved returns false and getObjectFieldValues leaves
            // out the id.
            this.id = -1;
            this.userId = 0;
            this.mediaId = null;
            this.mediaKind = null;
            this.name = null;
            this.value = null;
            this.toDelete = 0;
    }

    public DbMediaTag(long id, long userId, String mediaId, String mediaKind, String name, String value, long toDelete) {
        this.id = id;
        this.userId = userId;
        this.mediaId = mediaId;
        this.mediaKind = mediaKind;
        this.name = name;
        this.value = value;
        this.toDelete = toDelete;
    }

    @Override
    public long[] getId() {
        // This single-element array and the one from getIdColumnName pair the one id value with
        // the one id column by position.
        return new long[]{id};
    }

    @Override
    public String[] getIdColumnName() {
        return new String[]{getPrimaryIdColumnName()};
    }

    @Override
    public BaseTag getTagCopy(){
        return new MediaTag(this);
    }

    @Override
    public Itemable getInitializedObject(Cursor cursor){
        // Columns are looked up by bare name in the current row, so the query must expose columns
        // named id, user_id and so on. The receiver's own fields play no part, and a new instance
        // is returned.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
        String mediaId = cursor.getString(cursor.getColumnIndex("media_id"));
        String mediaKind = cursor.getString(cursor.getColumnIndex("media_kind"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String value = cursor.getString(cursor.getColumnIndex("value"));
        long toDelete = cursor.getLong(cursor.getColumnIndex("to_delete"));

        return new DbMediaTag(id, userId, mediaId, mediaKind, name, value, toDelete);
    }

    @Override
    public String getJoinKeyName(Itemable itemable){
        // Only a DbUserEntry gets a join key, MediaTags.user_id, and any other Itemable gets an
        // empty string.
        return (itemable instanceof DbUserEntry) ? "MediaTags.user_id" : "";
    }

    @Override
    public String getJoinKind(Itemable itemable) {
        return " JOIN ";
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
     * Gets media kind.
     *
     * @return the media kind
     */
    public String getMediaKind() {
        return mediaKind;
    }

    @Override
    public String getName(){
        return name;
    }

    @Override
    public ContentValues getObjectFieldValues() {
        ContentValues values = new ContentValues();

        if(id > 0){ // unsaved rows leave the id to the database
            values.put("id", id);
        }

        values.put("user_id", userId);
        values.put("media_id", mediaId);
        values.put("media_kind", mediaKind);
        values.put("name", name);
        values.put("value", value);
        // toDelete is written as its raw number, not as a boolean.
        values.put("to_delete", toDelete);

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
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return "MediaTags";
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
    public String getUserIdColumnName(){
        return "user_id";
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public String getValue() {
        return value;
    }

    /**
     * Is saved boolean.
     *
     * @return the boolean
     */
    public boolean isSaved() {
        // Only the exact default -1 counts as unsaved, so any other id, including 0, reports true.
        return id != -1L;
    }

    /**
     * Is to delete boolean.
     *
     * @return the boolean
     */
    public boolean isToDelete() {
        return toDelete != 0;
    }
}
