/*
 * Wraps one token string as a UtilityBase value, compared by content.
 */
package app.ui

data class TokenState(val token: String) : UtilityBase()
