package app.ui

import androidx.compose.runtime.Composable

object CompositionLocalAccessors {

    val currentFlags: ComposerFlags2
        @Composable
        get() = ThemeProvider.localFlags.current

    val currentCornerShapes: CornerShapes
        @Composable
        get() = LocalCardConfig.localConfig.current

    val currentDimensions: ThemeDimensions2
        @Composable
        get() = LocalDimensions.current

    val currentTypography: Typography
        @Composable
        get() = FontFamilies.localTypography.current
}
