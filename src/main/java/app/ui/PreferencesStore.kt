/*
 * Gives subclasses private-mode shared preferences, named by each subclass's getPreferencesName,
 * plus an editor on them.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

abstract class PreferencesStore(private val context: Context) {

    abstract fun getPreferencesName(): String

    fun getPreferences(): SharedPreferences =
        context.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE)

    /**
     * Each call opens a new editor, so edits must be applied on that same instance.
     */
    fun getEditor(): SharedPreferences.Editor = getPreferences().edit()
}
