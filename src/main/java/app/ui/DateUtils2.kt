package app.ui

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils2 {
    @JvmField
    val EPOCH = 0L

    /** Date format tried first, one instance per thread. */
    private val formatter = ThreadLocalDateFormat()

    private val patterns = arrayOf(
        acQ.a(27486),
        acQ.a(27487),
        acQ.a(27488),
        acQ.a(27489),
        acQ.a(27490),
        acQ.a(27491),
        acQ.a(27492),
        acQ.a(27493),
        acQ.a(27494),
        acQ.a(27495),
        acQ.a(27496),
        acQ.a(27497),
        acQ.a(27498),
        acQ.a(27499),
        acQ.a(27500)
    )

    // Lazily created formats, one per pattern; guarded by the patterns array.
    private val formatCache = arrayOfNulls<DateFormat>(patterns.size)

    /**
     * Returns null for empty input or when no pattern consumes any characters; unparseable text
     * never throws here.
     */
    fun parse(value: String): Date? {
        if (value.isEmpty()) {
            return null
        }

        val cursor = ParsePosition(0)
        val dateAsIso = formatter.get().parse(value, cursor)
        // The first format must consume the whole string; a partial match falls through to the
        // other patterns.
        if (cursor.index == value.length) {
            return dateAsIso  // Entire string was consumed. Return early.
        }

        // Then try the other patterns.
        synchronized(patterns) {
            for (i in patterns.indices) {
                if (formatCache[i] == null) {
                    // Locale.US keeps month and day names parsing the same regardless of device
                    // locale.
                    val format = SimpleDateFormat(patterns[i], Locale.US)
                    format.timeZone = UTC
                    formatCache[i] = format
                }
                // The cursor is reused, so reset it before each pattern.
                cursor.index = 0
                formatCache[i]!!.parse(value, cursor)?.let {
                    // Unlike the first format, these patterns only need to consume a prefix, so
                    // trailing text is accepted.
                    if (cursor.index != 0) {
                        return it  // Something was consumed. Return early.
                    }
                }
            }
        }

        return null
    }

    fun format(value: Date): String {
        return formatter.get().format(value)
    }
}
