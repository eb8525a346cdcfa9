package app.ui

import android.content.SharedPreferences

class FlagPreferences(private val preferences: SharedPreferences) :
    ItemSelectionCallback {
    /**
     * Reads false when this flag was never written.
     */
    override fun isSelectable(): Boolean
        = preferences.getBoolean(acQ.a(26022), false)

    override fun onItemClick() {
        // apply persists asynchronously but updates the in-memory value immediately.
        preferences.edit().putBoolean(acQ.a(26022), true).apply()
    }

    companion object {
        init {
            // string table setup for this class
            acQ.a(FlagPreferences::class.java, 618)
        }
    }
}
