package app.ui

/**
 * Singleton portfolio load event; equality goes by type, while hashCode and toString return fixed
 * values.
 */
internal object EmptyState23 : PortfolioLoadEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is EmptyState23
    }

    override fun hashCode(): Int = -468187000

    override fun toString(): String = StringTable.decodeString(51784)

}
