/*
 * Order details with seven fields, usable as both an OrderEvent and a QuoteResult.
 */
package app.ui

data class OrderRequest(
    val coinName: String,
    val isBuyOption: Boolean,
    val coinId: String,
    val fiatQuantity: String,
    val quoteDecimals: Int,
    val quoteId: String,
    val orderId: String,
) : OrderEvent(), QuoteResult {
    /**
     * Interleaves looked-up labels with all seven fields in declaration order, replacing the text
     * a data class would generate.
     */
    override fun toString(): String = "${StringTable.lookup(51498)}$coinName${StringTable.lookup(51499)}$isBuyOption${StringTable.lookup(51500)}$coinId${StringTable.lookup(51501)}$fiatQuantity${StringTable.lookup(51502)}$quoteDecimals${StringTable.lookup(51503)}$quoteId${StringTable.lookup(51504)}$orderId${StringTable.lookup(51505)}"
}
