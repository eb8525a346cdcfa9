package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Appearance of a field that holds a value: drawn in the scheme's primary text color. */
data object FilledAppearance : ThemeColor() {
    override val color: Color
        @Composable get() = LocalAccessors.currentSession.textPrimary
}
