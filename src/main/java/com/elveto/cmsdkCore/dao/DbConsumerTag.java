/*
 * Maps one row of the ConsumerTags table to and from Android database types, and converts it to a
 * ConsumerTag through getTagCopy. getInitializedObject builds a new instance from the cursor's
 * current row, and getObjectFieldValues gives the values to store, leaving out the id until the
 * row has a positive one. Besides a name and a value per user, each row carries a to_delete number
 * that isToDelete reads.
 */
package com.elveto.cmsdkCore.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.elveto.cmsdkCore.db.Itemable;
import com.elveto.cmsdkCore.tags.BaseTag;
import com.elveto.cmsdkCore.tags.ConsumerTag;

/**
 * A consumer tag stored in the local database.
 */

public class DbConsumerTag implements Itemable, WithTagsCounterpart {

    public static final transient String[] COLUMNS = new String[]{
            "ConsumerTags.id",
            "ConsumerTags.user_id",
            "ConsumerTags.name",
            "ConsumerTags.value",
            "ConsumerTags.to_delete",
    };
    private final long id;
    private final long userId;
    private final String name;
    private final String value;
    private final long toDelete;

    /**
     * Gives the placeholder state that isSaved reports as unsaved: an id of -1 and a to_delete of
     * 0.
     */
    @SuppressWarnings("unused")
    public DbConsumerTag() {
        this.id = -1;
        this.userId = 0;
        this.name = null;
        this.value = null;
        this.toDelete = 0;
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
        // Looked up by bare column name, so the cursor must expose unprefixed columns.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String value = cursor.getString(cursor.getColumnIndex("value"));
        // Kept exactly as read; any nonzero number, not just 1, means deletion is set.
        long toDelete = cursor.getLong(cursor.getColumnIndex("to_delete"));

        return new DbConsumerTag(id, userId, name, value, toDelete);
    }

    @Override
    public String getJoinKeyName(Itemable otherItemable) {
        if (otherItemable instanceof DbUserEntry)
            return "ConsumerTags.user_id";
        return "";
    }

    @Override
    public String getJoinKind(Itemable otherItemable) {
        return " JOIN ";
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ContentValues getObjectFieldValues() {
        ContentValues values = new ContentValues();

        // Ids of 0 or below are left out rather than written as the key.
        if (id > 0)
            values.put("id", id);
        values.put("user_id", userId);
        values.put("name", name);
        values.put("value", value);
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
        return "ConsumerTags";
    }

    @Override
    public BaseTag getTagCopy() {
        return new ConsumerTag(this);
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String getUserIdColumnName() {
        return "user_id";
    }

    public String getValue() {
        return value;
    }

    /**
     * Only the -1 set by the no-arg constructor counts as unsaved, so an id of 0 reports as saved.
     */
    public boolean isSaved() {
        return id != -1;
    }

    /**
     * Tests against zero rather than for 1, so a stored 2 also reports true.
     */
    public boolean isToDelete() {
        return toDelete != 0;
    }

    public DbConsumerTag(long id, long userId, String name, String value, long toDelete) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.value = value;
        this.toDelete = toDelete;
    }
}
