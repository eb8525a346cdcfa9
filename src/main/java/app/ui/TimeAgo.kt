/*
 * Turns the gap between two times into a short relative label in the largest whole unit reached:
 * years of 365 days, months of 30, weeks, days, hours, minutes, then seconds. The Date and
 * LocalDateTime versions share these thresholds but use separate suffixes.
 */
package app.ui

import java.time.Duration
import java.time.LocalDateTime
import java.util.Date
import java.util.concurrent.TimeUnit

fun formatDate(date: Date, pattern: String): String {
    return DateUtils.formatDate(pattern, date)
}

fun timeAgo(from: Date, to: Date): String {
    // This is negative when from is after to; such gaps, and a zero gap, fail every positive check
    // and get the fixed label.
    val millis = to.time - from.time
    val days = TimeUnit.MILLISECONDS.toDays(millis)
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    return when {
        // Integer division rounds down, so 400 days gives 1, and 45 days gives 1 at the next
        // branch.
        days >= 365 -> "${days / 365}${StringTable.decodeString(5500)}"
        days >= 30 -> "${days / 30}${StringTable.decodeString(5501)}"
        days >= 7 -> "${days / 7}${StringTable.decodeString(5502)}"
        days > 0 -> "$days${StringTable.decodeString(5503)}"
        hours > 0 -> "$hours${StringTable.decodeString(5504)}"
        minutes > 0 -> "$minutes${StringTable.decodeString(5505)}"
        millis <= 0 -> StringTable.decodeString(5506)
        else -> "${TimeUnit.MILLISECONDS.toSeconds(millis)}${StringTable.decodeString(5507)}"
    }
}

fun timeAgo(from: LocalDateTime, to: LocalDateTime): String {
    val duration = Duration.between(from, to)
    return when {
        duration.toDays() >= 365 -> "${duration.toDays() / 365}${StringTable.decodeString(5490)}"
        duration.toDays() >= 30 -> "${duration.toDays() / 30}${StringTable.decodeString(5491)}"
        duration.toDays() >= 7 -> "${duration.toDays() / 7}${StringTable.decodeString(5492)}"
        duration.toDays() > 0 -> "${duration.toDays()}${StringTable.decodeString(5493)}"
        duration.toHours() > 0 -> "${duration.toHours()}${StringTable.decodeString(5494)}"
        duration.toMinutes() > 0 -> "${duration.toMinutes()}${StringTable.decodeString(5495)}"
        // getSeconds counts whole seconds, so a gap under one second gets the fixed label here,
        // whereas the Date version gives a seconds count of 0.
        duration.seconds <= 0 -> StringTable.decodeString(5496)
        else -> "${duration.seconds}${StringTable.decodeString(5497)}"
    }
}
