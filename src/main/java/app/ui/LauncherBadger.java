/*
 * Sets a launcher badge count for an app component. It first tries a BadgeHelper. If the helper is
 * missing or reports the context unsupported, it writes the count straight into a content
 * provider. There it updates every matching row and inserts a new row only when no row carries the
 * component's class name. The class also reports which launchers it supports.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class LauncherBadger implements BadgeCounter2 {
  private static final String UNSET_CLASS;

  static {
    UNSET_CLASS = null;
    // Static initializers run in text order, so the strings are loaded here before PROJECTION
    // below calls decodeString.
    StringTable.loadStrings(LauncherBadger.class, 1792);
  }

  private static final String[] PROJECTION = new String[] {
          StringTable.decodeString(18711),
          StringTable.decodeString(18712) };

  private BadgeHelper helper;

  public LauncherBadger() {
    helper = new BadgeHelper();
  }

  @Override
  public void setBadgeCount(Context context, ComponentName component, int badgeCount)
      throws ShortcutBadgeException {
    // The helper path returns without touching the content provider. The provider fallback runs
    // only when the helper is null or isSupported returns false.
    if (helper != null && helper.isSupported(context)) {
      helper.setBadgeCount(context, component, badgeCount);
    } else {
      Uri contentUri = Uri.parse(StringTable.decodeString(18716));
      ContentResolver contentResolver = context.getContentResolver();
      Cursor cursor = null;
      try {
        // Rows are selected by the component's package name. Each returned row's first projected
        // column is read as the row id.
        cursor = contentResolver.query(contentUri, PROJECTION,
                StringTable.decodeString(18717),
                new String[] { component.getPackageName() }, null);
        if (cursor != null) {
          boolean entryFound = false;
          String className = component.getClassName();
          while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            // Update values carry only the count, so existing rows keep their package and class
            // fields. Every row for the package gets the new count, not just the one matching the
            // class.
            ContentValues contentValues = buildValues(component, badgeCount, false);
            contentResolver.update(contentUri, contentValues, StringTable.decodeString(18718),
                new String[] { String.valueOf(id) });
            if (className.equals(cursor.getString(
                    cursor.getColumnIndex(StringTable.decodeString(18719))))) {
              entryFound = true;
            }
          }
          // An insert happens only when the query returned a cursor and no row matched the class
          // name. A null cursor skips both update and insert.
          if (!entryFound) {
            ContentValues contentValues = buildValues(component, badgeCount, true);
            contentResolver.insert(contentUri, contentValues);
          }
        }
      } finally {
        // Runs even if query, update or insert throws, so the cursor is never left open.
        IoUtils2.closeQuietly(cursor);
      }
    }
  }

  /**
   * With isInsert true the values also identify the component by package and class name, which a
   * new row needs. Updates omit them and set only the count.
   */
  private ContentValues buildValues(ComponentName componentName, int badgeCount, boolean isInsert) {
    ContentValues contentValues = new ContentValues();
    if (isInsert) {
      contentValues.put(StringTable.decodeString(18713), componentName.getPackageName());
      contentValues.put(StringTable.decodeString(18714), componentName.getClassName());
    }
    contentValues.put(StringTable.decodeString(18715), badgeCount);
    return contentValues;
  }

  @Override
  public List<String> getSupportedLaunchers() {
    return Arrays.asList(
      StringTable.decodeString(18720),
      StringTable.decodeString(18721));
  }
}
