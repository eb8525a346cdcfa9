package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Provides a pair of composable colour values.
 */
sealed class BadgeAppearance {
    /**
     * Both are read during composition, so callers must be composable.
     */
    @Composable
    abstract fun containerColor(): Color

    @Composable
    abstract fun contentColor(): Color

    /** The badge colours of an active item: dark green on light green. */
    object GREEN_LIGHT : BadgeAppearance() {
        @Composable
        override fun containerColor(): Color = Color(0xFFBCF0DD)

        @Composable
        override fun contentColor(): Color = Color(0xFF0F4330)
    }

    /** No badge colours: a transparent container and the theme's text colour. */
    object NONE : BadgeAppearance() {
        @Composable
        override fun containerColor(): Color = Color.Transparent

        @Composable
        override fun contentColor(): Color = AppTheme.colors.textPrimary
    }

    /** The badge colours of an item under claim or portability: dark red on light red. */
    object RED_LIGHT : BadgeAppearance() {
        @Composable
        override fun containerColor(): Color = Color(0xFFFDE7E2)

        @Composable
        override fun contentColor(): Color = Color(0xFF8A1F08)
    }
}
