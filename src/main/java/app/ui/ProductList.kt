/*
 * Wraps a list of TradeDetails; toString places the list between two StringTable strings.
 */
package app.ui

data class ProductList(val product: List<TradeDetails>) {
    override fun toString(): String =
        "${StringTable.decodeString(13290)}$product${StringTable.decodeString(13291)}"
}
