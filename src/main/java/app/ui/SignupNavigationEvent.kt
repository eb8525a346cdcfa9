/*
 * Sealed base type: its subclasses must be declared in this package and module.
 */
package app.ui

sealed class SignupNavigationEvent
