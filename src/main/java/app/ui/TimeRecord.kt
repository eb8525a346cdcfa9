/*
 * Pairs a time amount and its unit text with a Date.
 */
package app.ui

import java.util.Date

data class TimeRecord(val time: Int, val timeUnit: String, val dateTime: Date) {
    companion object Companion {
    }
}
