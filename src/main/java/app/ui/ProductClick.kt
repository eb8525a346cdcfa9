/*
 * Immutable click record: product id and quote required, list name and index optional.
 */
package app.ui

data class ProductClick(
    val productId: String,
    val quote: String,
    val itemListName: String?,
    val index: Int?,
) : PrivateConstructorBase2()
