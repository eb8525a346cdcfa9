/*
 * Declares a typed key-value store where every getter takes a default, only strings may be null,
 * and remove or clear drop one or all keys.
 */
package app.ui

interface PreferenceStore {
    fun getString(key: String, defaultValue: String?): String?

    fun putBoolean(key: String, value: Boolean)

    fun getLong(key: String, defaultValue: Long): Long

    fun remove(key: String)

    fun putInt(key: String, value: Int)

    fun putString(key: String, value: String)

    fun putLong(key: String, value: Long)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun clear()
}
