/*
 * Carries the number of remaining attempts as one SealedBase case.
 */
package app.ui

internal data class AttemptsLeft(
    val numberOfAttemptsLeft: Int
) : SealedBase()
