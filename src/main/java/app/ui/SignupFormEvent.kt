/*
 * Declares a sealed base class with no members for signup form events.
 */
package app.ui

sealed class SignupFormEvent
