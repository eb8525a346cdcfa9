/*
 * Data class holding a list of TradeDetails, built on BaseFlags.
 */
package app.ui

data class ProductListState(
    val products: List<TradeDetails>
) : BaseFlags() {

    companion object {
        init {
            StringTable.register(ProductListState::class.java, 1397)
        }
    }
}
