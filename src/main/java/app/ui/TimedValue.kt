/*
 * Immutable record pairing a MemoType and string with a Long timestamp.
 */
package app.ui

data class TimedValue(
    val kind: MemoType,
    val value: String,
    val timestamp: Long
)
