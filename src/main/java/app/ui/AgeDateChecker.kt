/*
 * Tells whether a date string falls before the same calendar day a given number of years ago.
 */
package app.ui

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class AgeDateChecker : StringMatcher {
    override fun matches(value: String, years: Int): Boolean {
        val birthDate = SimpleDateFormat(
            StringTable.decodeString(22116),
            Locale.getDefault()
        ).apply {
            // Strict parsing rejects out-of-range fields, and text that cannot be parsed makes
            // parse throw.
            isLenient = false
        }.parse(value)

        val currentDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        // Only year, month and day are set, so the cutoff keeps the current time of day.
        minDate[currentDate[Calendar.YEAR] - years, currentDate[Calendar.MONTH]] =
            currentDate[Calendar.DAY_OF_MONTH]

        return birthDate.before(minDate.time)
    }
}
