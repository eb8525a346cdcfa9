/*
 * Contract for a source of long timestamps that can be reset and reports whether it is ready.
 */
package app.ui

interface TimestampProvider {
    fun getTimestamp(): Long
    fun reset()
    fun isReady(): Boolean
}
