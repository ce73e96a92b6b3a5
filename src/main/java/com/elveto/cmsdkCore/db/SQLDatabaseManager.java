/*
 * Wraps one shared writable SQLite database in a lazily created singleton and runs inserts,
 * updates, deletes, joins and queries for Itemable entries. Each entry supplies its table name,
 * columns, id values, id column names, join keys and the ContentValues to store. Where clauses are
 * built by pasting id values into SQL text, and selection arguments are always passed as null.
 * Query cursors go through three private helpers that turn rows into Itemable objects and close
 * the cursor. bulkUpdate runs a Callable inside one transaction, and yieldTransaction can be
 * called from within that Callable.
 */
package com.elveto.cmsdkCore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.elveto.cmsdkCore.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SQLDatabaseManager {

	/**
	 * volatile so the double-checked locking in getInstance sees a fully built instance from
	 * another thread.
	 */
	private static volatile SQLDatabaseManager mInstance = null;

	private static CMSDKDatabaseHelper mDatabaseHelper;

	/**
	 * Opened once by the constructor; every public method after that uses this one handle.
	 */
	private static SQLiteDatabase mDatabase;

	public final static String TAG = "SQLDatabaseManager";

	/**
	 * The context is used only on the first call; later calls return the existing instance and
	 * ignore their argument.
	 */
	public static SQLDatabaseManager getInstance(final Context context) throws SQLException {
		if (mInstance == null) {
			synchronized (SQLDatabaseManager.class) {
				if (mInstance == null) {
					mInstance = new SQLDatabaseManager(context);
				}
			}
		}
		return mInstance;
	}

	private SQLDatabaseManager(final Context context) throws SQLException {
		Logger.log(TAG, "init");

		mDatabaseHelper = CMSDKDatabaseHelper.getInstance(context);
		// Any exception from opening the database escapes the constructor, leaves mInstance null,
		// and lets the next getInstance call try again.
		mDatabase = mDatabaseHelper.getWritableDatabase();
	}

	/**
	 * Returns getCount only after moveToFirst succeeds, so an empty cursor gives 0. A null cursor
	 * also gives 0, because the failing close in finally is swallowed.
	 */
	private int cursorCounter(Cursor cursor) {
		int count = 0;
		try {
			if (cursor != null && cursor.moveToFirst()) {
				count = cursor.getCount();
			}
		} catch (Throwable t) {
			Logger.log(TAG, "cursorCounter", t);
		} finally {
			try {
				cursor.close();
			} catch (Throwable t) {
			}
		}
		return count;
	}

	/**
	 * Returns null, not an empty list, when there are no rows. If mapping a row throws, the rows
	 * mapped so far are returned.
	 */
	private ArrayList<Itemable> cursorExtracter(Cursor cursor, Itemable templateItem) {
		ArrayList<Itemable> results = null;
		try {
			if (cursor != null && cursor.moveToFirst()) {
				results = new ArrayList<Itemable>();
				do {
					// Each call is made on the object returned for the previous row, not on the
					// original template.
					templateItem = templateItem.getInitializedObject(cursor);
					results.add(templateItem);
				} while (cursor.moveToNext());
			}
		} catch (Throwable t) {
			Logger.log(TAG, "cursorExtracter", t);
		} finally {
			try {
				cursor.close();
			} catch (Throwable t) {
			}
		}
		return results;
	}

	/**
	 * Maps only the first row and ignores the rest; the result is null when the cursor is empty.
	 */
	private Itemable singleExtracter(Cursor cursor, Itemable item) {
		Itemable single = null;
		try {
			if (cursor != null && cursor.moveToFirst()) {
				single = item.getInitializedObject(cursor);
			}
		} catch (Throwable t) {
			Logger.log(TAG, "singleExtracter", t);
		} finally {
			try {
				cursor.close();
			} catch (Throwable t) {

			}
		}
		return single;
	}

	/**
	 * Builds a star join in which every related table joins the primary table. For primary A and
	 * related [B, C], the result is "A " + kind(A,B) + "B ON (keyA = keyB) " followed by the same
	 * for C. An empty array gives just "A ".
	 */
	private String tableBuilder(Itemable primaryTable, Itemable[] relatedTables) {
		String output = primaryTable.getTableName() + " ";
		for (int i = 0; i < relatedTables.length; ++i) {
			output += primaryTable.getJoinKind(relatedTables[i]) + relatedTables[i].getTableName() + " ON ("
					+ primaryTable.getJoinKeyName(relatedTables[i]) + " = "
					+ relatedTables[i].getJoinKeyName(primaryTable) + ") ";
		}
		return output;
	}

	/**
	 * Builds a chain in which each table joins the one before it, so for [A, B, C], B joins A and
	 * C joins B. One table gives just its name, and an empty array throws.
	 */
	private String tableBuilder(Itemable[] tables) {
		String output = tables[0].getTableName() + " ";
		for (int i = 1; i < tables.length; ++i) {
			output += tables[i - 1].getJoinKind(tables[i]) + tables[i].getTableName() + " ON ("
					+ tables[i - 1].getJoinKeyName(tables[i]) + " = " + tables[i].getJoinKeyName(tables[i - 1]) + ") ";
		}
		return output;
	}

	/**
	 * For ids {5, 7} and columns {a, b}, this gives "a = 5 AND b = 7 ". With no ids it gives "",
	 * which update treats as no WHERE and so matches every row.
	 */
	private String whereClauseCreator(Itemable entry) {
		String where = "";

		int identifierLength = entry.getId().length;
		for (int i = 0; i < identifierLength; ++i) {
			where += entry.getIdColumnName()[i] + " = " + entry.getId()[i] + " ";

			if (i != identifierLength - 1) {
				where += "AND ";
			}
		}

		return where;
	}

	/**
	 * A null where clause removes every row in the table.
	 */
	public void cleanTable(String table) {
		mDatabase.delete(table, null, null);
	}

	/**
	 * Each delete runs on its own in this fixed order; tables not named here keep their rows.
	 */
	public void clearDataBase() {
		mDatabase.delete("UserExtraData", null, null);
		mDatabase.delete("Users", null, null);

		mDatabase.delete("AppEvents", null, null);
		mDatabase.delete("MediaEvents", null, null);
		mDatabase.delete("ConsumptionEvents", null, null);

		mDatabase.delete("ConsumerTags", null, null);
		mDatabase.delete("MediaTags", null, null);
	}

	public void close() {
		if (mDatabase != null) {
			mDatabase.close();
		}
	}

	/**
	 * Builds the same clause as whereClauseCreator(entry) and returns the number of rows removed.
	 */
	public int delete(Itemable entry) {
		String where = "";
		int identifierSize = entry.getId().length;

		for (int i = 0; i < identifierSize; ++i) {
			if (where.length() > 0) {
				where += "AND ";
			}
			where += entry.getIdColumnName()[i] + " = " + entry.getId()[i] + " ";
		}

		return mDatabase.delete(entry.getTableName(), where, null);
	}

	/**
	 * id is an index into the entry's id arrays, not an id value. With columns {a, b} and ids {5,
	 * 7}, index 1 gives "b = 7 ".
	 */
	public int delete(Itemable entry, int id) {
		String where = "";

		where += entry.getIdColumnName()[id] + " = " + entry.getId()[id] + " ";

		return mDatabase.delete(entry.getTableName(), where, null);
	}

	/**
	 * Sums the row counts from delete(Itemable) for each item in the list.
	 */
	public int delete(List<Itemable> list) {
		if (list == null || list.isEmpty()) {
			throw new IllegalArgumentException("Argumented list is null or empty.");
		}

		int deletedRows = 0;

		for (Itemable item : list) {
			deletedRows += delete(item);
		}

		return deletedRows;
	}

	/**
	 * All ids are tested against the same column and joined with OR. An empty list gives an empty
	 * clause, which deletes every row.
	 */
	public int deleteById(Itemable entity, String id, List<Long> ids) {
		String where = "";

		for (Long l : ids) {
			// Unboxing means a null element in the list throws here.
			long value = l;
			if (where.length() > 0) {
				where += " OR ";
			}
			where += id + " = " + value + " ";
		}

		int rowsNumber = mDatabase.delete(entity.getTableName(), where, null);
		Logger.log(TAG, "deleteById(" + entity.getTableName() + "): rowsNumber=" + rowsNumber);
		return rowsNumber;
	}

	/**
	 * Ids equal to -1 are skipped, so an array of only -1 values gives an empty clause and deletes
	 * every row.
	 */
	public int deleteItemHelper(Itemable entity, long[] id) {
		String where = whereClauseCreator(entity, id);

		return mDatabase.delete(entity.getTableName(), where, null);
	}

	public long insert(Itemable entry) {
		// Returns the new row id, or -1 if SQLiteDatabase.insert fails.
		return mDatabase.insert(entry.getTableName(), null, entry.getObjectFieldValues());
	}

	public void insert(List<Itemable> list) {
		if (list == null || list.isEmpty()) {
			throw new IllegalArgumentException("Argumented list is null or empty.");
		}

		for (Itemable item : list) {
			// The row ids returned for each item are discarded.
			insert(item);
		}
	}

	/**
	 * Arguments arrive as orderBy, groupBy, having, but they are passed by name in the order query
	 * expects.
	 */
	public long joinCount(boolean distinct, Itemable[] items, String selection, String[] selectionArgs, String orderBy,
			String groupBy, String having, String limit) {

		long rowsNumber = 0;

		// With fewer than two items, no query runs and the count is 0.
		if (items != null && items.length >= 2) {
			final String table = tableBuilder(items);

			final Cursor cursor = mDatabase.query(distinct, table, items[0].getTableColumns(), selection, selectionArgs,
					groupBy, having, orderBy, limit);

			if (cursor != null) {
				rowsNumber = cursor.getCount();
				cursor.close();
			}
		}

		return rowsNumber;
	}

	/**
	 * This method is responsible for querying the database with a custom
	 * selection.
	 * 
	 * @param primaryTable
	 *            the main table through which the query will be performed.
	 * @param relatedTable1
	 *            related table to be joined (null means no table will be
	 *            joined).
	 * @param relatedTable2
	 *            related table to be joined (null means no table will be
	 *            joined).
	 * 
	 * @return an ArrayList of the given items.
	 */

	@Deprecated
	public ArrayList<Itemable> joinQuery(boolean distinct, Itemable primaryTable, Itemable relatedTable1,
			Itemable relatedTable2, String selection, String[] selectionArgs, String orderBy, String groupBy,
			String having, String limit) {
		String table = primaryTable.getTableName() + " ";

		if (relatedTable1 != null) {
			table += "JOIN " + relatedTable1.getTableName() + " ON ("
					+ primaryTable.getJoinKeyName(relatedTable1) + " = "
					+ relatedTable1.getJoinKeyName(primaryTable) + ") ";
		}

		// relatedTable2 joins relatedTable1, not the primary table, and it is ignored when
		// relatedTable1 is null.
		if (!(relatedTable2 == null || relatedTable1 == null)) {
			table += "JOIN " + relatedTable2.getTableName() + " ON ("
					+ relatedTable1.getJoinKeyName(relatedTable2) + " = "
					+ relatedTable2.getJoinKeyName(relatedTable1) + ") ";
		}

		// Only the primary table's columns are selected, so rows map onto primaryTable.
		Cursor cursor = mDatabase.query(distinct, table, primaryTable.getTableColumns(), selection, selectionArgs,
				groupBy, having, orderBy, limit);

		return cursorExtracter(cursor, primaryTable);
	}

	public ArrayList<Itemable> joinQuery(boolean distinct, Itemable primaryTable, Itemable[] relatedTables,
			String selection, String[] selectionArgs, String orderBy, String groupBy, String having, String limit) {
		// No related tables returns null and runs no query.
		if (relatedTables != null && relatedTables.length >= 1) {
			final String table = tableBuilder(primaryTable, relatedTables);

			Cursor cursor = mDatabase.query(distinct, table, primaryTable.getTableColumns(), selection, selectionArgs,
					groupBy, having, orderBy, limit);

			return cursorExtracter(cursor, primaryTable);
		} else {
			return null;
		}
	}

	public ArrayList<Itemable> joinQuery(boolean distinct, Itemable[] items, String selection, String[] selectionArgs,
			String orderBy, String groupBy, String having, String limit) {
		// Has no length check: one item queries just its table, and an empty array throws inside
		// tableBuilder.
		final String table = tableBuilder(items);

		final Cursor cursor = mDatabase.query(distinct, table, items[0].getTableColumns(), selection, selectionArgs,
				groupBy, having, orderBy, limit);

		return cursorExtracter(cursor, items[0]);
	}

	public int joinQueryCount(boolean distinct, Itemable[] items, String selection, String[] selectionArgs,
			String orderBy, String groupBy, String having, String limit) {
		final String table = tableBuilder(items);

		final Cursor cursor = mDatabase.query(distinct, table, items[0].getTableColumns(), selection, selectionArgs,
				groupBy, having, orderBy, limit);

		// Unlike joinCount, this needs no minimum number of items, and query errors inside
		// cursorCounter come back as 0.
		return cursorCounter(cursor);
	}

	public ArrayList<Itemable> query(Itemable entry, String selection, String groupBy, String orderBy) {
		ArrayList<Itemable> results = null;

		// A non-empty orderBy such as "name" becomes "name COLLATE NOCASE ASC". An empty orderBy
		// becomes null, so the database's default order applies.
		if (orderBy != null && !orderBy.equals("")) {
			orderBy = orderBy + " COLLATE NOCASE ASC";
		} else {
			orderBy = null;
		}

		// Selection arguments are null, so the selection must carry its values inline.
		Cursor cursor = mDatabase.query(entry.getTableName(), entry.getTableColumns(), selection, null, groupBy, null,
				orderBy);

		results = cursorExtracter(cursor, entry);

		return results;
	}

	public ArrayList<Itemable> query(Itemable entry, String selection, String orderBy) {
		ArrayList<Itemable> results = null;
		Cursor cursor;

		if (orderBy != null && !orderBy.equals("")) {
			orderBy = orderBy + " COLLATE NOCASE ASC";
		} else {
			orderBy = null;
		}

		cursor = mDatabase.query(entry.getTableName(), entry.getTableColumns(), selection, null, null, null, orderBy);

		results = cursorExtracter(cursor, entry);

		return results;
	}

	public Itemable query(Itemable entry, String selection, String orderBy, String having, String groupBy, String limit) {

		if (orderBy != null && !orderBy.equals("")) {
			orderBy = orderBy + " COLLATE NOCASE ASC";
		} else {
			orderBy = null;
		}

		// The query is DISTINCT, and only the first resulting row is returned, through
		// singleExtracter.
		Cursor cursor = mDatabase.query(true, entry.getTableName(), entry.getTableColumns(), selection, null, groupBy,
				having, orderBy, limit);

		return singleExtracter(cursor, entry);
	}

	public ArrayList<Itemable> queryWithLimit(Itemable entry, String selection, String orderBy, String having,
			String groupBy, String limit) {

		// Unlike the other query methods, orderBy is passed unchanged, with no NOCASE suffix.
		Cursor cursor = mDatabase.query(true, entry.getTableName(), entry.getTableColumns(), selection, null, groupBy,
				having, orderBy, limit);

		return cursorExtracter(cursor, entry);
	}

	public int update(Itemable entry) {
		String where = whereClauseCreator(entry);

		return mDatabase.update(entry.getTableName(), entry.getObjectFieldValues(), where, null);
	}

	public int update(Itemable entry, long[] id) {
		// Ids of -1 are left out, so only the columns with real values restrict the update.
		String where = whereClauseCreator(entry, id);

		return mDatabase.update(entry.getTableName(), entry.getObjectFieldValues(), where, null);
	}

	/**
	 * Updates the caller's ContentValues in the rows matched by the caller's selection, with no
	 * selection arguments.
	 */
	public int updateTable(Itemable entry, ContentValues values, String selection) {
		return mDatabase.update(entry.getTableName(), values, selection, null);
	}

	public int update(List<Itemable> list) {
		if (list == null || list.isEmpty()) {
			throw new IllegalArgumentException("Argumented list is null or empty.");
		}

		int updatedRows = 0;

		for (Itemable item : list) {
			updatedRows += update(item);
		}

		return updatedRows;
	}

	public String bulkUpdate(Callable<String> yieldableTransaction, boolean isCase) {
		if (yieldableTransaction == null) {
			return null;
		}

		String callResult = null;

		mDatabase.beginTransaction();
		try {
			callResult = yieldableTransaction.call();

			// Reached only when call returns, so a returned null still commits. Any exception
			// skips this line, and endTransaction then rolls back.
			mDatabase.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			callResult = null;
		} finally {
			mDatabase.endTransaction();
		}

		return callResult;
	}

	public boolean bulkUpdate(Callable<Boolean> yieldableTransaction) {
		if (yieldableTransaction == null) {
			return false;
		}

		boolean callResult = false;

		mDatabase.beginTransaction();
		try {
			// Any Boolean, including false, commits the work. A null Boolean throws here, which
			// rolls back and returns false.
			callResult = yieldableTransaction.call().booleanValue();
			mDatabase.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
			callResult = false;
		} finally {
			mDatabase.endTransaction();
		}

		return callResult;
	}

	public boolean yieldTransaction() {
		try {
			// Returns true only when the database reports that it yielded; any throwable comes
			// back as false.
			return mDatabase.yieldIfContendedSafely();
		} catch (Throwable t) {
			return false;
		}
	}

	// Id entries equal to -1 are left out of the where clause.
	private String whereClauseCreator(Itemable entry, long[] id) {
		String where = "";
		// The loop runs over the entry's id count but reads the passed array, so id must be at
		// least that long.
		int identifierSize = entry.getId().length;

		for (int i = 0; i < identifierSize; ++i) {
			if (id[i] != -1) {
				where += entry.getIdColumnName()[i] + " = " + id[i] + " ";

				boolean differentFromMinusOne = false;

				// AND is added only when a later entry is not -1. For columns {a, b, c} and id
				// {-1, 4, 9}, the result is "b = 4 AND c = 9 "; for id {5, -1}, it is "a = 5 ".
				for (int j = i + 1; j < id.length; ++j) {
					if (id[j] != -1) {
						differentFromMinusOne = true;
					}
				}

				if (differentFromMinusOne) {
					where += "AND ";
				}
			}
		}

		return where;
	}
}
