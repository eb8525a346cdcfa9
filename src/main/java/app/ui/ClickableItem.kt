/*
 * Pairs display text with the action to run when clicked.
 */
package app.ui

class ClickableItem(
    val text: String,
    val onClickListener: () -> Unit
)
