/*
 * Stores tracking events in the SQLite table messages. Each row holds tmpId, a unique logId and
 * the event's JSON encrypted by AesCipher, with the package name as key. save counts rows, may
 * trim the oldest, then inserts, all in one transaction. loadMessages decrypts and parses rows
 * oldest first and keeps events that checkCorrectness returns non-null. It then deletes rows that
 * failed to decode. Failures go to Tracker.trackError and are not thrown.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TrackingDbHelper extends SQLiteOpenHelper {

  private static final String DB_NAME = "mx-tracking.db";
  private static final int DB_VERSION = 1;
  private static final String CREATE_SQL =
      "CREATE TABLE messages(" +
          "tmpId\t\t\t\tINTEGER \tNOT NULL PRIMARY KEY" + " ,"
          + "logId\t\t\tTEXT\t\tNOT NULL UNIQUE" + ","
          + "jsonObj\t\t\tTEXT\t\tNOT NULL " + ")";

  private Context context;
  /**
   * A value of zero or below turns off trimming.
   */
  private int maxRows;

  public TrackingDbHelper(Context context, int maxRows) {
    super(context, DB_NAME, null, DB_VERSION);
    this.context = context;
    this.maxRows = maxRows;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(CREATE_SQL);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

  }

  public void save(TrackingEvent msg) {
    SQLiteDatabase db;
    try {
      db = this.getWritableDatabase();
      // If the database cannot be opened or the transaction started, the event is dropped and not
      // saved.
      db.beginTransaction();
    } catch (Exception e) {
      Tracker.trackError(e);
      return;
    }
    Cursor cursor = null;
    try {
      try {
        final long count;
        try {
          cursor = db.rawQuery("select count(tmpId) from messages", null);
          cursor.moveToFirst();
          count = cursor.getLong(0);
        } finally {
          if (cursor != null) {
            cursor.close();
          }
        }
        // Drop the oldest row once the table holds more than maxRows entries.
        if (maxRows > 0 && count > maxRows) {
          // Only one row goes per save and the count is taken before the insert, so the table
          // settles at maxRows+1: with maxRows 100, 101 rows become 100 and then 101 again.
          db.execSQL("DELETE FROM messages WHERE tmpId = (SELECT MIN(tmpId) FROM messages);");
        }
        final String jsonString = EventTracker.toPrettyJson(msg);
        String aesKey = context.getPackageName();
        String hexJson = AesCipher.encryptHex(jsonString.getBytes("utf-8"), aesKey);
        Object[] objects = new Object[]{
            msg.tmpId,
            msg.logId,
            hexJson
        };
        // A duplicate logId breaks the UNIQUE constraint, and the insert throws before the success
        // mark.
        db.execSQL("INSERT INTO messages VALUES (?, ?, ?)", objects
        );
        // Reached only after the insert succeeds; otherwise endTransaction rolls back the trimming
        // delete too.
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } catch (Exception e) {
      Tracker.trackError(e);
    }
  }

  public List<TrackingEvent> loadMessages() {
    List<TrackingEvent> result = new LinkedList<>();
    Cursor cursor = null;
    // Rows that cannot be decoded are collected here and deleted afterwards.
    final SparseIntArray patchIds = new SparseIntArray();
    try {
      SQLiteDatabase db = this.getReadableDatabase();
      // Ascending tmpId returns the oldest events first.
      cursor = db.query("messages", null, null, null, null, null, "tmpId ASC");
      final int jsonObjIndex = cursor.getColumnIndex("jsonObj");
      final int idIndex = cursor.getColumnIndex("tmpId");
      final Gson gson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
      }.getType(), new MapJsonDeserializer()).create();
      String aesKey = context.getPackageName();
      while (cursor.moveToNext()) {
        // Stays -1 only when reading the id itself fails, and that row is then not deleted.
        int tmpId = -1;
        try {
          tmpId = cursor.getInt(idIndex);
          String hexJson = cursor.getString(jsonObjIndex);
          String jsonString = AesCipher.decryptHex(hexJson, aesKey);
          TrackingEvent event = gson.fromJson(jsonString, TrackingEvent.class);
          event.tmpId = tmpId;
          // Rows rejected here are left out of the result but stay in the table.
          final TrackingEvent checked = event.checkCorrectness();
          if (checked != null) {
            result.add(checked);
          }
        } catch (Exception e) {
          if (tmpId != -1) {
            // SparseIntArray serves as a set of ints, so a repeated id is stored once.
            patchIds.put(tmpId, tmpId);
          }
          Tracker.trackError(e);
        }
      }
    } catch (Exception e) {
      Tracker.trackError(e);
    } finally {
      try {
        if (cursor != null) {
          cursor.close();
        }
      } catch (Exception e) {
        Tracker.trackError(e);
      }
    }
    // Deletes run after the cursor is closed, each as its own statement outside a transaction, so
    // a failure midway keeps earlier deletions.
    if (patchIds.size() > 0) {
      try {
        SQLiteDatabase db = this.getWritableDatabase();
        for (int i = 0, keysCount = patchIds.size(); i < keysCount; i++) {
          db.delete("messages", "tmpId = ?", new String[]{String.valueOf(patchIds.keyAt(i))});
        }
      } catch (Exception e) {
        Tracker.trackError(e);
      }
    }

    return result;
  }
}
