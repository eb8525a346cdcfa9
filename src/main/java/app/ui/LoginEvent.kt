/*
 * Sealed base for login events; subclasses must share its package and module.
 */
package app.ui

sealed class LoginEvent
