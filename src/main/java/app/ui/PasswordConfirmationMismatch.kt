/*
 * Stateless singleton ViewState, so every use refers to one instance.
 */
package app.ui

object PasswordConfirmationMismatch : ViewState()
