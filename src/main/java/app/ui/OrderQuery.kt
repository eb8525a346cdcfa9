/*
 * Pairs a value string with its order values string.
 */
package app.ui

data class OrderQuery(
    val value: String,
    val orderValues: String
)
