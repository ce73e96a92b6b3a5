/*
 * Builds the SDK's SQLite schema through SQLiteOpenHelper. getInstance hands out one lazily built
 * helper per process, made on the application context. onCreate runs every CREATE statement in
 * array order. onUpgrade drops every table named in TABLES and then rebuilds them, so both arrays
 * must list the same tables.
 */
package com.elveto.cmsdkCore.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elveto.cmsdkCore.util.Logger;

/**
 * Opens the SDK's database file and creates its tables: the users, their extra data, the stored
 * events of each kind and the stored consumer and media tags. Column names and kinds follow the
 * dao classes that read and write the rows.
 */
public final class CMSDKDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = "CMSDKDatabaseHelper";

	/**
	 * The file name under the app's databases directory. Renaming it starts a new, empty database
	 * and leaves the old file in place.
	 */
	private static final String DATABASE_NAME = "cmsdk.db";

	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and that wipes
	 * all stored rows.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * The drop list for onUpgrade. A table created below but missing here would survive an upgrade
	 * with its old columns, because its CREATE ... IF NOT EXISTS would then be skipped.
	 */
	private static final String[] TABLES = {
			"Users", "UserExtraData", "AppEvents", "MediaEvents", "ConsumptionEvents",
			"CampaignEvents", "NotificationEvents", "ConsumerTags", "MediaTags"
	};

	/**
	 * Every table gets an autoincrement id. The user_id columns hold a Users id by value only,
	 * since no foreign key constraint is declared.
	 */
	private static final String[] CREATE_STATEMENTS = {
			"CREATE TABLE IF NOT EXISTS Users (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, "
					+ "merge_data INTEGER, extra_data TEXT, device_id TEXT, passkey TEXT, consumer_id INTEGER, "
					+ "household_id INTEGER, session_id TEXT, app_ver_on_session TEXT, is_active INTEGER, "
					+ "profile TEXT, is_child_profile INTEGER, app_code_on_session TEXT)",
			"CREATE TABLE IF NOT EXISTS UserExtraData (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, "
					+ "extra_data TEXT)",
			"CREATE TABLE IF NOT EXISTS AppEvents (id INTEGER PRIMARY KEY AUTOINCREMENT, event_type TEXT, "
					+ "user_id INTEGER, timestamp TEXT, latitude REAL, longitude REAL, extra_data TEXT)",
			"CREATE TABLE IF NOT EXISTS MediaEvents (id INTEGER PRIMARY KEY AUTOINCREMENT, event_type TEXT, "
					+ "media_id TEXT, media_kind TEXT, user_id INTEGER, timestamp TEXT, latitude REAL, "
					+ "longitude REAL, extra_data TEXT)",
			"CREATE TABLE IF NOT EXISTS ConsumptionEvents (id INTEGER PRIMARY KEY AUTOINCREMENT, media_id TEXT, "
					+ "media_kind TEXT, user_id INTEGER, source_type TEXT, start_position INTEGER, "
					+ "stop_position INTEGER, duration INTEGER, complete_play INTEGER, timestamp TEXT, "
					+ "latitude REAL, longitude REAL, extra_data TEXT)",
			"CREATE TABLE IF NOT EXISTS CampaignEvents (id INTEGER PRIMARY KEY AUTOINCREMENT, media_id TEXT, "
					+ "camp_id INTEGER, user_id INTEGER, play_type TEXT, duration INTEGER, complete_play INTEGER, "
					+ "timestamp TEXT, latitude REAL, longitude REAL)",
			"CREATE TABLE IF NOT EXISTS NotificationEvents (id INTEGER PRIMARY KEY AUTOINCREMENT, event_type TEXT, "
					+ "media_id TEXT, user_id INTEGER, timestamp TEXT, latitude REAL, longitude REAL, extra_data TEXT)",
			"CREATE TABLE IF NOT EXISTS ConsumerTags (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, "
					+ "name TEXT, value TEXT, to_delete INTEGER)",
			"CREATE TABLE IF NOT EXISTS MediaTags (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER, "
					+ "media_id TEXT, media_kind TEXT, name TEXT, value TEXT, to_delete INTEGER)"
	};

	/**
	 * Volatile so that the double-checked lock in getInstance publishes a fully built helper to
	 * other threads.
	 */
	private static volatile CMSDKDatabaseHelper mInstance;

	/**
	 * One helper per process, built from the application context.
	 */
	public static CMSDKDatabaseHelper getInstance(final Context context) {
		// This first check skips the lock once the helper exists. The second check inside stops
		// two threads that both passed the first check from building two helpers.
		if (mInstance == null) {
			synchronized (CMSDKDatabaseHelper.class) {
				if (mInstance == null) {
					// Later calls ignore their context argument and return this first helper.
					mInstance = new CMSDKDatabaseHelper(context.getApplicationContext());
				}
			}
		}
		return mInstance;
	}

	private CMSDKDatabaseHelper(final Context context) {
		// A null cursor factory gives default cursors. SQLiteOpenHelper opens the file lazily on
		// the first getReadableDatabase or getWritableDatabase call, and that is when onCreate or
		// onUpgrade runs.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Logger.log(TAG, "onCreate");
		// SQLiteOpenHelper runs onCreate inside a transaction, so if any statement throws, the
		// whole creation is rolled back.
		for (String statement : CREATE_STATEMENTS) {
			db.execSQL(statement);
		}
	}

	/**
	 * Stored rows are only a send queue, so an upgrade starts with empty tables.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Logger.log(TAG, "onUpgrade: " + oldVersion + " -> " + newVersion);
		// IF EXISTS lets the loop pass over tables that were never created.
		for (String table : TABLES) {
			db.execSQL("DROP TABLE IF EXISTS " + table);
		}
		// Rebuilds the full schema with empty tables.
		onCreate(db);
	}
}
