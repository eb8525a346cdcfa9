/*
 * OrderFormEvent subtype that carries a nullable price string.
 */
package app.ui

data class Price(val price: String?) : OrderFormEvent()
