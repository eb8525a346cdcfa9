package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.IOException;

/**
 * Disk Cache that limits by number of entries rather than bytes on disk.
 */
public class DiskCacheStore {

    /**
     * The cap counts rows, not bytes. One insert removes at most one row, so 10,001 rows go back
     * to 10,000.
     */
    private static final int DISK_CACHE_MAX_ENTRY_NUMBER = 10000;

    private final EventDatabaseHelper dbHelper;

    /**
     * Creates a store backed by the given helper.
     * @param dbHelper for managing DB schema
     */
    DiskCacheStore(EventDatabaseHelper dbHelper) {
        this.dbHelper = dbHelper;
    }


    /**
     * Inserts a line, and removes the oldest entry when the total number of entries exceeds
     * DISK_CACHE_MAX_ENTRY_NUMBER.
     *
     * @param line the value to insert
     * @return the ID of the line that was inserted
     * @throws IOException if there's a problem saving to the DB
     */
    long insertEntry(String line) throws IOException {
        String TAG = StringTable.decodeString(47315);
        ContentValues values = new ContentValues();
        values.put(StringTable.decodeString(47316), line);
        SQLiteDatabase db = null;
        try {
            long rowID;
            db = dbHelper.getWritableDatabase();
            rowID = SQLiteInstrumentation.insert(db, StringTable.decodeString(47317), null, values);
            AppLog.logger.debug(TAG  + rowID);
            // Counted after the insert, so the total includes the new row.
            long rowCount = queryRowCount(db);
            if (rowCount > DISK_CACHE_MAX_ENTRY_NUMBER) {
                AppLog.logger.logFormat(StringTable.decodeString(47318), rowCount, DISK_CACHE_MAX_ENTRY_NUMBER);
                removeOldest(db);
            }
            return rowID;

        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Get the most recently inserted entry, or null if the DB is empty.
     * @return most recently inserted entry or null if DB is empty
     * @throws IOException if there is a problem reading from the DB
     */
    String readLatest() throws IOException {
        String result = null;
        SQLiteDatabase db = null;
        Cursor cur = null;
        try {
            db = dbHelper.getReadableDatabase();
            long newestID = queryMaxId(db);
            cur = SQLiteInstrumentation.query(db, StringTable.decodeString(47313),
                    new String[]{StringTable.decodeString(47311)},
                    StringTable.decodeString(47312),
                    new String[]{String.valueOf(newestID)},
                    null,
                    null,
                    null
            );
            // On an empty result moveToFirst returns false. The count check then skips getString,
            // and result stays null.
            cur.moveToFirst();
            if (cur.getCount() != 0) {
                // Index 0 is the single column in the projection.
                int index = 0;
                result = cur.getString(index);
            }
            AppLog.logger.logFormat(StringTable.decodeString(47314), newestID, result);
            return result;
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            // The cursor is closed before the database it came from.
            if (cur != null) {
                cur.close();
            }
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Fetches the earliest inserted entry from the disk cache, deletes it from
     * the database, and returns the value retrieved.
     *
     * @return the earliest entry held in the DB, or null if there is no entry.
     *
     * @throws IOException if there is an error reading or writing
     */
    String popOldest() throws IOException {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            // No catch here, because removeOldest already turns SQLException into IOException.
            return removeOldest(db);
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Uses the caller's open database and never closes it. Returns null and deletes nothing when
     * the query matches no row.
     */
    private String removeOldest(SQLiteDatabase db) throws IOException {
        String result = null;
        Cursor cur = null;
        String keyColumnName = StringTable.decodeString(47306);
        try {
            long oldestID = queryMinId(db);
            String whereClause = StringTable.decodeString(47307);
            // The same clause and arguments drive both the query and the delete, so the rows
            // deleted are the rows just matched.
            String[] whereArgs = {String.valueOf(oldestID)};
            cur = SQLiteInstrumentation.query(db, StringTable.decodeString(47308),
                    new String[]{keyColumnName},
                    whereClause,
                    whereArgs,
                    null,
                    null,
                    null
            );
            cur.moveToFirst();
            if (cur.getCount() == 0) {
                return null;
            }
            result = cur.getString(cur.getColumnIndex(keyColumnName));
            SQLiteInstrumentation.delete(db, StringTable.decodeString(47309), whereClause, whereArgs);
            AppLog.logger.logFormat(StringTable.decodeString(47310), oldestID);
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return result;
    }



    private long queryMaxId(SQLiteDatabase db) throws IOException {
        Cursor cur = null;
        try {
            String query = StringTable.decodeString(47304);
            cur = SQLiteInstrumentation.rawQuery(db, query, null);
            // getLong needs at least one row in the result; an empty cursor makes it throw.
            cur.moveToFirst();
            long maxId = cur.getLong(0);
            AppLog.logger.logFormat(StringTable.decodeString(47305), maxId);
            return maxId;
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }

    private long queryMinId(SQLiteDatabase db) throws IOException {
        Cursor cur = null;
        try {
            // The table's key is the helper's BaseColumns id, so its smallest value is the oldest row.
            String query = "SELECT MIN(" + EventDatabaseHelper._ID + ") FROM " + StringTable.decodeString(47308);
            cur = SQLiteInstrumentation.rawQuery(db, query, null);
            // Like queryMaxId, this needs a one-row result before reading column 0.
            cur.moveToFirst();
            return cur.getLong(0);
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }

    private long queryRowCount(SQLiteDatabase db) throws IOException {
        Cursor cur = null;
        try {
            String query = StringTable.decodeString(47302);
            cur = SQLiteInstrumentation.rawQuery(db, query, null);
            // Like queryMaxId, this needs a one-row result before reading column 0.
            cur.moveToFirst();
            long rowCount = cur.getLong(0);
            AppLog.logger.logFormat(StringTable.decodeString(47303), rowCount);
            return rowCount;
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
    }


}
