/*
 * Formats and parses dates through a SimpleDateFormat built on every call from the caller's
 * pattern and one locale shared by both methods.
 */
package app.ui

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

object DateUtils {

    private val locale = Locale(
        decodeString(1823),
        decodeString(1824)
    )

    @JvmStatic
    fun formatDate(pattern: String, date: Date): String {
        // Each call makes a new formatter, so no SimpleDateFormat instance is shared between
        // calls.
        val sdf = SimpleDateFormat(pattern, locale)
        return sdf.format(date)
    }

    @JvmStatic
    fun parseDate(pattern: String, date: String): Date? =
        try {
            SimpleDateFormat(pattern, locale).parse(date)
        } catch (e: ParseException) {
            // Text that cannot be parsed gives null instead of throwing.
            null
        }

}
