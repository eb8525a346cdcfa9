/*
 * Selectable option built from a display name, value and image reference.
 */
package app.ui

data class OptionItem(
    val name: String,
    val value: String,
    val image: String
)
