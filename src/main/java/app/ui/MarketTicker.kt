package app.ui

data class MarketTicker(
    val pair: String,
    val date: String,
    val high: String,
    val low: String,
    val vol: String,
    val last: String,
    val buy: String,
    val sell: String,
    val open: String
) {
    // Percentage change from open to last; 0 when the open price is zero.
    val changePercent: Double
        get() {
            val o = open.toDouble()
            val l = last.toDouble()
            // Example: open 200 and last 210 give (210 - 200) / 200 * 100 = 5.0.
            return if (o == 0.0) 0.0 else (l - o) / o * 100.0
        }
}
