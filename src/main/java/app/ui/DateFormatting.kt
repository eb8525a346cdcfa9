/*
 * Formats durations and the current and next day's dates; both date strings come from
 * formatTimestamp applied to a GregorianCalendar's epoch milliseconds.
 */
package app.ui

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

private val UNUSED_TEXT: String? = null

private const val UNUSED_INT = 0

object DateFormatting {

    init {
        StringTable.registerClass(DateFormatting::class.java, 1544)
    }

    /** Formats the minute and second parts of a duration given in milliseconds. */
    fun formatDuration(durationInMillis: Long): String {
        // Both parts wrap at 60, so hours are dropped: 3,725,000 ms gives 2 minutes and 5 seconds.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) % 60

        val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) % 60

        return String.format(StringTable.decodeString(42260), minutes, seconds)

    }
    fun todayDate(): String = formatTimestamp(GregorianCalendar().timeInMillis)

    fun tomorrowDate(): String {

        // Adding one to DAY_OF_YEAR rolls into the next month or year when needed.
        val tomorrowDate = GregorianCalendar().apply {
            add(Calendar.DAY_OF_YEAR, 1)
        }

        return formatTimestamp(tomorrowDate.timeInMillis)

    }
}
