package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Text at rest: the palette's primary and secondary text colours. */
object IdleTextColor : TextColorProvider() {
    @Composable
    override fun getColor(): Color = LocalAccessors.currentSession.textPrimary

    @Composable
    override fun getSecondaryColor(): Color = LocalAccessors.currentSession.textSecondary
}
