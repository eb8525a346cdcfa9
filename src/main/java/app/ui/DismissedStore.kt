/*
 * Keeps dismissed ids as a string set in SharedPreferences, adding ids by rewriting a copied set
 * and answering membership checks.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

/**
 * Persisted set of dismissed-id strings. Mutations copy the stored set into a new set
 * before writing it back.
 */
class DismissedStore(context: Context) : PreferencesStore(context) {

    override fun getPreferencesName(): String = StringTable.decodeString(6721)

    /**
     * Yields an empty set when the key is absent or the stored value is null.
     */
    private fun loadSet(): Set<String> = getPreferences().getStringSet(StringTable.decodeString(6719), mutableSetOf<String>()) ?: mutableSetOf()

    fun dismiss(id: String) {
        val editor: SharedPreferences.Editor = getEditor()
        // Copies into a new HashSet instead of editing the returned set in place; a duplicate id
        // leaves contents unchanged.
        val set = hashSetOf<String>().apply {
            addAll(loadSet())
            add(id)
        }
        editor.putStringSet(StringTable.decodeString(6724), set)
        editor.apply()
    }

    fun isNotDismissed(id: String): Boolean = id !in loadSet()

    fun clear() {
        val editor: SharedPreferences.Editor = getEditor()
        editor.remove(StringTable.decodeString(6720))
        editor.apply()
    }
}
