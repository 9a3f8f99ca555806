/*
 * Stores page records (id, title, url, body, page count) in one SQLite table through a
 * DatabaseHelper, and also provides static dispatch methods that map an integer op code to one
 * call on a String, StringBuilder, Color, Flutter MethodCall or PullToRefreshLayout. The table
 * name, column names and WHERE clauses are static strings built character by character in the
 * static initializer when the class loads. Each instance copies the column names into its
 * projection, so every query method reads the same names that insertRecord writes. insertRecord
 * and deleteRecord use the writable database; findRecord and findAllRecords use the readable one
 * and turn cursor rows into PageRecord objects.
 */
package app.webview;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;

import com.selrira.hardening.flutter_hardening.inappwebview.pull_to_refresh.PullToRefreshLayout;
import com.selrira.hardening.flutter_hardening.inappwebview.types.PageRecord;

import io.flutter.plugin.common.MethodCall;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances hold only the helper and the projection; all table and column names are static and
 * shared by every instance.
 */
public class RecordStore {
    /**
     * Source of both readable and writable database handles; the constructor stores it without a
     * null check, so a null helper fails at the first query.
     */
    DatabaseHelper helper;
    /**
     * Built when an instance is created, which is after class initialization, so it holds the
     * names the static block assigned. Rows are read by name through getColumnIndexOrThrow, so the
     * order of this array does not matter to the readers below.
     */
    String[] columns = {idColumn, titleColumn, urlColumn, bodyColumn, pageCountColumn};

