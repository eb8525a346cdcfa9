/*
 * Stores a string list as one JSON entry in a PreferenceStore under a pooled key: saveAll
 * overwrites it, loadAll parses it back, and clear removes it.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListStorage(
    private val preferences: PreferenceStore,
    private val gson: Gson
) : CookieStore {

    override fun saveAll(list: List<String>) {
        // The anonymous TypeToken keeps the List<String> type, which erasure would otherwise hide
        // from Gson.
        val listType = object : TypeToken<List<String>>() {}.type
        val savedJson = gson.toJson(list, listType)
        preferences.putString(StringPool.decodeString(3113), savedJson)
    }

    override fun loadAll(): List<String>? {
        val savedJson = preferences.getString(StringPool.decodeString(3113), null)
        // A missing entry yields null, not an empty list.
        return if (savedJson != null) {
            val listType = object : TypeToken<List<String>>() {}.type
            gson.fromJson(savedJson, listType)
        } else {
            null
        }
    }

    override fun clear() = preferences.remove(StringPool.decodeString(3113))

    companion object {
        private val storageKey: String? = null

        init {
            StringPool.loadFor(StringListStorage::class.java, 1881)
        }
    }
}
