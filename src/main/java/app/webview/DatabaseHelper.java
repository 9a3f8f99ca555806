package app.webview;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The app's SQLite store: a table of session rows (SessionData) and one of page records (PageRecord).
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "store.db";
    public static final int DATABASE_VERSION = 1;
    public static final String SESSION_TABLE = "session";
    public static final String PAGE_TABLE = "page_record";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SESSION_TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, value TEXT, parent_id INTEGER)");
        db.execSQL("CREATE TABLE " + PAGE_TABLE
                + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, url TEXT, body TEXT, pageCount INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + SESSION_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + PAGE_TABLE);
        onCreate(db);
    }
}