    // Decodes the table name, the column names and the WHERE clauses.
    static {
        // Declared here but used only as the counter of the last decoding loop.
        int idIndex = 0;
        String table = null;
        // Runs exactly once: pass starts at 0, the body runs, the update sets it to 4, and the
        // condition then fails.
        for (int pass = 0; pass != 4; pass = 4) {
            float[] whereIdKey = null;
            // Also a single pass; whereIdKey is assigned inside it, so it is non-null when the
            // decode loop below reads it.
            for (int init = 0; init != 2; init = 2) {
                // Array.newInstance with a one-element dimensions array {7} creates a plain
                // float[7].
                int[] whereIdLength = {7};
                whereIdKey = (float[]) Array.newInstance(float.class, whereIdLength);
                whereIdKey[0] = 10.44952F;
                whereIdKey[1] = 38.224213F;
                whereIdKey[2] = 75.25144F;
                whereIdKey[3] = 5.793268F;
                whereIdKey[4] = 89.051605F;
                whereIdKey[5] = 66.068115F;
                whereIdKey[6] = 26.898653F;
            }
            String whereIdText = new String();
            // Each character is the key value truncated to int by the cast (10.44952F becomes 10),
            // XORed with the k-th character of the string, and then appended. The loop bound must
            // match the key length, or the key read goes out of bounds.
            for (int k = 0; k < 7; k++) {
                whereIdText = whereIdText + (char) ((int) whereIdKey[k] ^ "".charAt(k));
            }
            // deleteRecord binds one selection argument into this clause.
            whereId = whereIdText;
            // Built the same way as the clause above, but over 52 characters; findRecord binds
            // four selection arguments into it.
            int[] filterLength = {52};
            float[] filterKey = (float[]) Array.newInstance(float.class, filterLength);
            filterKey[0] = 12.724458F;
            filterKey[1] = 8.820021F;
            filterKey[2] = 84.76534F;
            filterKey[3] = 21.583012F;
            filterKey[4] = 60.13036F;
            filterKey[5] = 99.61966F;
            filterKey[6] = 11.881602F;
            filterKey[7] = 28.67899F;
            filterKey[8] = 12.148696F;
            filterKey[9] = 45.67112F;
            filterKey[10] = 95.923096F;
            filterKey[11] = 4.2657495F;
            filterKey[12] = 75.57012F;
            filterKey[13] = 24.435133F;
            filterKey[14] = 32.774826F;
            filterKey[15] = 100.01375F;
            filterKey[16] = 71.87345F;
            filterKey[17] = 18.547865F;
            filterKey[18] = 36.33859F;
            filterKey[19] = 78.175865F;
            filterKey[20] = 57.702526F;
            filterKey[21] = 7.7435074F;
            filterKey[22] = 61.81487F;
            filterKey[23] = 96.98574F;
            filterKey[24] = 58.03408F;
            filterKey[25] = 73.82967F;
            filterKey[26] = 91.07219F;
            filterKey[27] = 99.713745F;
            filterKey[28] = 41.62214F;
            filterKey[29] = 8.910994F;
            filterKey[30] = 79.74996F;
            filterKey[31] = 72.26345F;
            filterKey[32] = 11.882564F;
            filterKey[33] = 37.51966F;
            filterKey[34] = 89.24572F;
            filterKey[35] = 20.244034F;
            filterKey[36] = 69.137856F;
            filterKey[37] = 81.578125F;
            filterKey[38] = 1.1705384F;
            filterKey[39] = 49.759495F;
            filterKey[40] = 8.5767145F;
            filterKey[41] = 50.888885F;
            filterKey[42] = 91.217354F;
            filterKey[43] = 51.014275F;
            filterKey[44] = 75.79548F;
            filterKey[45] = 71.81895F;
            filterKey[46] = 47.176228F;
            filterKey[47] = 23.446783F;
            filterKey[48] = 29.179272F;
            filterKey[49] = 86.422485F;
            filterKey[50] = 88.847786F;
            filterKey[51] = 92.36707F;
            String filterText = new String();
            for (int k = 0; k < 52; k++) {
                // Same rule as above: truncated key value XOR string character, one character per
                // step.
                filterText = filterText + (char) ((int) filterKey[k]
                        ^ ""
                        .charAt(k));
            }
            whereFilter = filterText;
            // Key for the 16-character table name, decoded with the same truncate-and-XOR rule.
            int[] tableLength = {16};
            float[] tableKey = (float[]) Array.newInstance(float.class, tableLength);
            tableKey[0] = 19.899977F;
            tableKey[1] = 1.6655012F;
            tableKey[2] = 56.87441F;
            tableKey[3] = 4.0328383F;
            tableKey[4] = 6.177206F;
            tableKey[5] = 25.308681F;
            tableKey[6] = 39.80891F;
            tableKey[7] = 88.573425F;
            tableKey[8] = 16.34291F;
            tableKey[9] = 25.121151F;
            tableKey[10] = 33.766636F;
            tableKey[11] = 85.68456F;
            tableKey[12] = 97.957245F;
            tableKey[13] = 86.182076F;
            tableKey[14] = 65.64228F;
            tableKey[15] = 53.76549F;
            table = new String();
            for (int k = 0; k < 16; k++) {
                table = table + (char) ((int) tableKey[k] ^ "".charAt(k));
            }
        }
        // table starts as null and is set inside the single pass, so it is a decoded string by the
        // time it is stored here.
        tableName = table;
        String pageCountText = new String();
        // Uses no key array: each character is the XOR of the matching characters of two strings.
        for (int k = 0; k < 4; k++) {
            pageCountText = pageCountText + (char) ("".charAt(k) ^ "".charAt(k));
        }
        pageCountColumn = pageCountText;
        String bodyText = new String();
        for (int k = 0; k < 5; k++) {
            // The expression is (c + (2 << k)) ^ d, because + binds tighter than ^. The offset
            // doubles each step: 2 for k=0, 4 for k=1, and 32 for k=4. The int result is cast back
            // to char.
            bodyText = bodyText + (char) ("".charAt(k) + (2 << k)
                    ^ "".charAt(k));
        }
        bodyColumn = bodyText;
        String urlText = new String();
        // Same rule over 8 characters, so the offset reaches 2 << 7 = 256 at the last step.
        for (int k = 0; k < 8; k++) {
            urlText = urlText + (char) ("".charAt(k) + (2 << k)
                    ^ ""
                    .charAt(k));
        }
        urlColumn = urlText;
        // Key for the 4-character title column name, decoded with the truncate-and-XOR rule.
        int[] titleLength = {4};
        float[] titleKey = (float[]) Array.newInstance(float.class, titleLength);
        titleKey[0] = 71.360245F;
        titleKey[1] = 26.172462F;
        titleKey[2] = 85.666245F;
        titleKey[3] = 37.493954F;
        String titleText = new String();
        for (int k = 0; k < 4; k++) {
            titleText = titleText + (char) ((int) titleKey[k] ^ "".charAt(k));
        }
        titleColumn = titleText;
        int[] idLength = {3};
        float[] idKey = (float[]) Array.newInstance(float.class, idLength);
        idKey[0] = 90.61764F;
        idKey[1] = 96.28486F;
        idKey[2] = 63.367504F;
        String idText = new String();
        // Continues with idIndex from the top of the block, which is still 0 here.
        for (; idIndex < 3; idIndex++) {
            idText = idText + (char) ((int) idKey[idIndex] ^ "".charAt(idIndex));
        }
        idColumn = idText;
    }
    /**
     * These declarations come after the static block and have no initializers, so they keep the
     * values the block assigned. Static initializers run in textual order, so adding an
     * initializer here would overwrite the decoded value.
     */
    public static String tableName;

