/*
 * Adapts PreferenceStore to an Android SharedPreferences file: reads return the file's in-memory
 * values, and each write opens its own editor and commits it with apply.
 */
package app.ui

import android.content.SharedPreferences

/**
 * [PreferenceStore] on a [SharedPreferences] file; every write is applied asynchronously.
 */
class SharedPreferenceStore(private val preferences: SharedPreferences) : PreferenceStore {

    /**
     * defaultValue is returned only when the key is absent.
     */
    override fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /**
     * apply updates the in-memory value at once and queues the disk write, so callers get no
     * success result.
     */
    override fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    override fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun remove(key: String) = preferences.edit().remove(key).apply()

    override fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    override fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    override fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    /**
     * Removes every key in the file, including keys not written through this store.
     */
    override fun clear() = preferences.edit().clear().apply()
}
