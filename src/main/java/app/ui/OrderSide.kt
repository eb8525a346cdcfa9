/*
 * Each side pairs a name string with an AppStrings label.
 */
package app.ui

/**
 * Order side (buy/sell).
 */
enum class OrderSide(val nameValue: String, val label: Int) {
    BUY("BUY", AppStrings.buy),
    SELL("SELL", AppStrings.sell);

    companion object
}
