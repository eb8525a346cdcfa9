package app.ui

import androidx.compose.runtime.Composable

object DimmedColors : ColorProvider() {
    /**
     * Both shades apply 0.24 alpha to the current theme colour, read during composition.
     */
    @Composable
    public override fun dimmedPrimary(): Long {
        return ThemeUtils.withAlpha(LocalAccessors.colors().primaryColor(), 0.24f);
    }
    @Composable
    public override fun dimmedSecondary(): Long {
        return ThemeUtils.withAlpha(LocalAccessors.colors().secondaryColor(), 0.24f);
    }
}
