package app.ui

/**
 * Equality and hashCode compare only value, the sole constructor property.
 */
data class TradeAmountUpdate(val value: String) : DataBase6() {
    companion object {
        const val NONE: Int = 0
    }
}
