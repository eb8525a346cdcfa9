/*
 * Bundles a value with its full and short texts, a color and that color's name.
 */
package app.ui

data class ColorLabel(
    val value: String,
    val fullText: String,
    val shortText: String,
    val color: String,
    val colorName: String
)
