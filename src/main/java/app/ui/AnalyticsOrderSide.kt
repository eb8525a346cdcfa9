/*
 * Buy and sell order sides, each carrying a lowercase string value.
 */
package app.ui

enum class AnalyticsOrderSide(val value: String) {
    BUY("buy"),
    SELL("sell");
}
