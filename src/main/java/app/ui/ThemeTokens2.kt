/*
 * Overrides AlertAppearance, taking alert colors from LocalAccessors' current session and the icon
 * from a drawable resource. Every member is composable, so each must be read during composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ThemeTokens2 : AlertAppearance() {
    @Composable
    override fun backgroundColor(): Color = LocalAccessors.currentSession.alertBackground

    @Composable
    override fun textColor(): Color = LocalAccessors.currentSession.alertText

    @Composable
    override fun iconColor(): Color = LocalAccessors.currentSession.alertIcon

    override val iconPainter: Painter
        @Composable
        get() = painterResource(DrawableIds.alertIcon)
}
