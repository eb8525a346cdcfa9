/*
 * Carries the login string as one AuthState variant.
 */
package app.ui

data class LoginState(
    val login: String
) : AuthState()
