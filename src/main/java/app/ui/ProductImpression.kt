/*
 * Holds one product impression: product id, quote, an optional list name and an optional position.
 * toString joins these fields between strings decoded from StringTable, and prints null fields as
 * null.
 */
package app.ui

data class ProductImpression(
    val productId: String,
    val quote: String,
    val itemListName: String?,
    val index: Int?
) : PrivateConstructorBase2() {

    companion object {
        const val VERSION = 0
    }

    override fun toString(): String {
        return StringTable.decodeString(10250) + productId + StringTable.decodeString(10251) + quote +
            StringTable.decodeString(10252) + itemListName + StringTable.decodeString(10253) + index +
            StringTable.decodeString(10254)
    }
}
