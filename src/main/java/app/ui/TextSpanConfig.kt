/*
 * Holds a start–end range with its title, subtitle, caption and badge style.
 */
package app.ui

data class TextSpanConfig(
    val start: Int,
    val end: Int,
    val title: String,
    val subtitle: String,
    val caption: String,
    val style: BadgeAppearance
)
