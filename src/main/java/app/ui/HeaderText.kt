/*
 * Holds a title and an optional subtitle, which defaults to null.
 */
package app.ui

data class HeaderText(
    val title: String,
    val subtitle: String? = null

)
