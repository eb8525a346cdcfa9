/*
 * Supplies the indication colors for IndicationConfig from the app theme tokens. Each color is a
 * theme tone with the same alpha from AppThemeTokens.alphas applied. The two state-dependent
 * methods pick a strong tone when active and a weak one otherwise.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ThemeColors4 : IndicationConfig() {

    @Composable
    override fun labelColor(): Color {
        val alpha = AppThemeTokens.alphas.alpha()
        return ThemeUtils.withAlpha(AppThemeTokens.colors.contentTone(), alpha)
    }

    @Composable
    override fun backgroundColor(active: Boolean): Color {
        val alpha = AppThemeTokens.alphas.alpha()
        return if (active) {
            ThemeUtils.withAlpha(AppThemeTokens.colors.indicatorStrong(), alpha)
        } else {
            ThemeUtils.withAlpha(AppThemeTokens.colors.indicatorWeak(), alpha)
        }
    }

    @Composable
    override fun iconTint(): Color {
        val alpha = AppThemeTokens.alphas.alpha()
        // The icon tint reuses the border tone rather than the content tone used for labels.
        return ThemeUtils.withAlpha(AppThemeTokens.colors.borderTone(), alpha)
    }

    /**
     * The border draws from the disabled tones, not the indicator tones used for the background.
     */
    @Composable
    override fun borderColor(active: Boolean): Color {
        val alpha = AppThemeTokens.alphas.alpha()
        // Marked picks the strong tone.
        return if (active) {
            ThemeUtils.withAlpha(AppThemeTokens.colors.disabledStrong(), alpha)
        } else {
            ThemeUtils.withAlpha(AppThemeTokens.colors.disabledWeak(), alpha)
        }
    }
}
