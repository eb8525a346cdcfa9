package app.ui

import androidx.compose.runtime.Composable

object CompositionLocalAccessors {

    val currentFlags: AppThemeColors
        @Composable
        get() = ThemeProvider.localFlags.current

    val currentCornerShapes: CornerShapes
        @Composable
        get() = LocalCardConfig.current

    val currentDimensions: AppDimensions
        @Composable
        get() = LocalDimensions.current

    val currentTypography: Typography
        @Composable
        get() = FontFamilies.localTypography.current

    // The design tokens (see AppThemeTokens), read from here as well. The id argument some callers
    // pass selects nothing: there is one set of tokens.
    const val INSTANCE_ID = 0
    @Composable fun currentTypography(): Typography = currentTypography
    @Composable fun currentDimensions(): AppDimensions = currentDimensions
    val currentColors = ThemeTokenColors
    fun currentColors(id: Int = INSTANCE_ID) = ThemeTokenColors
    val currentPalette = ThemeTokenColors
    val colors = ThemeTokenColors
    fun current(id: Int = INSTANCE_ID) = ThemeTokenColors
    val currentSpacing = ThemeTokenDimensions
    fun currentSpacing(id: Int = INSTANCE_ID) = ThemeTokenDimensions
    val currentDimens = ThemeTokenDimensions
    fun currentDimens() = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
    val dimens = ThemeTokenDimensions
    val typography = ThemeTokenTypography
    val shapes = ThemeTokenShapes
    val currentShapes = ThemeTokenShapes
    fun currentShapes(id: Int = INSTANCE_ID) = ThemeTokenShapes
    fun currentTypography(id: Int) = ThemeTokenTypography
    // The theme flags (light or dark) that InfoIcon reads.
    @Composable fun currentTheme(): ComposerFlags = LocalAccessors.currentSession()
}
