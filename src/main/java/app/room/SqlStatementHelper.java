/*
 * Static helpers that run a raw SQL string against a writable database and return the executor's
 * int result. Insert and replace both go through ContentUtils, while update and delete use
 * UpdateDeleteExecutor.
 */
package app.room;

import driver.WritableDatabase;

public abstract class SqlStatementHelper {

    public static final int executeUpdateDelete(WritableDatabase writableDatabase, String str) {
        return UpdateDeleteExecutor.executeUpdateDelete(writableDatabase, str);
    }

    public static final int executeInsert(WritableDatabase writableDatabase, String str) {
        return ContentUtils.executeInsert(writableDatabase, str);
    }

    public static final int executeReplace(WritableDatabase writableDatabase, String str) {
        return ContentUtils.executeReplace(writableDatabase, str);
    }
}
