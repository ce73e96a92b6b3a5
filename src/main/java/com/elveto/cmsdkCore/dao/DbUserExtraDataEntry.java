/*
 * Maps one row of the UserExtraData table, an extra_data string tied to a user_id, to an immutable
 * object and back to ContentValues. getInitializedObject reads the cursor's current row into a new
 * instance, and getObjectFieldValues writes the fields back under the same bare column names. The
 * other methods report table, column and join metadata, which a default instance with id -1 can
 * supply without data. Rows join to Users through user_id.
 */
package com.elveto.cmsdkCore.dao;

import android.content.ContentValues;
import android.database.Cursor;

import com.elveto.cmsdkCore.db.Itemable;

/**
 * The type Db user extra data entry.
 */
public class DbUserExtraDataEntry implements Itemable {

    /**
     * These names are table-qualified, but the cursor reads and the ContentValues keys use the
     * bare forms.
     */
    public static final transient String[] COLUMNS = {
            "UserExtraData.id",
            "UserExtraData.user_id",
            "UserExtraData.extra_data",
    };

    private final long id;
    private final long userId;
    private final String extraData;

    /**
     * Instantiates a new Db user extra data entry.
     */
    public DbUserExtraDataEntry(){
        // -1 fails the id > 0 test in getObjectFieldValues, so a default instance never writes an
        // id.
        this.id = -1;
        this.userId = 0;
        this.extraData = null;
    }

    public DbUserExtraDataEntry(long id, long userId, String extraData) {
        this.id = id;
        this.userId = userId;
        this.extraData = extraData;
    }

    @Override
    public long[] getId() {
        return new long[]{id};
    }

    @Override
    public String[] getIdColumnName() {
        return new String[]{getPrimaryIdColumnName()};
    }

    /**
     * Get initialized object based on a database cursor.
     *
     * @param cursor the cursor
     * @return the initialized object
     */
    @Override
    public Itemable getInitializedObject(Cursor cursor) {
        // Columns are found by bare name in the cursor's current row, and the receiver's fields
        // are not read.
        long id = cursor.getLong(cursor.getColumnIndex("id"));
        long userId = cursor.getLong(cursor.getColumnIndex("user_id"));
        String extraData = cursor.getString(cursor.getColumnIndex("extra_data"));

        return new DbUserExtraDataEntry(id, userId, extraData);
    }

    @Override
    public String getJoinKeyName(Itemable itemable) {
        // Only a DbUserEntry gets the join key UserExtraData.user_id, and any other Itemable gets
        // an empty string.
        return (itemable instanceof DbUserEntry) ? "UserExtraData.user_id" : "";
    }

    @Override
    public String getJoinKind(Itemable itemable) {
        return " JOIN ";
    }

    @Override
    public String getName() {
        // The name is the user id as text, so 42 gives "42" and a default instance gives "0".
        return String.valueOf(userId);
    }

    @Override
    public ContentValues getObjectFieldValues() {
        ContentValues values = new ContentValues();

        if(id > 0){ // unsaved rows leave the id to the database
            values.put("id", id);
        }
        // user_id and extra_data are written on every call, even when extra_data is null.
        values.put("user_id", userId);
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
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return "UserExtraData";
    }

    @Override
    public String getUserIdColumnName() {
        return "user_id";
    }
}
