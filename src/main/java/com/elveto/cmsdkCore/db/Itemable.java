package com.elveto.cmsdkCore.db;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A row of one of the SDK's tables: its table, columns and key, the values to write, and how to
 * build an instance back from a cursor.
 */
public interface Itemable {

    long[] getId();

    String[] getIdColumnName();

    long getPrimaryId();

    String getPrimaryIdColumnName();

    String getUserIdColumnName();

    String getTableName();

    String[] getTableColumns();

    String getName();

    ContentValues getObjectFieldValues();

    Itemable getInitializedObject(Cursor cursor);

    /**
     * The column of this table that joins to the other table, or null when the two do not join.
     */
    String getJoinKeyName(Itemable itemable);

    /**
     * The SQL join kind used with the other table.
     */
    String getJoinKind(Itemable itemable);
}
