package app.ui

/** Common parent of ChannelEmpty, matched with `is`. */
sealed class ChannelState : NotificationBase()
