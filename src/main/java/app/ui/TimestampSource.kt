/*
 * Exposes a single Long timestamp for implementers to provide.
 */
package app.ui

interface TimestampSource {
    val timestamp: Long
}
