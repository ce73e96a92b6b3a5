/*
 * Opens the app's SQLite database through SQLiteOpenHelper, building tables from a DbSchema's
 * create queries and applying its upgrade queries when the stored version is older. Writes, reads
 * and the startup check each take the shared lock, open a database handle, report any exception to
 * ErrorReporter instead of throwing, and close the handle in finally. Because every call opens and
 * closes its own handle, callers never get an open connection back, and a QueryCallback must
 * finish with its cursor before query returns.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

import app.logging.ErrorReporter;
import app.persistence.QueryCallback;
import app.persistence.WriteAction;

final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Guards every open and close of a handle; executeWrite and query also lock on the helper
     * itself.
     */
    private Object lock;
    private DbSchema schema;

    DatabaseHelper(Context context, DbSchema dbSchema) {
        super(context, dbSchema.getName(), (SQLiteDatabase.CursorFactory)null, dbSchema.getVersion());
        this.schema = dbSchema;
        this.lock = new Object();
    }

    /**
     * The handle is closed in finally even after an error, so the action must not keep or reuse
     * the database once it returns.
     */
    synchronized long executeWrite(WriteAction writeAction) {
        long result;
        synchronized (lock) {
            SQLiteDatabase writableDatabase = null;
            // stays -1 when the database cannot be opened or the action fails
            result = -1L;
            try {
                writableDatabase = getWritableDatabase();
                result = writeAction.execute(writableDatabase);
            } catch (SQLiteException sqlEx) {
                ErrorReporter.getInstance().report(sqlEx);
            } catch (Exception ex) {
                ErrorReporter.getInstance().report(ex);
            } finally {
                if (writableDatabase != null) {
                    writableDatabase.close();
                }
            }
        }

        return result;
    }

    void verifyDatabase() {
        SQLiteDatabase writableDatabase;
        synchronized (lock) {
            writableDatabase = null;
            try {
                // opening the database runs onCreate/onUpgrade when needed
                writableDatabase = getWritableDatabase();
                getWritableDatabase().getVersion();
            } catch (SQLiteException sqlEx) {
                ErrorReporter.getInstance().report(sqlEx);
            } catch (Exception ex) {
                ErrorReporter.getInstance().report(ex);
            } finally {
                if (writableDatabase != null) {
                    writableDatabase.close();
                }
            }
        }
    }

    /**
     * The cursor is closed right after the callback returns, so the callback must read everything
     * it needs first; if opening or the query throws, the callback is never called.
     */
    synchronized void query(String query, QueryCallback queryCallback) {
        synchronized (lock) {
            SQLiteDatabase readableDatabase = null;
            Cursor cursor = null;
            try {
                readableDatabase = getReadableDatabase();
                cursor = readableDatabase.rawQuery(query, null);
                queryCallback.onCursor(cursor);
            } catch (SQLiteException e) {
                ErrorReporter.getInstance().report(e);
            } catch (Exception ex) {
                ErrorReporter.getInstance().report(ex);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (readableDatabase != null) {
                    readableDatabase.close();
                }
            }
        }
        
    }

    @Override 
    public void onCreate(SQLiteDatabase database) {
        // Each create statement runs on its own, so a failing one is reported and the remaining
        // ones still run.
        Iterator<String> createQueries = this.schema.getCreateQueries().iterator();
        while (createQueries.hasNext()) {
            try {
                database.execSQL(createQueries.next());
            } catch (Exception ex) {
                ErrorReporter.getInstance().report(ex);
            }
        }
    }

    @Override 
    public void onUpgrade(SQLiteDatabase database, int i, int i2) {
        // i is the stored version and i2 the schema version; only statements tagged above i run,
        // e.g. stored 2 with entries at versions 2, 3 and 4 runs the 3 and 4 ones.
        if (i < i2) {
            Iterator<String> upgradeQueries = this.schema.getUpgradeQueries(i).iterator();
            while (upgradeQueries.hasNext()) {
                try {
                    database.execSQL(upgradeQueries.next());
                } catch (Exception ex) {
                    ErrorReporter.getInstance().report(ex);
                }
            }
        }
    }
}
