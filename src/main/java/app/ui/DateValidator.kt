/*
 * Parses date strings in one strict format and compares each against the current day moved back a
 * number of years. isYoungerThan uses minimumYears as the offset and isFutureDate a fixed 130
 * years; a string that fails to parse throws ParseException.
 */
package app.ui

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

internal object DateValidator {

    @Throws(ParseException::class)
    fun isFutureDate(selectedDateValue: String) = parseDate(selectedDateValue)?.after(
        minusMaxAge(Calendar.getInstance()).time
    ) ?: false

    @Throws(ParseException::class)
    fun isYoungerThan(selectedDateValue: String, minimumYears: Int): Boolean {
        // With minimumYears 18, a date 17 years back lies after the cutoff, so the result is true,
        // while 19 years back gives false.
        return parseDate(selectedDateValue)?.after(
            minusYears(Calendar.getInstance(), minimumYears).time
        ) ?: false
    }

    @Throws(ParseException::class)
    private fun parseDate(selectedDateValue: String): Date? {
        return SimpleDateFormat(decodeString(4068)).apply {
            // Non-lenient parsing throws on impossible values such as month 13 instead of rolling
            // them into the next year.
            this.isLenient = false
        }.parse(selectedDateValue)
    }

    private fun minusYears(initialDate: Calendar, years: Int): Calendar {
        // Only year, month and day are replaced, so the cutoff keeps the current time of day; a
        // parsed date on the cutoff day itself is therefore not after it and yields false.
        return Calendar.getInstance().apply {
            set(
                initialDate.get(Calendar.YEAR).minus(years),
                initialDate.get(Calendar.MONTH),
                initialDate.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    private fun minusMaxAge(initialDate: Calendar) = minusYears(initialDate, 130)
}
