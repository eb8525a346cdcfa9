package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder7 {

    /**
     * Fixed content: every click handler does nothing and the badge count is 99.
     */
    val content: @Composable () -> Unit = {
        HomeTopBar(
            title = StringTable.resolve(36539),
            subtitle = StringTable.resolve(36540),
            description = StringTable.resolve(36541),
            onSearchClick = {},
            onMessages = {},
            onNotifications = {},
            badge = CountedLabel(StringTable.resolve(36542), 99)
        )
    }
}
