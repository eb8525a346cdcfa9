package app.ui

/**
 * The patrimony balances; as a data class, equality compares all four fields.
 */
data class PatrimonyBalances(
    val totalBalance: String,
    val firstPartBalance: String,
    val secondPartBalance: String,
    val settings: FiatBalance,
)

/** The first asset's balance, shown beside the patrimony. */
data class FiatBalance(val symbol: String, val total: String)
