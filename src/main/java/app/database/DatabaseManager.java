/*
 * Holds one process-wide DatabaseHelper built from the asset schema and forwards writes and
 * queries to it. init must run before getInstance, which otherwise returns null; later init calls
 * keep the first instance.
 */
package app.database;

import android.content.Context;

import app.persistence.QueryCallback;
import app.persistence.WriteAction;

public final class DatabaseManager {
    private static DatabaseManager instance = null;
    private DatabaseHelper helper;

    private DatabaseManager(Context context) {
        this.helper = new DatabaseHelper(context, new DbSchema(context));
        // Opens the database once at startup so create or upgrade runs before first use.
        this.helper.verifyDatabase();
    }

    public static DatabaseManager getInstance() {
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
    }

    public synchronized long write(WriteAction writeAction) {
        return this.helper.executeWrite(writeAction);
    }

    public synchronized void query(String query, QueryCallback queryCallback) {
        this.helper.query(query, queryCallback);
    }
}
