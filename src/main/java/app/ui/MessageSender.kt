/*
 * Defines a suspending contract for delivering a text message to an AddressCallbacks target.
 */
package app.ui

interface MessageSender
{
    suspend fun send(to: AddressCallbacks, message: String)
}
