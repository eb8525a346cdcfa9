/*
 * A Route4 subtype holding one URL, compared by value as a data class.
 */
package app.ui

data class WebRoute(
    val url: String
) : Route4()
