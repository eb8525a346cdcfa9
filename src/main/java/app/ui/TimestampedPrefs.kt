package app.ui

import android.content.Context
import java.util.Date

/**
 * Preferences store for a string value saved together with the time it was saved.
 *
 * @param context Application context
 */
class TimestampedPrefs(context: Context) : PreferencesStore(context) {
    /**
     * Name of preferences file.
     *
     * @return Preferences file name
     */
    override fun getPreferencesName(): String = StringTable.decodeString(12921)

    /**
     * Saves the value and the current time.
     *
     * @param value Value to store
     */
    fun saveWithTimestamp(value: String) {
        getEditor().apply {
            putString(StringTable.decodeString(12925), value)
            // Milliseconds since the epoch, the same unit getSavedTime reads back.
            putLong(StringTable.decodeString(12926), Date().time)
            // Inside the scope function this call resolves to the editor's own apply, which
            // commits both staged values together.
            apply()
        }
    }

    /**
     * @return The stored value, or the default when none is stored
     */
    fun getSavedValue(): String {
        val key = StringTable.decodeString(12925)
        val fallback = StringTable.decodeString(12923)
        // getString is typed nullable, so the fallback also covers a null coming back.
        return getPreferences().getString(key, fallback) ?: fallback
    }

    /**
     * @return The stored time, or 0 when none is stored
     */
    fun getSavedTime(): Long =
        getPreferences().getLong(StringTable.decodeString(12926), 0)

    /**
     * Removes the stored entry.
     */
    fun clearSaved() {
        getEditor().apply {
            remove(StringTable.decodeString(12925))
            apply()
        }
    }
}
