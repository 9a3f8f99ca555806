/*
 * Wraps single calls on SQLite databases, bundles, intents, Custom Tabs builders, the custom tab
 * activity and its manager, a Flutter method channel and plain strings behind static methods that
 * each take an argument array and an integer id. Each method tests the id against fixed constants
 * in turn and, on the first match, casts the array slots to the expected types, makes that one
 * call and returns its result boxed as Object. Void calls return null, and so does an id that no
 * branch matches, so a null result alone does not tell the two apart. The same id means different
 * calls in different methods (43 reads a ResultParser id in readCustomTabResult but a character in
 * charAtString), so each id is only meaningful together with its method. The class has no fields,
 * so all state lives in the objects passed in.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import app.config.BrowserUtils;
import app.config.StoreConfig;
import app.webview.DatabaseHelper;

import com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs.ChromeCustomTabsActivity;
import com.selrira.hardening.flutter_hardening.inappwebview.chrome_custom_tabs.CustomTabsManager;
import com.selrira.hardening.flutter_hardening.inappwebview.types.ResultParser;
import com.selrira.hardening.flutter_hardening.inappwebview.types.SessionData;
import com.selrira.hardening.flutter_hardening.inappwebview.types.TabOptions;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Map;

/** Runs boxed calls selected by an operation id; ids a method does not know yield null. */
public class OperationDispatcher {

    /**
     * Ids 3 and 0 read a Long from slot 0. Id 3 unboxes it to long, which is boxed again on
     * return, and id 0 gives its decimal text (for example 42L gives "42"). Both throw
     * NullPointerException on a null slot. Id 1 opens the helper's readable database, and id 2
     * queries it.
     */
    public static Object queryDatabase(Object[] data, int c) {
        if (3 == c) return ((Long) data[0]).longValue();
        if (c == 2) {
            // This branch needs eight slots, in the order of the seven-argument
            // SQLiteDatabase.query overload: table, columns, selection, selection args, group by,
            // having, order by. The returned Cursor is owned by the caller, which must close it.
            return ((SQLiteDatabase) data[0]).query((String) data[1],
                    (String[]) data[2],
                    (String) data[3],
                    (String[]) data[4],
                    (String) data[5],
                    (String) data[6],
                    (String) data[7]);
        }
        if (c == 1) return ((DatabaseHelper) data[0]).getReadableDatabase();
        if (0 == c) return ((Long) data[0]).toString();
        return null;
    }

    /**
     * Repeats ids 3 and 2 of queryDatabase under ids 7 and 6. A caller built against one method
     * gets null from the other for the same intent, because the numbers do not match.
     */
    public static Object queryRecords(Object[] data, int c) {
        if (c == 7) return ((Long) data[0]).longValue();
        if (c == 6) {
            return ((SQLiteDatabase) data[0]).query((String) data[1],
                    (String[]) data[2],
                    (String) data[3],
                    (String[]) data[4],
                    (String) data[5],
                    (String) data[6],
                    (String) data[7]);
        }
        return null;
    }

    /**
     * Mirrors ids 1 and 0 of queryDatabase under ids 5 and 4.
     */
    public static Object openReadableDatabase(Object[] data, int c) {
        if (c == 5) return ((DatabaseHelper) data[0]).getReadableDatabase();
        if (c == 4) return ((Long) data[0]).toString();
        return null;
    }

    /**
     * Mixes string helpers (ids 28 to 31) with writes: id 27 deletes and id 23 updates rows on a
     * database that ids 26 or 22 open for writing. Delete and update return the affected row count
     * boxed as Integer.
     */
    public static Object writeDatabase(Object[] data, int c) {
        if (31 == c) return ((StringBuilder) data[0]).toString();
        // The (int) cast unboxes an Integer, and the index must be in 0..length-1 or charAt throws
        // StringIndexOutOfBoundsException. For example, "abc" with index 2 gives 'c', boxed as
        // Character. Id 29 does exactly the same.
        if (c == 30) return ((String) data[0]).charAt((int) data[1]);
        if (c == 29) return ((String) data[0]).charAt((int) data[1]);
        if (c == 28) return ((String) data[0]).length();
        if (c == 27)
            return ((SQLiteDatabase) data[0]).delete((String) data[1],
                    (String) data[2],
                    (String[]) data[3]);
        if (c == 26) return ((DatabaseHelper) data[0]).getWritableDatabase();
        if (25 == c) return ((Long) data[0]).toString();
        if (24 == c) return ((SessionData) data[0]).getId();
        // Slots are table, ContentValues, where clause and where args. A null where clause updates
        // every row of the table.
        if (23 == c)
            return ((SQLiteDatabase) data[0]).update((String) data[1],
                    (ContentValues) data[2],
                    (String) data[3],
                    (String[]) data[4]);
        if (22 == c) return ((DatabaseHelper) data[0]).getWritableDatabase();
        return null;
    }

