/*
 * Screen marker state holding a list of IconSpec2 entries, empty by default.
 */
package app.ui

data class WalletContentList(
    val contentList: List<IconSpec2> = emptyList()
) : ScreenMarker
