/*
 * Immutable card state carrying price points, balance strings, activation and visibility flags,
 * and the card id.
 */
package app.ui

data class CardSummary(
    val cardTransactionList: List<PricePoint>,
    val cardBalance: String,
    val cardAvailableBalance: String,
    val isCardActivated: Boolean,
    val isBalanceVisible: Boolean,
    val cardId: String
) : CardSummaryState() {

    companion object {

        const val VERSION = 0

        /**
         * Runs StringTable.loadStrings once, when the class initializes.
         */
        init {
            StringTable.loadStrings(CardSummary::class.java, 1286)
        }
    }
}
