/*
 * Stores and reads boolean entries in a named preferences file supplied through PreferencesStore.
 * setFlag writes a flag, isEnabled reads one with a default of false, and clear removes an entry;
 * each method uses its own key decoded from StringTable.
 */
package app.ui

import android.content.Context

class OnboardingPrefs(context: Context) : PreferencesStore(context) {

    fun setFlag(flag: Boolean) {
        val targetKey = KEY
        val editor = getEditor()
        editor.putBoolean(targetKey, flag)
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply()
    }

    /**
     * Reads KEY_FOR_FINDING rather than the KEY written by setFlag, and returns false when that
     * key is missing.
     */
    fun isEnabled(): Boolean = getPreferences().getBoolean(KEY_FOR_FINDING, false)

    fun clear() {
        val targetKey = KEY_FOR_RETRIEVE
        val editor = getEditor()
        editor.remove(targetKey)
        editor.apply()
    }

    override fun getPreferencesName(): String = NAME

    companion object {
        private val NAME = StringTable.decodeString(5353)
        private val KEY = StringTable.decodeString(5355)
        private val KEY_FOR_RETRIEVE = StringTable.decodeString(5352)
        private val KEY_FOR_FINDING = StringTable.decodeString(5354)
    }

}