    /**
     * Id 45 returns the builder that addMenuItem hands back, so the caller can chain further
     * builder calls by passing that result as slot 0 again.
     */
    public static Object readCustomTabResult(Object[] data, int c) {
        if (c == 46) return ((TabOptions) data[0]).getId();
        if (45 == c)
            return ((androidx.browser.customtabs.CustomTabsIntent.Builder) data[0]).addMenuItem((String) data[1], (PendingIntent) data[2]);
        if (c == 44) return ((ResultParser) data[0]).getLabel();
        if (c == 43) return ((ResultParser) data[0]).getId();
        return null;
    }

    public static Object charAtString(Object[] data, int c) {
        if (c == 43) return ((String) data[0]).charAt((int) data[1]);
        return null;
    }

    /**
     * Id 33 turns a colour string such as "#FF0000" into a packed ARGB int (opaque red is
     * 0xFFFF0000, or -65536 as an int). Color.parseColor throws IllegalArgumentException on text
     * it cannot read. That int has the type id 34 expects in slot 1 to set the toolbar colour.
     */
    public static Object parseColorValue(Object[] data, int c) {
        if (c == 34) return ((androidx.browser.customtabs.CustomTabColorSchemeParams.Builder) data[0]).setToolbarColor((int) data[1]);
        if (33 == c) {
            return Color.parseColor((String) data[0]);
        }
        return null;
    }

    /**
     * Bundle.getString returns null when the key is absent, so id 4 can yield null as a real
     * lookup result as well as for an unknown id.
     */
    public static Object readBundleString(Object[] data, int c) {
        if (c == 5) return ((StringBuilder) data[0]).toString();
        if (4 == c) {
            return ((Bundle) data[0]).getString((String) data[1]);
        }
        return null;
    }

    /**
     * Length (id 0) and charAt (id 1) together let a caller walk a string by index from 0 up to
     * length-1.
     */
    public static Object inspectStringFallback(Object[] data, int c) {
        if (c == 1) return ((String) data[0]).charAt((int) data[1]);
        if (c == 0) return ((String) data[0]).length();
        return null;
    }

    /**
     * Ids 6 and 7 run one SQL statement each through execSQL, which returns nothing and throws
     * SQLException on failure. Id 5 passes the old and new schema versions as Integer slots 2 and
     * 3 to the helper's onUpgrade. Ids 4 and 8 run onCreate on the database in slot 1.
     */
    public static Object upgradeDatabase(Object[] data, int c) {
        if (c == 12) return ((String) data[0]).length();
        if (11 == c) return ((StringBuilder) data[0]).toString();
        if (10 == c) return ((String) data[0]).charAt((int) data[1]);
        if (9 == c) return ((String) data[0]).length();
        if (8 == c) {
            ((DatabaseHelper) data[0]).onCreate((SQLiteDatabase) data[1]);
            return null;
        }
        if (7 == c) {
            ((SQLiteDatabase) data[0]).execSQL((String) data[1]);
            return null;
        }
        if (c == 6) {
            ((SQLiteDatabase) data[0]).execSQL((String) data[1]);
            return null;
        }
        if (c == 5) {
            ((DatabaseHelper) data[0]).onUpgrade((SQLiteDatabase) data[1],
                    (int) data[2],
                    (int) data[3]);
            return null;
        }
        // This branch has no return of its own and falls through to the shared return null, which
        // gives the same result as the other void branches.
        if (c == 4) ((DatabaseHelper) data[0]).onCreate((SQLiteDatabase) data[1]);
        return null;
    }

    /**
     * Only string length, charAt and StringBuilder.toString live here, under ids 95 to 100. Ids 97
     * and 98 are identical, as are 95 and 99, and 96 and 100.
     */
    public static Object measureStringFallback(Object[] data, int c) {
        if (c == 100) return ((String) data[0]).length();
        if (99 == c) return ((StringBuilder) data[0]).toString();
        if (98 == c) return ((String) data[0]).charAt((int) data[1]);
        if (c == 97) return ((String) data[0]).charAt((int) data[1]);
        if (96 == c) return ((String) data[0]).length();
        if (c == 95) return ((StringBuilder) data[0]).toString();
        return null;
    }

