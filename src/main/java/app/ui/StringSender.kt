/*
 * Declares a single suspending send that takes an event type string.
 */
package app.ui

interface StringSender {
    suspend fun send(eventType: String)
}
