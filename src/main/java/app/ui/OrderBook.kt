/*
 * View state holding the ask and bid rows of an order book, each row a list of strings, compared
 * and hashed by both lists.
 */
package app.ui

data class OrderBook(
    val asks: List<List<String>>,
    val bids: List<List<String>>
) : ViewState() {
    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(54884)).append(asks).append(StringTable.decodeString(54885)).append(bids).append(StringTable.decodeString(54886)).toString()
    }

    override fun hashCode(): Int {
        // For example, asks hashing to 1 and bids hashing to 2 give 1 * 31 + 2 = 33; equals below
        // requires both lists to match.
        return asks.hashCode() * 31 + bids.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderBook) {
            return false
        }
        if (asks != other.asks) {
            return false
        }
        if (bids != other.bids) {
            return false
        }
        return true
    }

    companion object {
        init {
            // Runs once when the class is first initialized, and the returned value is not kept.
            StringTable.decodeString(OrderBook::class.java, 1443)
        }
    }
}