    public static Object charAtFallback(Object[] data, int c) {
        if (c == 101) return ((String) data[0]).charAt((int) data[1]);
        return null;
    }

    /**
     * By type, the Uri from id 24 fits slot 1 of id 25 and slot 2 of id 27. The intent built by id
     * 26 fits slot 1 of id 27, which hands the activity, intent, Uri and an int to
     * CustomTabsManager.openCustomTab. Uri.parse does not check the text, so a malformed URL still
     * yields a Uri.
     */
    public static Object launchCustomTab(Object[] data, int c) {
        if (c == 32) return ((String) data[0]).isEmpty();
        // setShareState takes a primitive int; id 30 unboxes an Integer into that form. Ids 29 and
        // 31 make the same call and both return the builder for chaining.
        if (c == 31) return ((androidx.browser.customtabs.CustomTabsIntent.Builder) data[0]).setShareState((int) data[1]);
        if (c == 30) return ((Integer) data[0]).intValue();
        if (c == 29) return ((androidx.browser.customtabs.CustomTabsIntent.Builder) data[0]).setShareState((int) data[1]);
        if (c == 28) return ((Boolean) data[0]).booleanValue();
        if (27 == c) {
            CustomTabsManager.openCustomTab((Activity) data[0],
                    (androidx.browser.customtabs.CustomTabsIntent) data[1],
                    (Uri) data[2],
                    (int) data[3]);
            return null;
        }
        if (c == 26) return ((androidx.browser.customtabs.CustomTabsIntent.Builder) data[0]).build();
        if (c == 25)
            return ((CustomTabsManager) data[0]).mayLaunchUrl((Uri) data[1],
                    (Bundle) data[2],
                    (List) data[3]);
        if (c == 24) return Uri.parse((String) data[0]);
        if (23 == c) return ((CustomTabsManager) data[0]).getSession();
        return null;
    }

    /**
     * Id 17 returns the runtime class of any object and throws NullPointerException on null. Ids
     * 18 and 19 OR the given bits into the intent's flags and return that same intent, so adding
     * 0x1 and then 0x2 leaves 0x3.
     */
    public static Object startBrowserActivity(Object[] data, int c) {
        if (c == 21) {
            ((ChromeCustomTabsActivity) data[0]).close();
            return null;
        }
        if (c == 20) {
            ((Activity) data[0]).startActivity((Intent) data[1]);
            return null;
        }
        if (19 == c) return ((Intent) data[0]).addFlags((int) data[1]);
        if (c == 18) return ((Intent) data[0]).addFlags((int) data[1]);
        if (17 == c) return data[0].getClass();
        if (16 == c) {
            ((ChromeCustomTabsActivity) data[0]).dispose();
            return null;
        }
        return null;
    }

    /**
     * By type, id 1 yields the activity's Intent, id 2 that intent's extras (null when it has
     * none) and id 3 a string from those extras. A null bundle passed on to id 3 throws
     * NullPointerException. Id 0 inflates the layout resource id given in slot 1.
     */
    public static Object initActivityView(Object[] data, int c) {
        if (c == 3) return ((Bundle) data[0]).getString((String) data[1]);
        if (c == 2) return ((Intent) data[0]).getExtras();
        if (c == 1) return ((ChromeCustomTabsActivity) data[0]).getIntent();
        if (c == 0) ((ChromeCustomTabsActivity) data[0]).setContentView((int) data[1]);
        return null;
    }

    /**
     * getSerializable returns null for an absent key, and the caller must cast the result to the
     * type it stored.
     */
    public static Object readBundleValue(Object[] data, int c) {
        if (c == 7) return ((Bundle) data[0]).getSerializable((String) data[1]);
        if (6 == c) {
            return ((Bundle) data[0]).getString((String) data[1]);
        }
        return null;
    }

    /**
     * Id 19 stores a string under a column name, replacing any earlier value for that key.
     */
    public static Object putContentValues(Object[] args, int id) {
        if (19 == id) {
            ((ContentValues) args[0]).put((String) args[1], (String) args[2]);
            return null;
        }
        if (id == 18) return ((SessionData) args[0]).getName();
        return null;
    }

