/*
 * Holds three private integer state constants and a shared RESUME_TOKEN symbol.
 */
package app.ui

internal object SuspendTokens {
private const val UNDECIDED = 0

private const val SUSPENDED =
    1

private const val RESUMED =
    2

internal val RESUME_TOKEN =
    Symbol("RESUME_TOKEN")
}
