/*
 * Opens a SQLite database named from StringTable. When the database is first created, it runs one
 * SQL statement from StringTable through the New Relic SQLiteInstrumentation wrapper.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public class EventDatabaseHelper extends SQLiteOpenHelper implements BaseColumns {

    private static final String TABLE_NAME = null;
    private static final String COLUMN_KEY = null;
    private static final String COLUMN_VALUE = null;
    private static final String COLUMN_TIMESTAMP = null;
    private static final String CREATE_TABLE_SQL = null;
    private static final int DATABASE_VERSION = 0;
    private static final String DROP_TABLE_SQL = null;
    private static final String INDEX_SQL = null;

    static {
        // Runs before any instance exists, so the constructor's StringTable lookup can resolve.
        StringTable.load(EventDatabaseHelper.class, 145);
    }


    public EventDatabaseHelper(Context context) {
        // The schema version is fixed at 1 here.
        super(context, StringTable.get(16717), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        SQLiteInstrumentation.execSQL(db, StringTable.get(16718));
    }

    /**
     * Upgrades do nothing, so raising the version would leave the schema as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
