/*
 * Static facade that forwards each Room operation unchanged to ConcurrencyErrors or RoomInternal,
 * with no logic of its own. It groups transaction begin and end, suspending and transactional
 * execution, cancellable queries and reading a database file's version in one class.
 */
package app.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.io.File;
import java.io.IOException;

import db.sqlite.SqlStatement;
import db.sqlite.SqliteDatabase;
import driver.Session;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public abstract class RoomCompat {

    public static final void beginTransactionCompat(Session session) {
        ConcurrencyErrors.beginTransaction(session);
    }

    public static final void endTransactionCompat(SqliteDatabase sqliteDatabase) {
        RoomInternal.endTransaction(sqliteDatabase);
    }

    /**
     * Returns Object because a Kotlin suspend bridge may return either the result or a suspension
     * marker and resume through the Continuation.
     */
    public static final Object performSuspending(RoomDatabase db, boolean inTransaction, Continuation continuation) {
        return RoomInternal.performSuspending(db, inTransaction, continuation);
    }

    public static final Object performInTransaction(RoomDatabase db, boolean inTransaction, boolean processExceptions, Function1 function1) {
        return RoomInternal.performInTransaction(db, inTransaction, processExceptions, function1);
    }

    public static final Object performInTransactionSuspending(RoomDatabase db, boolean inTransaction, boolean processExceptions, Function1 function1, Continuation continuation) {
        return RoomInternal.performInTransactionSuspending(db, inTransaction, processExceptions, function1, continuation);
    }

    /**
     * The CancellationSignal is passed through so the caller can abort a running query.
     */
    public static final Cursor queryWithCancellation(RoomDatabase db, SqlStatement sqlStatement, boolean inTransaction, CancellationSignal cancellationSignal) {
        return RoomInternal.query(db, sqlStatement, inTransaction, cancellationSignal);
    }

    /**
     * Reads the stored version number from the database file at the given path; I/O errors
     * propagate to the caller.
     */
    public static final int getDatabaseVersion(File databasePath) throws IOException {
        return RoomInternal.readVersion(databasePath);
    }

}
