/*
 * Gives any ProgressState the constant Long.MIN_VALUE as its unset timestamp, whatever the
 * receiver.
 */
package app.ui

fun ProgressState.unsetTimestamp(): Long = Long.MIN_VALUE
