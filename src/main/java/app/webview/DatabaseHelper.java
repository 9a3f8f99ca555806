/*
 * Creates and opens the local SQLite file through SQLiteOpenHelper, and offers find, insert,
 * update and delete on session rows. Each SQL step is a numbered OperationDispatcher call whose
 * argument array and result cast must match what that call expects. An upgrade drops both tables
 * before rebuilding, so stored rows are lost whenever the version rises.
 */
package app.webview;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrira.hardening.flutter_hardening.inappwebview.types.SessionData;

import static unnamed.OperationDispatcher.*;

// The app's SQLite store: a table of session rows (SessionData) and one of page records (PageRecord).
// Its steps are unnamed.OperationDispatcher's: executeSql 0-3 and onCreate 4 for the tables, ids
// 0-2 and 8-27 for the session rows.
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "store.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, and that drops
     * every stored row.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String SESSION_TABLE = "session";
    public static final String PAGE_TABLE = "page_record";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids are not reused after a delete. parent_id has no foreign key, so it may
        // point at a row that is gone.
        executeSql(new Object[]{db, "CREATE TABLE " + SESSION_TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, value TEXT, parent_id INTEGER)"}, 0);
        executeSql(new Object[]{db, "CREATE TABLE " + PAGE_TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, body TEXT, pageCount INTEGER)"}, 1);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The tables are dropped first so that the rebuild's CREATE TABLE does not meet an
        // existing table.
        executeSql(new Object[]{db, "DROP TABLE IF EXISTS " + SESSION_TABLE}, 2);
        executeSql(new Object[]{db, "DROP TABLE IF EXISTS " + PAGE_TABLE}, 3);
        upgradeDatabase(new Object[]{this, db}, 4);
    }

    /**
     * The session row with this id, or null.
     */
    public SessionData findSession(Long id) {
        // The id becomes the single string argument bound to the "?" in the selection.
        String[] selectionArgs = {(String) queryDatabase(new Object[]{id}, 0)};
        SQLiteDatabase db = (SQLiteDatabase) queryDatabase(new Object[]{this}, 1);
        // try-with-resources closes the cursor on every return, including the null return when
        // nothing matches.
        try (Cursor cursor = (Cursor) queryDatabase(new Object[]{db, SESSION_TABLE, null, "id = ?", selectionArgs, null, null, null}, 2)) {
            if (!cursor.moveToFirst()) return null;
            // Positions 0 to 3 follow the session table's declared order: id, name, value,
            // parent_id. A SQL NULL parent_id comes back as a null Long, not 0.
            return new SessionData(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getLong(3));
        }
    }

    /**
     * Adds a session row; its new id, or -1 on failure.
     */
    public long insertSession(SessionData session) {
        ContentValues values = new ContentValues();
        // Each inner call reads one field from the session, and the outer call puts it into values
        // under that column name. No id is put, so SQLite assigns one.
        insertRecord(new Object[]{values, "value", insertRecord(new Object[]{session}, 8)}, 9);
        insertRecord(new Object[]{values, "name", insertRecord(new Object[]{session}, 10)}, 11);
        insertRecord(new Object[]{values, "parent_id", insertRecord(new Object[]{session}, 12)}, 13);
        // The inner call supplies the database, and the outer call inserts values into the session
        // table. Its result is cast to Long.
        return (Long) insertRecord(new Object[]{insertRecord(new Object[]{this}, 14), SESSION_TABLE, null, values}, 15);
    }

    /**
     * Sets the value and name of the rows under the session's parent; the number of rows changed.
     */
    public int updateSession(SessionData session) {
        ContentValues values = new ContentValues();
        putContentValue(new Object[]{values, "value", putContentValue(new Object[]{session}, 16)}, 17);
        putContentValues(new Object[]{values, "name", putContentValues(new Object[]{session}, 18)}, 19);
        // The where argument comes from the session in two chained calls. It binds to parent_id,
        // so every row that shares that parent is changed, not only this session's own row.
        String[] whereArgs = {(String) convertLongSession(new Object[]{convertLongSession(new Object[]{session}, 20)}, 21)};
        // Database, table, values, clause and arguments are passed in that order, and the count
        // comes back as an Integer.
        return (Integer) writeDatabase(new Object[]{writeDatabase(new Object[]{this}, 22), SESSION_TABLE, values, "parent_id = ?", whereArgs}, 23);
    }

    /**
     * Removes the session's row; the number of rows removed.
     */
    public int deleteSession(SessionData session) {
        // Unlike updateSession, the clause matches on the primary key id, so at most one row is
        // removed.
        String[] whereArgs = {(String) writeDatabase(new Object[]{writeDatabase(new Object[]{session}, 24)}, 25)};
        return (Integer) writeDatabase(new Object[]{writeDatabase(new Object[]{this}, 26), SESSION_TABLE, "id = ?", whereArgs}, 27);
    }
}
