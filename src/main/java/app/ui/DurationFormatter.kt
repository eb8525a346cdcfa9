/*
 * Formats a duration in milliseconds with a StringTable format string.
 */
package app.ui

import java.util.concurrent.TimeUnit

object DurationFormatter {
    private val NO_VALUE: String? = null

    init {
        StringTable.getString(DurationFormatter::class.java, 1474)
    }

    /**
     * Minutes and seconds are each taken modulo 60, so hours drop out: 3,725,000 ms gives 2 and 5.
     */
    fun formatDuration(durationMillis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
        return String.format(StringTable.getString(11127), *arrayOf(minutes, seconds))
    }
}
