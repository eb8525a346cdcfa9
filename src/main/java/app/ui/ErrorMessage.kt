/*
 * SealedAction subtype that carries a single error message string.
 */
package app.ui

data class ErrorMessage(
    val message: String
) : SealedAction()
