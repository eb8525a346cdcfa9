/*
 * Defines an order-form event carrying the quantity as raw text.
 */
package app.ui

data class Quantity(
    val quantityText: String,
) : OrderFormEvent()
