/*
 * Stores a one-way boolean flag in SharedPreferences: isSelectable reads it, defaulting to false,
 * and onItemClick sets it to true asynchronously via apply; this class never clears it.
 */
package app.ui

import android.content.SharedPreferences

class FlagPreferences(private val preferences: SharedPreferences) :
    ItemSelectionCallback {
    override fun isSelectable(): Boolean
        = preferences.getBoolean(HiddenStrings.decodeString(26022), false)

    override fun onItemClick() {
        preferences.edit().putBoolean(HiddenStrings.decodeString(26022), true).apply()
    }

    companion object {
        init {
            // string table setup for this class
            HiddenStrings.decodeString(FlagPreferences::class.java, 618)
        }
    }
}
