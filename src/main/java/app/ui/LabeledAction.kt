/*
 * Pairs a text label with a no-argument callback to invoke.
 */
package app.ui

data class LabeledAction(
    val text: String,
    val action: () -> Unit
)
