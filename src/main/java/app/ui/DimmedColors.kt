/*
 * Supplies the theme's primary and secondary colors at 0.24 alpha, read from the current
 * composition so they follow the active theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object DimmedColors : TextColorProvider() {
    @Composable
    public override fun getColor(): Color {
        return ThemeUtils.withAlpha(LocalAccessors.colors().primaryColor(), 0.24f);
    }
    @Composable
    public override fun getSecondaryColor(): Color {
        return ThemeUtils.withAlpha(LocalAccessors.colors().secondaryColor(), 0.24f);
    }
}
