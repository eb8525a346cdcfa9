package app.ui

/** The network list was emptied when the wallet-in screen was reset. */
object NetworksCleared : WalletEvent()

/** Asks the screen to list the networks, with the index of the one shown (-1 when none). */
data class NetworkListShown(val networks: List<String>, val index: Int) : WalletEvent()

/** A network was chosen; isOnlyNetwork is true when the asset has no other network to pick. */
data class NetworkSelected(val networkName: String, val isOnlyNetwork: Boolean) : WalletEvent()

/** The asset list behind the wallet-in screen failed to load. */
object AssetsLoadFailed : WalletEvent()

/** A text handed to the screen: the asset or address picked, or the query typed. */
data class TextEvent(val value: String) : WalletEvent()
