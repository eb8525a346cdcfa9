package app.ui

import androidx.compose.runtime.Composable

/**
 * Every color gets the same theme alpha, read from AppThemeTokens during composition, so all of
 * them follow alpha changes together.
 */
object ThemeColors4 : IndicationConfig() {

    @Composable
    override fun contentColor(): Long {
        val alpha = AppThemeTokens.alphas.alpha()
        return ThemeUtils.withAlpha(AppThemeTokens.colors.contentTone(), alpha)
    }

    @Composable
    override fun indicatorColor(checked: Boolean): Long {
        val alpha = AppThemeTokens.alphas.alpha()
        // Checked picks the strong indicator tone and unchecked the weak one, at equal alpha.
        return if (checked) {
            ThemeUtils.withAlpha(AppThemeTokens.colors.indicatorStrong(), alpha)
        } else {
            ThemeUtils.withAlpha(AppThemeTokens.colors.indicatorWeak(), alpha)
        }
    }

    @Composable
    override fun borderColor(): Long {
        val alpha = AppThemeTokens.alphas.alpha()
        return ThemeUtils.withAlpha(AppThemeTokens.colors.borderTone(), alpha)
    }

    @Composable
    override fun disabledColor(disabled: Boolean): Long {
        val alpha = AppThemeTokens.alphas.alpha()
        // Disabled picks the strong tone.
        return if (disabled) {
            ThemeUtils.withAlpha(AppThemeTokens.colors.disabledStrong(), alpha)
        } else {
            ThemeUtils.withAlpha(AppThemeTokens.colors.disabledWeak(), alpha)
        }
    }
}
