/*
 * Carries one order entry's values as an OrderFormEvent: the asset and the tab it belongs to, the
 * BigDecimal price, quantity and total, and whether a custom term at a URL applies.
 */
package app.ui

import br.com.evlavan.model.asset.CategoryId
import java.math.BigDecimal

/**
 * Total is stored as given and is not derived from price and quantity here.
 */
data class OrderForm(
    val categoryId: CategoryId,
    val symbol: String,
    val pair: String,
    val title: String,
    val isBuyTab: Boolean,
    val price: BigDecimal,
    val quantity: BigDecimal,
    val total: BigDecimal,
    val customTerm: Boolean,
    val termUrl: String
) : OrderFormEvent() {
    /**
     * Builds the text from table fragments 1715 to 1725, in field order.
     */
    override fun toString(): String =
        "${StringTable.get(1715)}$categoryId${StringTable.get(1716)}$symbol${StringTable.get(1717)}$pair" +
                "${StringTable.get(1718)}$title${StringTable.get(1719)}$isBuyTab${StringTable.get(1720)}$price" +
                "${StringTable.get(1721)}$quantity${StringTable.get(1722)}$total${StringTable.get(1723)}$customTerm" +
                "${StringTable.get(1724)}$termUrl${StringTable.get(1725)}"

    companion object {
        // Runs once when the class is initialized.
        init {
            // Registers this class with the string table once, when the companion is initialized.
            StringTable.register(OrderForm::class.java, 805)
        }
    }
}
