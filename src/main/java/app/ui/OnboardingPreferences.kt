/*
 * Records in SharedPreferences whether the sheet was dismissed. isDismissed returns false until a
 * flag is stored, and dismiss saves true with apply.
 */
package app.ui

import android.content.SharedPreferences

/**
 * [SheetCallbacks] backed by [SharedPreferences].
 */
class OnboardingPreferences(
    private val sharedPreferences: SharedPreferences
) : SheetCallbacks {

    override fun isDismissed(): Boolean {
        return sharedPreferences.getBoolean(StringTable.decodeString(23047), false)
    }

    override fun dismiss() {
        sharedPreferences.edit()
            .putBoolean(StringTable.decodeString(23048), true)
            .apply()
    }
}
