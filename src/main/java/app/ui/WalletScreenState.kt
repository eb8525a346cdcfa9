/*
 * Holds the wallet screen's optional header, item list and footer; only itemList can be
 * reassigned, and it may be null.
 */
package app.ui

data class WalletScreenState(
    val headerItem: EmptyStateModel? = null,
    var itemList: List<DraftItem>? = emptyList(),
    val footerItem: PageToken? = null
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }
}
