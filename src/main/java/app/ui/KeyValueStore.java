/*
 * Key-value storage on one SQLite table, where the constructor opens a writable database once and
 * every method shares that handle. insert adds only keys not yet present, and put overwrites only
 * keys already present. remove deletes only present keys and succeeds only if exactly one row
 * went, and entries returns every row as key and value pairs. Each write runs exists first as a
 * separate query, and every outcome is logged.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class KeyValueStore extends SQLiteOpenHelper {
    /**
     * Declared null or zero. The static block passes the class to StringTable.initStaticFields,
     * and the methods take their strings from the table directly.
     */
    private static final String tableName = null;
    private static final String keyColumn = null;
    private static final String valueColumn = null;
    private static final int initialVersion = 0;
    private static final String createTableSql = null;
    private static final String dropTableSql = null;
    private static final String selectSql = null;
    private static final String deleteSql = null;

    private SQLiteDatabase db;

    static {
        StringTable.initStaticFields(KeyValueStore.class, 485);
    }

    public KeyValueStore(Context context) {
        // The version passed here is 1, and raising it reaches onUpgrade, which leaves the schema
        // as it is.
        super(context, StringTable.decodeString(47554), null, 1);
        // Opening here runs onCreate on first use to create the table, and getWritableDatabase
        // throws SQLiteException if the database cannot be opened.
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StringTable.decodeString(47580));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean remove(String key) {
        Logger5 logger = Logging.LOGGER;

        logger.debug(StringTable.decodeString(47555) + key);

        if (!exists(key)) {
            logger.debug(StringTable.decodeString(47556));
            return false;
        }

        // delete returns the number of rows removed, and anything but 1 is reported as failure,
        // including a count above 1 whose rows are still gone.
        int mod = db.delete(StringTable.decodeString(47557), StringTable.decodeString(47558), new String[]{key});
        if (mod != 1) {
            logger.debug(StringTable.decodeString(47559));
            return false;
        }

        logger.debug(StringTable.decodeString(47560));
        return true;
    }

    public boolean exists(String key) {
        Logger5 logger = Logging.LOGGER;

        logger.debug(StringTable.decodeString(47576) + key);

        Cursor cursor = db.rawQuery(StringTable.decodeString(47577), new String[]{key});
        // No cursor or zero rows means the key is absent, and the cursor is closed on both paths.
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }

            logger.debug(StringTable.decodeString(47579));
            return false;
        }

        logger.debug(StringTable.decodeString(47578));
        cursor.close();

        return true;
    }

    public boolean insert(String key, String value) {
        Logger5 logger = Logging.LOGGER;

        logger.debug(StringTable.decodeString(47568) + key + StringTable.decodeString(47569) + value);

        if (exists(key)) {
            logger.debug(StringTable.decodeString(47570));
            return false;
        }

        ContentValues values = new ContentValues();
        values.put(StringTable.decodeString(47571), key);
        values.put(StringTable.decodeString(47572), value);

        // SQLiteDatabase.insert returns -1 on error and the new row id otherwise.
        long mod = db.insert(StringTable.decodeString(47573), null, values);
        if (mod == -1) {
            logger.debug(StringTable.decodeString(47575));
            return false;
        }

        logger.debug(StringTable.decodeString(47574));
        return true;
    }

    public boolean put(String key, String value) {
        Logger5 logger = Logging.LOGGER;

        logger.debug(StringTable.decodeString(47581) + key + StringTable.decodeString(47582) + value);

        // put never creates a key: new keys must go through insert, and insert refuses existing
        // ones.
        if (!exists(key)) {
            logger.debug(StringTable.decodeString(47583));
            return false;
        }

        ContentValues values = new ContentValues();
        values.put(StringTable.decodeString(47584), key);
        values.put(StringTable.decodeString(47585), value);

        // replace also returns -1 on error.
        long mod = db.replace(StringTable.decodeString(47586), null, values);
        if (mod == -1) {
            logger.debug(StringTable.decodeString(47588));
            return false;
        }

        logger.debug(StringTable.decodeString(47587));
        return true;
    }

    public Set<Map.Entry<String, String>> entries() {
        Logger5 logger = Logging.LOGGER;
        logger.debug(StringTable.decodeString(47561));

        // Entries compare by both key and value, so two rows differing only in value stay
        // separate.
        Set<Map.Entry<String, String>> set = new HashSet<>();

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(StringTable.decodeString(47562), null);

            // The count check guarantees moveToFirst lands on a row before the loop reads it.
            if (cursor != null && cursor.getCount() != 0) {
                cursor.moveToFirst();
                do {
                    String key = cursor.getString(cursor.getColumnIndex(StringTable.decodeString(47563)));
                    String value = cursor.getString(cursor.getColumnIndex(StringTable.decodeString(47564)));

                    set.add(new AbstractMap.SimpleEntry<String, String>(key, value));
                } while (cursor.moveToNext());
            }
        } catch (Throwable e) {
            logger.error(StringTable.decodeString(47565) + e.getMessage());
            logger.error(AppContextProvider.stackTraceOf(e));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        logger.debug(StringTable.decodeString(47566) + set.size() + StringTable.decodeString(47567));
        return set;
    }
}