    public static Object buildStringResult(Object[] args, int id) {
        if (id == 56) return ((StringBuilder) args[0]).toString();
        return null;
    }

    /**
     * Id 17 stores a string value under the key in slot 1; id 16 reads the session's value, which
     * has no fixed type here.
     */
    public static Object putContentValue(Object[] args, int id) {
        if (id == 17) {
            ((ContentValues) args[0]).put((String) args[1], (String) args[2]);
            return null;
        }
        if (id == 16) return ((SessionData) args[0]).getValue();
        return null;
    }

    /**
     * Ids 8 to 13 read session fields and put them into ContentValues, and id 13 expects a Long in
     * slot 2. Id 15 inserts that row into a database opened by id 14. insert returns the new row
     * id, or -1 on error, boxed as Long.
     */
    public static Object insertRecord(Object[] args, int id) {
        if (15 == id)
            return ((SQLiteDatabase) args[0]).insert((String) args[1],
                    (String) args[2],
                    (ContentValues) args[3]);
        if (id == 14) return ((DatabaseHelper) args[0]).getWritableDatabase();
        if (id == 13) {
            ((ContentValues) args[0]).put((String) args[1], (Long) args[2]);
            return null;
        }
        if (id == 12) return ((SessionData) args[0]).getParentId();
        if (id == 11) {
            ((ContentValues) args[0]).put((String) args[1], (String) args[2]);
            return null;
        }
        if (id == 10) return ((SessionData) args[0]).getName();
        if (id == 9) {
            ((ContentValues) args[0]).put((String) args[1], (String) args[2]);
            return null;
        }
        if (id == 8) return ((SessionData) args[0]).getValue();
        return null;
    }

    /**
     * Id 21 renders a Long in decimal and throws NullPointerException if the slot holds null.
     */
    public static Object convertLongSession(Object[] args, int id) {
        if (21 == id) return ((Long) args[0]).toString();
        if (20 == id) return ((SessionData) args[0]).getParentId();
        return null;
    }

    public static Object buildStringTail(Object[] args, int id) {
        if (id == 70) return ((StringBuilder) args[0]).toString();
        return null;
    }

    /**
     * All four ids run the same execSQL call. Each takes one statement without bind arguments and
     * returns nothing.
     */
    public static Object executeSql(Object[] args, int id) {
        if (id == 3) {
            ((SQLiteDatabase) args[0]).execSQL((String) args[1]);
            return null;
        }
        if (2 == id) {
            ((SQLiteDatabase) args[0]).execSQL((String) args[1]);
            return null;
        }
        if (1 == id) {
            ((SQLiteDatabase) args[0]).execSQL((String) args[1]);
            return null;
        }
        if (id == 0) {
            ((SQLiteDatabase) args[0]).execSQL((String) args[1]);
            return null;
        }
        return null;
    }

    /**
     * Id 67 sends a call named by slot 1 to the other side of the Flutter channel. Slot 2 is
     * passed on uncast, so it must be a value the channel's codec can encode, and no result
     * callback is attached. Id 66 finishes the activity.
     */
    public static Object invokeChannelMethod(Object[] args, int id) {
        if (id == 69) return ((String) args[0]).charAt((int) args[1]);
        if (id == 68) return ((String) args[0]).length();
        if (id == 67) {
            ((MethodChannel) args[0]).invokeMethod((String) args[1], args[2]);
            return null;
        }
        if (id == 66) {
            ((ChromeCustomTabsActivity) args[0]).finish();
            return null;
        }
        return null;
    }

