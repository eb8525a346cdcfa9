package app.ui

/** Common parent of BlockchainListLoading, matched with `is`. */
sealed class ChannelState : NotificationBase()
