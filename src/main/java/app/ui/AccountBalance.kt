/*
 * Holds an account's balance amounts as strings and its list of indicators. Three getters each
 * return the value of the first indicator whose name equals a StringPool string, or null when none
 * match.
 */
package app.ui

data class AccountBalance(
    val totalAmount: String,
    val totalBlocked: String,
    val totalAvailable: String,
    val qtyAvailable: Double,
    val indicatorEntity: List<Indicator>
) {
    companion object {
        init {
            StringPool.register(AccountBalance::class.java, 1768)
        }
    }

    /**
     * The list is searched again on every read, and the first match wins when names repeat.
     */
    val indicatorValueOne: String?
        get() = indicatorEntity.firstOrNull { it.indicatorName == StringPool.decodeBytes(46009) }?.indicatorValue

    val indicatorValueTwo: String?
        get() = indicatorEntity.firstOrNull { it.indicatorName == StringPool.decodeBytes(46007) }?.indicatorValue

    val indicatorValueThree: String?
        get() = indicatorEntity.firstOrNull { it.indicatorName == StringPool.decodeBytes(46008) }?.indicatorValue
}
