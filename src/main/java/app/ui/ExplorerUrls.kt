package app.ui

/**
 * Block-explorer links of one network: a transaction page and a contract page.
 */
data class ExplorerUrls(
    val transactionUrl: String,
    val contractUrl: String
)
