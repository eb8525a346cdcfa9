/*
 * Keeps a set of strings in a named preferences store and offers membership checks and appends.
 */
package app.ui

import android.content.Context

class StringSetPreferences(context: Context) : PreferencesStore(context) {

    fun contains(key: String): Boolean {
        val preferences = getPreferences().getStringSet(StringTable.get(13369), emptySet()).orEmpty()
        return key in preferences
    }

    fun add(
        interception: String
    ) {
        val editor = getEditor()
        val key = StringTable.get(13372)
        // Builds a new set that includes the value rather than changing the stored one; adding a
        // value that is already present leaves the contents unchanged.
        val preferences = getPreferences().getStringSet(key, emptySet()).orEmpty() + interception
        editor.putStringSet(key, preferences)
        editor.apply()
    }

    override fun getPreferencesName(): String =
        StringTable.get(13370)
}
