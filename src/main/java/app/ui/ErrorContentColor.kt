package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Appearance of a field whose value was refused: drawn in the scheme's error color. */
data object ErrorContentColor : ThemeColor() {
    override val color: Color
        @Composable get() = LocalAccessors.currentSession.error80
}
