/*
 * Abstracts a suspending fetch of server time as a Long.
 */
package app.ui

interface TimeSource {
    suspend fun getServerTime(): Long
}