    public static String pageCountColumn;

    public static String bodyColumn;

    public static String urlColumn;

    public static String titleColumn;

    public static String idColumn;

    /**
     * Filter clause for findRecord, with four positional arguments.
     */
    public static String whereFilter;

    /**
     * Clause that matches one record by its id, used by deleteRecord.
     */
    public static String whereId;

    public RecordStore(DatabaseHelper helper) {
        this.helper = helper;
    }

    /**
     * Leaves the id column out, so the database assigns the new row's id. SQLiteDatabase.insert
     * returns that row id, or -1 when the insert fails.
     */
    public long insertRecord(PageRecord record) {
        ContentValues values = new ContentValues();
        values.put(titleColumn, record.getTitle());
        values.put(urlColumn, record.getUrl());
        values.put(bodyColumn, record.getBody());
        values.put(pageCountColumn, record.getPageCount());
        SQLiteDatabase db = helper.getWritableDatabase();
        // A null nullColumnHack is fine here because the values always contain four columns.
        long newRowId = db.insert(tableName, null, values);
        return newRowId;
    }

    /**
     * Returns how many rows the delete removed, widened from int to long; it is 0 when no row has
     * that id.
     */
    public long deleteRecord(PageRecord record) {
        SQLiteDatabase db = helper.getWritableDatabase();

        // The id is bound as text to the single placeholder in whereId.
        String[] selectionArgs = {record.getId().toString()};

        int deletedRows = db.delete(tableName, whereId, selectionArgs);
        return deletedRows;
    }

    /**
     * Returns the first matching row, or null when none match; the four arguments fill
     * whereFilter's placeholders in order.
     */
    public PageRecord findRecord(String searchTerm, String searchTerm2, String searchTerm3, Integer sorting) {
        SQLiteDatabase db = helper.getReadableDatabase();

        // sorting is converted with toString, so a null sorting throws NullPointerException before
        // the query runs. The array length must equal the number of placeholders, or SQLite
        // rejects the query.
        String[] selectionArgs = {searchTerm, searchTerm2, searchTerm3, sorting.toString()};

        // No ORDER BY is given, so which matching row comes first is up to SQLite.
        Cursor cursor = db.query(
                tableName,   // The table to query
                columns,             // The array of columns to return (pass null to get all)
                whereFilter,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );

        // Stays null when the cursor is empty, and the caller then gets null.
        PageRecord pageRecord = null;
        // The break after the first row means at most one row is read, even when several match.
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if a name is not in the
            // projection.
            Long id = cursor.getLong(cursor.getColumnIndexOrThrow(idColumn));
            String title = cursor.getString(cursor.getColumnIndexOrThrow(titleColumn));
            String url = cursor.getString(cursor.getColumnIndexOrThrow(urlColumn));
            String body = cursor.getString(cursor.getColumnIndexOrThrow(bodyColumn));
            int pageCount = cursor.getInt(cursor.getColumnIndexOrThrow(pageCountColumn));
            pageRecord = new PageRecord(id, title, url, body, pageCount);
            break;
        }
        // The cursor is closed whether zero or one row was read.
        cursor.close();

