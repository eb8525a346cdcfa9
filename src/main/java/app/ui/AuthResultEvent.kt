/*
 * Wraps an AuthResultType as a FlagsBase; equality and hashCode come only from content.
 */
package app.ui

data class AuthResultEvent(val content: AuthResultType) : FlagsBase()
