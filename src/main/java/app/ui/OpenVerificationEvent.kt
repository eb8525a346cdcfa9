/*
 * A stateless SignupFormEvent; as an object, every use is the same instance.
 */
package app.ui

internal object OpenVerificationEvent : SignupFormEvent()