    /**
     * Id 56 attaches the manager to an activity and id 57 detaches it. Ids 51 and 53 pin an intent
     * to a package and return the same intent; by type, the package id 52 resolves can be passed
     * as their slot 1. Id 50 sets the action button from a bitmap, description, pending intent and
     * tint flag.
     */
    public static Object sendBrowserIntent(Object[] args, int id) {
        if (id == 58) {
            ((ChromeCustomTabsActivity) args[0]).dispose();
            return null;
        }
        if (id == 57) {
            ((CustomTabsManager) args[0]).detach((Activity) args[1]);
            return null;
        }
        if (id == 56) {
            ((CustomTabsManager) args[0]).attach((Activity) args[1]);
            return null;
        }
        if (id == 55) {
            BrowserUtils.addKeepAliveExtra((Context) args[0], (Intent) args[1]);
            return null;
        }
        // Unboxing a null Boolean here throws NullPointerException instead of returning null.
        if (54 == id) return ((Boolean) args[0]).booleanValue();
        if (53 == id) return ((Intent) args[0]).setPackage((String) args[1]);
        if (52 == id) return BrowserUtils.resolvePackage((Context) args[0]);
        if (51 == id) return ((Intent) args[0]).setPackage((String) args[1]);
        if (50 == id)
            return ((androidx.browser.customtabs.CustomTabsIntent.Builder) args[0]).setActionButton((Bitmap) args[1],
                    (String) args[2],
                    (PendingIntent) args[3],
                    (Boolean) args[4]);
        if (id == 49) return ((TabOptions) args[0]).shouldTint();
        if (id == 48) return ((TabOptions) args[0]).getDescription();
        return null;
    }

    public static Object charAtEnd(Object[] args, int id) {
        if (id == 45) return ((StringBuilder) args[0]).toString();
        if (44 == id) {
            return ((String) args[0]).charAt((int) args[1]);
        }
        return null;
    }

    public static Object charAtSecondary(Object[] args, int id) {
        if (id == 13) return ((String) args[0]).charAt((int) args[1]);
        return null;
    }

    public static Object charAtTertiary(Object[] args, int id) {
        if (id == 55) return ((String) args[0]).charAt((int) args[1]);
        return null;
    }

    public static Object buildStringOutput(Object[] args, int id) {
        if (id == 7) return ((StringBuilder) args[0]).toString();
        return null;
    }

    /**
     * Id 15 returns false when slot 1 is null or not a String. Id 14 follows String.hashCode,
     * which is s[0]*31^(n-1)+...+s[n-1]: "a" gives 97 and "ab" gives 97*31+98 = 3105. Id 13 hands
     * a connected CustomTabsClient to the manager.
     */
    public static Object compareStrings(Object[] args, int id) {
        if (id == 15) return ((String) args[0]).equals(args[1]);
        if (14 == id) return ((String) args[0]).hashCode();
        if (13 == id) {
            ((CustomTabsManager) args[0]).onConnected((androidx.browser.customtabs.CustomTabsClient) args[1]);
            return null;
        }
        return null;
    }

    /**
     * The length, charAt and toString trio under ids 16 to 18 is enough to scan a string and
     * rebuild text with a StringBuilder.
     */
    public static Object inspectStringLength(Object[] args, int id) {
        if (id == 18) return ((StringBuilder) args[0]).toString();
        if (17 == id) return ((String) args[0]).charAt((int) args[1]);
        if (id == 16) return ((String) args[0]).length();
        return null;
    }

    public static Object inspectStringChars(Object[] args, int id) {
        if (72 == id) return ((String) args[0]).charAt((int) args[1]);
        if (id == 71) return ((String) args[0]).length();
        return null;
    }

    /**
     * Id 32 returns the length as Integer and id 33 a Character; charAt throws on an index outside
     * 0..length-1.
     */
    public static Object inspectStringTail(Object[] args, int id) {
        if (id == 33) return ((String) args[0]).charAt((int) args[1]);
        if (id == 32) return ((String) args[0]).length();
        return null;
    }

    public static Object readTabOptions(Object[] args, int id) {
        if (47 == id) return ((TabOptions) args[0]).getIcon();
        return null;
    }

    /**
     * Ids 60 to 62 fill a Bundle, and id 63 copies its entries into an intent's extras and returns
     * that intent. Ids 64 and 65 wrap the intent as a broadcast PendingIntent from a context,
     * request code, intent and flags. Id 60 unboxes an Integer, so a null slot 2 throws
     * NullPointerException.
     */
    public static Object buildBroadcastIntent(Object[] args, int id) {
        if (65 == id)
            return PendingIntent.getBroadcast((Context) args[0],
                    (int) args[1],
                    (Intent) args[2],
                    (int) args[3]);
        if (64 == id)
            return PendingIntent.getBroadcast((Context) args[0],
                    (int) args[1],
                    (Intent) args[2],
                    (int) args[3]);
        if (63 == id) return ((Intent) args[0]).putExtras((Bundle) args[1]);
        if (62 == id) {
            ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
            return null;
        }
        if (61 == id) {
            ((Bundle) args[0]).putString((String) args[1], (String) args[2]);
            return null;
        }
        if (60 == id) {
            ((Bundle) args[0]).putInt((String) args[1], (int) args[2]);
            return null;
        }
        if (59 == id) {
            ((ChromeCustomTabsActivity) args[0]).close();
            return null;
        }
        return null;
    }

