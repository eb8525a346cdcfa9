package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * How an alert looks: its colors and icon, read at composition time. Each appearance overrides
 * what it changes; the rest come from the current session's alert colors and the alert icon.
 */
abstract class AlertAppearance {
    @Composable
    open fun textColor(): Color = LocalAccessors.currentSession.alertTextColor()

    @Composable
    open fun borderColor(): Color = LocalAccessors.currentSession.alertBorderColor()

    @Composable
    open fun backgroundColor(): Color = LocalAccessors.currentSession.alertBackgroundColor()

    @Composable
    open fun iconColor(): Color = LocalAccessors.currentSession.alertIcon

    @Composable
    open fun painter(): Painter = painterResource(DrawableIds.alertIcon)

    open val textColor: Color
        @Composable get() = textColor()

    open val containerColor: Color
        @Composable get() = backgroundColor()

    open val iconTint: Color
        @Composable get() = iconColor()

    open val iconPainter: Painter
        @Composable get() = painter()

    /** The default appearance: the session's alert colors and the alert icon. */
    companion object : AlertAppearance()
}
