/*
 * Holds an optional next-page key that defaults to null when absent.
 */
package app.ui

data class PageToken(
    val nextPage: String? = null
)