    /**
     * The built CustomTabColorSchemeParams matches slot 1 of id 36 in configureCustomTab, which
     * sets it as the default colour scheme.
     */
    public static Object readTabColor(Object[] args, int id) {
        if (35 == id) return ((androidx.browser.customtabs.CustomTabColorSchemeParams.Builder) args[0]).build();
        return null;
    }

    /**
     * Ids 9 and 11 read serializable extras by key. Ids 8 and 10 turn a Map into TabOptions or
     * feed it to StoreConfig.populate, passing the map on uncast by element type.
     */
    public static Object readSerializableExtra(Object[] args, int id) {
        if (id == 11) return ((Bundle) args[0]).getSerializable((String) args[1]);
        if (id == 10) return TabOptions.fromMap((Map) args[0]);
        if (id == 9) return ((Bundle) args[0]).getSerializable((String) args[1]);
        if (id == 8) return ((StoreConfig) args[0]).populate((Map) args[1]);
        return null;
    }

    public static Object convertMap(Object[] args, int id) {
        if (id == 12) return ResultParser.fromMap((Map) args[0]);
        return null;
    }

    /**
     * Each setter takes a primitive boolean, so the Boolean in slot 1 is unboxed and a null throws
     * NullPointerException. Each returns the builder for chaining. Ids 37, 39 and 41 only unbox a
     * Boolean, and the boxed result can be passed to these setters.
     */
    public static Object configureCustomTab(Object[] args, int id) {
        if (id == 42)
            return ((androidx.browser.customtabs.CustomTabsIntent.Builder) args[0]).setInstantAppsEnabled((Boolean) args[1]);
        if (41 == id) return ((Boolean) args[0]).booleanValue();
        if (40 == id)
            return ((androidx.browser.customtabs.CustomTabsIntent.Builder) args[0]).setUrlBarHidingEnabled((Boolean) args[1]);
        if (39 == id) return ((Boolean) args[0]).booleanValue();
        if (38 == id)
            return ((androidx.browser.customtabs.CustomTabsIntent.Builder) args[0]).setShowTitle((Boolean) args[1]);
        if (37 == id) return ((Boolean) args[0]).booleanValue();
        if (36 == id)
            return ((androidx.browser.customtabs.CustomTabsIntent.Builder) args[0]).setDefaultColorSchemeParams((androidx.browser.customtabs.CustomTabColorSchemeParams) args[1]);
        return null;
    }

    public static Object unboxBoolean(Object[] args, int id) {
        if (id == 22) return ((Boolean) args[0]).booleanValue();
        return null;
    }

    /**
     * Id 109 reads one character and id 110 turns a StringBuilder into its text.
     */
    public static Object sampleStringBuilder(Object[] args, int id) {
        if (110 == id) return ((StringBuilder) args[0]).toString();
        if (109 == id) {
            return ((String) args[0]).charAt((int) args[1]);
        }
        return null;
    }

    /**
     * Ids 102 to 108 repeat the same three string calls; ids 105 and 106 are identical, as are 103
     * and 107, and 104 and 108.
     */
    public static Object probeStringTail(Object[] args, int id) {
        if (id == 108) return ((String) args[0]).length();
        if (107 == id) return ((StringBuilder) args[0]).toString();
        if (id == 106) return ((String) args[0]).charAt((int) args[1]);
        if (id == 105) return ((String) args[0]).charAt((int) args[1]);
        if (104 == id) return ((String) args[0]).length();
        if (103 == id) return ((StringBuilder) args[0]).toString();
        if (102 == id) return ((String) args[0]).charAt((int) args[1]);
        return null;
    }

    public static Object probeStringEnd(Object[] args, int id) {
        if (id == 78) return ((StringBuilder) args[0]).toString();
        if (77 == id) return ((String) args[0]).charAt((int) args[1]);
        if (76 == id) return ((String) args[0]).charAt((int) args[1]);
        if (75 == id) return ((String) args[0]).length();
        if (74 == id) return ((StringBuilder) args[0]).toString();
        if (id == 73) return ((String) args[0]).charAt((int) args[1]);
        return null;
    }

