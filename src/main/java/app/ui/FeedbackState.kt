package app.ui

import androidx.compose.runtime.Composable

/**
 * What [FeedbackScreen] shows: its title and subtitle, the button ([icon]: its text and click), the
 * caller's slot above the texts, and the header's close action.
 */
class FeedbackState(
    val title: String,
    val subtitle: String,
    val icon: ClickableItem,
    val content: @Composable () -> Unit,
    val onClick: () -> Unit
)
