/*
 * Immutable holder grouping three values as header, body and footer, compared by value.
 */
package app.ui

data class ContentBundle(
    val header: Price2,
    val body: Price3,
    val footer: CurrencyAmount,
)