    public static Object probeStringMore(Object[] args, int id) {
        if (id == 6) return ((String) args[0]).charAt((int) args[1]);
        if (5 == id) return ((String) args[0]).charAt((int) args[1]);
        if (id == 4) return ((String) args[0]).length();
        if (id == 3) return ((StringBuilder) args[0]).toString();
        if (id == 2) return ((String) args[0]).charAt((int) args[1]);
        return null;
    }

    /**
     * Ids 46 to 54 repeat length, charAt and toString in several copies, and each copy behaves
     * exactly like the others.
     */
    public static Object probeStringRest(Object[] args, int id) {
        if (id == 54) return ((String) args[0]).charAt((int) args[1]);
        if (id == 53) return ((String) args[0]).length();
        if (id == 52) return ((StringBuilder) args[0]).toString();
        if (51 == id) return ((String) args[0]).charAt((int) args[1]);
        if (50 == id) return ((String) args[0]).charAt((int) args[1]);
        if (49 == id) return ((String) args[0]).length();
        if (48 == id) return ((StringBuilder) args[0]).toString();
        if (47 == id) return ((String) args[0]).charAt((int) args[1]);
        if (46 == id) return ((String) args[0]).length();
        return null;
    }

    /**
     * Ids 79 to 94 hold sixteen branches, all on the same three string calls; for example 79, 83,
     * 86, 90 and 93 all return the length.
     */
    public static Object probeStringOps(Object[] args, int id) {
        if (94 == id) return ((String) args[0]).charAt((int) args[1]);
        if (93 == id) return ((String) args[0]).length();
        if (92 == id) return ((StringBuilder) args[0]).toString();
        if (id == 91) return ((String) args[0]).charAt((int) args[1]);
        if (90 == id) return ((String) args[0]).length();
        if (89 == id) return ((StringBuilder) args[0]).toString();
        if (88 == id) return ((String) args[0]).charAt((int) args[1]);
        if (87 == id) return ((String) args[0]).charAt((int) args[1]);
        if (86 == id) return ((String) args[0]).length();
        if (85 == id) return ((StringBuilder) args[0]).toString();
        if (84 == id) return ((String) args[0]).charAt((int) args[1]);
        if (83 == id) return ((String) args[0]).length();
        if (82 == id) return ((StringBuilder) args[0]).toString();
        if (81 == id) return ((String) args[0]).charAt((int) args[1]);
        if (80 == id) return ((String) args[0]).charAt((int) args[1]);
        if (79 == id) return ((String) args[0]).length();
        return null;
    }

    /**
     * Ids 34 to 42 are the same three calls again; because ids overlap across methods, id 42 here
     * is a length but in configureCustomTab it sets instant apps.
     */
    public static Object measureStringOps(Object[] args, int id) {
        if (id == 42) return ((String) args[0]).length();
        if (41 == id) return ((StringBuilder) args[0]).toString();
        if (40 == id) return ((String) args[0]).charAt((int) args[1]);
        if (39 == id) return ((String) args[0]).charAt((int) args[1]);
        if (id == 38) return ((String) args[0]).length();
        if (37 == id) return ((StringBuilder) args[0]).toString();
        if (36 == id) return ((String) args[0]).charAt((int) args[1]);
        if (35 == id) return ((String) args[0]).length();
        if (34 == id) return ((StringBuilder) args[0]).toString();
        return null;
    }

    /**
     * Ids 19 to 25 repeat the string calls; id 19 here returns a length, while in putContentValues
     * id 19 writes a ContentValues entry.
     */
    public static Object probeStringStart(Object[] args, int id) {
        if (id == 25) return ((StringBuilder) args[0]).toString();
        if (24 == id) return ((String) args[0]).charAt((int) args[1]);
        if (23 == id) return ((String) args[0]).length();
        if (22 == id) return ((StringBuilder) args[0]).toString();
        if (21 == id) return ((String) args[0]).charAt((int) args[1]);
        if (20 == id) return ((String) args[0]).charAt((int) args[1]);
        if (19 == id) return ((String) args[0]).length();
        return null;
    }

    /**
     * Id 15 returns a StringBuilder's text and id 14 a single character, boxed as Character.
     */
    public static Object buildStringLead(Object[] args, int id) {
        if (id == 15) return ((StringBuilder) args[0]).toString();
        if (14 == id) return ((String) args[0]).charAt((int) args[1]);
        return null;
    }
}
