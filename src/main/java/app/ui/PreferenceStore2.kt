/*
 * Keeps a single string value, together with the time it was saved, in a preferences store named
 * from the string table, and reads them back as a pair.
 */
package app.ui

import android.content.Context
import java.util.Date

/**
 * Stores and retrieves a value together with the time it was saved.
 */
class PreferenceStore2(
    context: Context
): PreferencesStore(context) {

    override fun getPreferencesName() = StringTable.getString(40230)

    fun saveValue(value: String): String {
        val editor = getEditor()
        editor.putString(StringTable.getString(40235), value)
        // Wrapping the value in a Date still yields the current epoch milliseconds.
        val time = Date(System.currentTimeMillis()).time
        editor.putLong(StringTable.getString(40236), time)
        // apply queues the write, so the method can return before the data reaches disk.
        editor.apply()
        return value
    }

    fun loadValue(): Pair<String, Long> {
        val prefs = getPreferences()
        // The !! throws if both the stored string and the default are null.
        val value = prefs.getString(StringTable.getString(40231), StringTable.getString(40232))!!
        // Yields 0 when no time has been stored.
        val valueDate = prefs.getLong(StringTable.getString(40233), 0L)
        return value to valueDate
    }

    fun clearValues(): Boolean {
        val editor = getEditor()
        editor.remove(StringTable.getString(40228))
        editor.remove(StringTable.getString(40229))
        editor.apply()
        // Always reports true, whether or not the keys existed.
        return true
    }
}