        return pageRecord;
    }

    /**
     * Reads every row with no filter and no ordering; an empty table gives an empty list, not
     * null.
     */
    public List<PageRecord> findAllRecords() {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query(
                tableName,   // The table to query
                columns,             // The array of columns to return (pass null to get all)
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                null               // The sort order
        );

        // Rows are appended in the order the cursor returns them.
        List<PageRecord> pageRecords = new ArrayList<>();
        while (cursor.moveToNext()) {
            Long id = cursor.getLong(cursor.getColumnIndexOrThrow(idColumn));
            String title = cursor.getString(cursor.getColumnIndexOrThrow(titleColumn));
            String url = cursor.getString(cursor.getColumnIndexOrThrow(urlColumn));
            String body = cursor.getString(cursor.getColumnIndexOrThrow(bodyColumn));
            int pageCount = cursor.getInt(cursor.getColumnIndexOrThrow(pageCountColumn));
            PageRecord pageRecord = new PageRecord(id, title, url, body, pageCount);
            pageRecords.add(pageRecord);
        }
        cursor.close();
        return pageRecords;
    }

    // Static call dispatchers: each one runs the operation selected by its code
    // and returns its result, or null when the code is not handled.

    public static Object dispatch43To52(Object[] args, int op) {
        // Ops 52, 50, 48, 47, 45 and 43 unbox args[0] as a Boolean or Integer. Op 51 sets the
        // layout size and op 44 reads a MethodCall argument. Op 49 sets inner to 3, which ends the
        // inner loop and reaches the MethodCall lookup after it. Op 46 sets the slingshot distance
        // and then sets outer to 4, so the method returns null. Any other code returns null from
        // inside the inner loop.
        int outer = 0;
        outerLoop:
        while (outer != 4) {
            int inner = 0;
            while (inner != 3) {
                // Single pass: pass becomes 2 after one run.
                for (int pass = 0; pass != 2; pass = 2) {
                    if (52 == op) {
                        return ((Boolean) args[0]).booleanValue();
                    }
                }
                if (51 == op) {
                    ((PullToRefreshLayout) args[0]).setSize((Integer) args[1]);
                    return null;
                }
                if (50 == op) {
                    return ((Integer) args[0]).intValue();
                }
                if (49 == op) {
                    // Ends the inner loop, so control reaches the argument lookup below it.
                    inner = 3;
                    continue;
                }
                if (48 == op) {
                    return ((Integer) args[0]).intValue();
                }
                if (47 == op) {
                    return ((Boolean) args[0]).booleanValue();
                }
                if (46 == op) {
                    ((PullToRefreshLayout) args[0]).setSlingshotDistance((Integer) args[1]);
                    // Leaves the outer loop, so this op returns null after setting the distance.
                    outer = 4;
                    continue outerLoop;
                }
                if (45 == op) {
                    return ((Integer) args[0]).intValue();
                }
                if (44 == op) {
                    return ((MethodCall) args[0]).argument((String) args[1]);
                }
                if (43 == op) {
                    return ((Boolean) args[0]).booleanValue();
                }
                return null;
            }
            // Reached only by op 49; it returns the value the MethodCall holds under the key in
            // args[1].
            return ((MethodCall) args[0]).argument((String) args[1]);
        }
        return null;
    }

    /**
     * Op 102 returns the character of args[0] at index args[1], boxed as a Character; any other
     * code gives null.
     */
    public static Object dispatch102(Object[] args, int op) {
        if (102 == op) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * Op 53 removes every child view from the layout; the method returns null for every code.
     */
    public static Object dispatch53(Object[] args, int op) {
        if (53 == op) {
            ((PullToRefreshLayout) args[0]).removeAllViews();
        }
        return null;
    }

    /**
     * state starts at 0. Op 25 returns args[0] as a boolean directly. Any other code sets state to
     * 2 and loops once more. On that pass op 24 enables or disables the layout and returns null,
     * op 23 returns args[0] as a boolean, and any other code returns null.
     */
    public static Object dispatch23To25(Object[] args, int op) {
        int state = 0;
        while (true) {
            Object value;
            if (state != 2) {
                if (25 != op) {
                    state = 2;
                    continue;
                }
                value = args[0];
            } else {
                if (24 == op) {
                    ((PullToRefreshLayout) args[0]).setEnabled((Boolean) args[1]);
                    return null;
                }
                if (23 != op) {
                    return null;
                }
                value = args[0];
            }
            return ((Boolean) value).booleanValue();
        }
    }

    /**
     * All four codes take the same path to String.equals, which is false when args[1] is null or
     * not a String. A null args[0] throws NullPointerException; codes outside 16–19 return null.
     */
    public static Object dispatch16To19(Object[] args, int op) {
        String text;
        Object other;
        if (19 == op) {
            text = (String) args[0];
            other = args[1];
        } else if (18 == op) {
            text = (String) args[0];
            other = args[1];
        } else if (17 == op) {
            text = (String) args[0];
            other = args[1];
        } else {
            if (16 != op) {
                return null;
            }
            text = (String) args[0];
            other = args[1];
        }
        return text.equals(other);
    }

    /**
     * Codes 79 and 78 return a character by index, 77 returns a length, and 76 returns the
     * StringBuilder's contents; any other code gives null.
     */
    public static Object dispatch76To79(Object[] args, int op) {
        if (79 == op) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (78 == op) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (77 == op) {
            return ((String) args[0]).length();
        }
        if (76 == op) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Op 54 returns the length of args[0]; any other code gives null.
     */
    public static Object dispatch54(Object[] args, int op) {
        if (54 == op) {
            return ((String) args[0]).length();
        }
        return null;
    }

    /**
     * The single-pass loop only wraps the op 84 check; the remaining codes are checked straight
     * after it.
     */
    public static Object dispatch80To84(Object[] args, int op) {
        for (int pass = 0; pass != 2; pass = 2) {
            if (84 == op) {
                return ((String) args[0]).length();
            }
        }
        if (83 == op) {
            return ((StringBuilder) args[0]).toString();
        }
        if (82 == op) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (81 == op) {
            return ((String) args[0]).length();
        }
        if (80 == op) {
            return ((StringBuilder) args[0]).toString();
        }
        return null;
    }

    /**
     * Op 105 sets state to 2, which ends the loop, so it returns a character by index from the
     * line after the loop. Codes 106, 104 and 103 return inside the loop, and any other code
     * returns null.
     */
    public static Object dispatch103To106(Object[] args, int op) {
        int state = 0;
        while (state != 2) {
            if (106 == op) {
                return ((StringBuilder) args[0]).toString();
            }
            if (105 == op) {
                state = 2;
                continue;
            }
            if (104 == op) {
                return ((String) args[0]).length();
            }
            if (103 == op) {
                return ((StringBuilder) args[0]).toString();
            }
            return null;
        }
        // Reached only by op 105.
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Codes 88 and 85 return a character by index, 87 returns a length, and 86 returns the
     * builder's contents; any other code gives null.
     */
    public static Object dispatch85To88(Object[] args, int op) {
        if (88 == op) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (87 == op) {
            return ((String) args[0]).length();
        }
        if (86 == op) {
            return ((StringBuilder) args[0]).toString();
        }
        if (85 == op) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * Op 99 leaves the loop and returns a character by index from the line after it. Every other
     * code from 89 to 100 returns inside the first pass, and any other code gives null.
     */
    public static Object dispatch89To100(Object[] args, int op) {
        int state = 0;
        while (state != 2) {
            if (100 == op) {
                return ((StringBuilder) args[0]).toString();
            }
            if (99 == op) {
                state = 2;
                continue;
            }
            if (98 == op) {
                return ((String) args[0]).length();
            }
            if (97 == op) {
                return ((StringBuilder) args[0]).toString();
            }
            if (96 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (95 == op) {
                return ((String) args[0]).length();
            }
            if (94 == op) {
                return ((StringBuilder) args[0]).toString();
            }
            if (93 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (92 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (91 == op) {
                return ((String) args[0]).length();
            }
            if (90 == op) {
                return ((StringBuilder) args[0]).toString();
            }
            if (89 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Ops 56–59 return inside the single pass. Op 55 matches none of those checks and is not
     * rejected by the last one, so the loop ends and it returns a character by index. Any other
     * code gives null.
     */
    public static Object dispatch55To59(Object[] args, int op) {
        for (int pass = 0; pass != 3; pass = 3) {
            if (59 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (58 == op) {
                return ((String) args[0]).length();
            }
            if (57 == op) {
                return ((StringBuilder) args[0]).toString();
            }
            if (56 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (55 != op) {
                return null;
            }
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Op 71 sets state to 3, which ends the loop, so it returns a character by index from the line
     * after it. The other codes from 67 to 75 return inside the loop, and any other code gives
     * null.
     */
    public static Object dispatch67To75(Object[] args, int op) {
        int state = 0;
        while (state != 3) {
            if (75 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (74 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (73 == op) {
                return ((String) args[0]).length();
            }
            if (72 == op) {
                return ((StringBuilder) args[0]).toString();
            }
            if (71 == op) {
                state = 3;
                continue;
            }
            if (70 == op) {
                return ((String) args[0]).length();
            }
            if (69 == op) {
                return ((StringBuilder) args[0]).toString();
            }
            if (68 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            if (67 == op) {
                return ((String) args[0]).charAt((Integer) args[1]);
            }
            return null;
        }
        return ((String) args[0]).charAt((Integer) args[1]);
    }

    /**
     * Codes 10, 9, 8, 6 and 5 are handled inside the inner loop. Op 7 ends the inner loop and sets
     * the distance that triggers a refresh. Every other code sets outer to 4, which leaves both
     * loops and falls through to the checks for codes 4 to 0 below.
     */
    public static Object dispatch0To10(Object[] args, int op) {
        int outer = 0;
        outerLoop:
        while (outer != 4) {
            int inner = 0;
            while (inner != 3) {
                for (int pass = 0; pass != 2; pass = 2) {
                    if (10 == op) {
                        return ((Integer) args[0]).intValue();
                    }
                }
                if (9 == op) {
                    ((PullToRefreshLayout) args[0]).setSlingshotDistance((Integer) args[1]);
                    return null;
                }
                if (8 == op) {
                    return ((Integer) args[0]).intValue();
                }
                if (7 == op) {
                    // Leaves the inner loop, so op 7 runs the setDistanceToTriggerSync call that
                    // follows it and returns null.
                    inner = 3;
                    continue;
                }
                if (6 == op) {
                    return ((Integer) args[0]).intValue();
                }
                if (5 == op) {
                    ((PullToRefreshLayout) args[0]).setProgressBackgroundColorSchemeColor((Integer) args[1]);
                    return null;
                }
                // Leaves both loops without running the call after the inner loop.
                outer = 4;
                continue outerLoop;
            }
            ((PullToRefreshLayout) args[0]).setDistanceToTriggerSync((Integer) args[1]);
            return null;
        }
        if (4 == op) {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            return Color.parseColor((String) args[0]);
        }
        if (3 == op) {
            ((PullToRefreshLayout) args[0]).setColorSchemeColors((int[]) args[1]);
            return null;
        }
        if (2 == op) {
            return Color.parseColor((String) args[0]);
        }
        if (1 == op) {
            ((PullToRefreshLayout) args[0]).setEnabled((Boolean) args[1]);
            return null;
        }
        if (op == 0) {
            return ((Boolean) args[0]).booleanValue();
        }
        return null;
    }

    /**
     * Op 42 sets the refresh trigger distance, then ends the loop and returns null. Codes 41, 40
     * and 39 return values, and any other code breaks out and returns null.
     */
    public static Object dispatch39To42(Object[] args, int op) {
        int state = 0;
        while (state != 2) {
            if (42 == op) {
                ((PullToRefreshLayout) args[0]).setDistanceToTriggerSync((Integer) args[1]);
                state = 2;
                continue;
            }
            if (41 == op) {
                return ((Integer) args[0]).intValue();
            }
            if (40 == op) {
                return ((MethodCall) args[0]).argument((String) args[1]);
            }
            if (39 == op) {
                return ((Boolean) args[0]).booleanValue();
            }
            break;
        }
        return null;
    }

    /**
     * Op 66 is checked inside a single-pass loop; codes 60–65 are checked after it, and any other
     * code gives null.
     */
    public static Object dispatch60To66(Object[] args, int op) {
        for (int pass = 0; pass != 2; pass = 2) {
            if (66 == op) {
                return ((String) args[0]).length();
            }
        }
        if (65 == op) {
            return ((StringBuilder) args[0]).toString();
        }
        if (64 == op) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (63 == op) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        if (62 == op) {
            return ((String) args[0]).length();
        }
        if (61 == op) {
            return ((StringBuilder) args[0]).toString();
        }
        if (60 == op) {
            return ((String) args[0]).charAt((Integer) args[1]);
        }
        return null;
    }

    /**
     * Op 38 sets the progress background color and sets inner to 2; the next pass skips every
     * check and returns null. Op 35 sets middle to 3 and breaks, which ends the middle loop and
     * returns args[0] as a boolean. Op 32 sets outer to 4, which leaves all loops and returns a
     * MethodCall argument. The other listed codes return directly, and any unlisted code returns
     * null.
     */
    public static Object dispatch26To38(Object[] args, int op) {
        int outer = 0;
        outerLoop:
        while (outer != 4) {
            int middle = 0;
            while (middle != 3) {
                int inner = 0;
                while (true) {
                    if (inner != 2) {
                        if (38 == op) {
                            ((PullToRefreshLayout) args[0]).setProgressBackgroundColorSchemeColor((Integer) args[1]);
                            inner = 2;
                            continue;
                        }
                        if (37 == op) {
                            return Color.parseColor((String) args[0]);
                        }
                        if (36 == op) {
                            return ((MethodCall) args[0]).argument((String) args[1]);
                        }
                        if (35 == op) {
                            middle = 3;
                            break;
                        }
                        if (34 == op) {
                            ((PullToRefreshLayout) args[0]).setColorSchemeColors((int[]) args[1]);
                            return null;
                        }
                        if (33 == op) {
                            return Color.parseColor((String) args[0]);
                        }
                        if (32 == op) {
                            outer = 4;
                            continue outerLoop;
                        }
                        if (31 == op) {
                            return ((Boolean) args[0]).booleanValue();
                        }
                        if (30 == op) {
                            return ((PullToRefreshLayout) args[0]).getRefreshState();
                        }
                        if (29 == op) {
                            return ((Boolean) args[0]).booleanValue();
                        }
                        if (28 == op) {
                            ((PullToRefreshLayout) args[0]).setRefreshing((Boolean) args[1]);
                            return null;
                        }
                        if (27 == op) {
                            return ((Boolean) args[0]).booleanValue();
                        }
                        if (26 == op) {
                            return ((MethodCall) args[0]).argument((String) args[1]);
                        }
                    }
                    // Reached by op 38 after it sets inner to 2, and by any code that none of the
                    // checks match.
                    return null;
                }
            }
            // Reached only by op 35.
            return ((Boolean) args[0]).booleanValue();
        }
        // Reached only by op 32.
        return ((MethodCall) args[0]).argument((String) args[1]);
    }

    /**
     * Codes 15, 14 and 13 compare strings, and 12 returns the hash code of args[0]. Op 11 passes
     * every check, so the single pass ends and it sets the layout size after the loop. Any other
     * code gives null.
     */
    public static Object dispatch11To15(Object[] args, int op) {
        for (int pass = 0; pass != 3; pass = 3) {
            if (15 == op) {
                return ((String) args[0]).equals(args[1]);
            }
            if (14 == op) {
                return ((String) args[0]).equals(args[1]);
            }
            if (13 == op) {
                return ((String) args[0]).equals(args[1]);
            }
            if (12 == op) {
                return ((String) args[0]).hashCode();
            }
            if (11 != op) {
                return null;
            }
        }
        ((PullToRefreshLayout) args[0]).setSize((Integer) args[1]);
        // Reached only by op 11 after setSize.
        return null;
    }

    /**
     * Op 22 reads a named MethodCall argument, codes 21 and 20 compare two strings, and any other
     * code gives null.
     */
    public static Object dispatch20To22(Object[] args, int op) {
        if (22 == op) {
            return ((MethodCall) args[0]).argument((String) args[1]);
        }
        if (21 == op) {
            return ((String) args[0]).equals(args[1]);
        }
        if (20 == op) {
            return ((String) args[0]).equals(args[1]);
        }
        return null;
    }

    /**
     * Op 101 returns the length of args[0]; any other code gives null.
     */
    public static Object dispatch101(Object[] args, int op) {
        if (101 == op) {
            return ((String) args[0]).length();
        }
        return null;
    }
}
