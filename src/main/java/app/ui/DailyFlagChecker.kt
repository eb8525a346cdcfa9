/*
 * Reports, per key, whether the stored day-of-year differs from today's, and then stores today's.
 */
package app.ui

import java.util.Calendar

class DailyFlagChecker(private val storage: PreferenceStore) {

    fun checkAndMarkDaily(key: String): Boolean {
        // The -1 default makes the first call for a key that was never stored return true.
        val lastDay = storage.getInt(key, -1)
        storage.putInt(
            key,
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR),
        )

        return lastDay != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        init {
            StringTable.registerClass(DailyFlagChecker::class.java, 21)
        }
    }
}
