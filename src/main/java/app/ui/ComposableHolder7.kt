/*
 * Holds a composable lambda that draws HomeTopBar with StringTable texts, no-op click handlers and
 * a fixed notification item.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder7 {

    val content: @Composable () -> Unit = {
        HomeTopBar(
            userInitials = StringTable.resolve(36539),
            userFirstName = StringTable.resolve(36540),
            auxiliaryText = StringTable.resolve(36541),
            onSearchClick = {},
            onUserClick = {},
            onNotificationsClick = {},
            notificationContent = NotificationItem(StringTable.resolve(36542), 99)
        )
    }
}
