/*
 * Provides empty title and subtitle defaults, both nullable strings that are set to null.
 */
package app.ui

object Defaults21 {
    val EMPTY_TITLE: String? = null
    val EMPTY_SUBTITLE: String? = null
}
