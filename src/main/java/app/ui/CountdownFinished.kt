/*
 * A stateless singleton CardVerificationEvent, so every use shares one instance.
 */
package app.ui

object CountdownFinished : CardVerificationEvent()
