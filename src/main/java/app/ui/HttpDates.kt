/*
 * Converts date strings to Date objects and back. The per-thread format from ThreadLocalDateFormat
 * handles format and the first parse attempt. If that attempt does not read the whole string,
 * parse tries the fallback patterns in order. Each is built once as a US-locale SimpleDateFormat
 * set to UTC and then shared through formatCache, under a lock on patterns.
 */
package app.ui

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object HttpDates {
    @JvmField
    val EPOCH = 0L

    /** Date format tried first, one instance per thread. */
    private val formatter = ThreadLocalDateFormat()

    private val patterns = arrayOf(
        HiddenStrings.decodeString(27486),
        HiddenStrings.decodeString(27487),
        HiddenStrings.decodeString(27488),
        HiddenStrings.decodeString(27489),
        HiddenStrings.decodeString(27490),
        HiddenStrings.decodeString(27491),
        HiddenStrings.decodeString(27492),
        HiddenStrings.decodeString(27493),
        HiddenStrings.decodeString(27494),
        HiddenStrings.decodeString(27495),
        HiddenStrings.decodeString(27496),
        HiddenStrings.decodeString(27497),
        HiddenStrings.decodeString(27498),
        HiddenStrings.decodeString(27499),
        HiddenStrings.decodeString(27500)
    )

    // Lazily created formats, one per pattern; guarded by the patterns array.
    private val formatCache = arrayOfNulls<DateFormat>(patterns.size)

    fun parse(value: String): Date? {
        if (value.isEmpty()) {
            return null
        }

        val cursor = ParsePosition(0)
        val dateAsIso = formatter.get().parse(value, cursor)
        // The first format counts only if it reads every character; a partial read falls through
        // to the loop below.
        if (cursor.index == value.length) {
            return dateAsIso  // Entire string was consumed. Return early.
        }

        // Then try the other patterns.
        synchronized(patterns) {
            for (i in patterns.indices) {
                if (formatCache[i] == null) {
                    val format = SimpleDateFormat(patterns[i], Locale.US)
                    format.timeZone = UTC
                    formatCache[i] = format
                }
                // The same cursor is reused, so its index must go back to 0 before each pattern.
                cursor.index = 0
                formatCache[i]!!.parse(value, cursor)?.let {
                    // Unlike the first attempt, a fallback pattern wins once it reads any
                    // characters, even with text left over.
                    if (cursor.index != 0) {
                        return it  // Something was consumed. Return early.
                    }
                }
            }
        }

        // Reached when no format read anything; an empty string returns null earlier.
        return null
    }

    fun format(value: Date): String {
        return formatter.get().format(value)
    }
}
