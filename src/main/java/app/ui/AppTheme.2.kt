package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * Each call snapshots the given colors once, then reuses that copy for the lifetime of this call
 * site.
 */
@Composable
fun ProvideAppTheme(
    colors: AppThemeColors = CompositionLocalAccessors.currentFlags,
    typography: Typography = CompositionLocalAccessors.currentTypography(),
    dimensions: AppDimensions = CompositionLocalAccessors.currentDimensions(),
    shapes: CornerShapes = CompositionLocalAccessors.currentCornerShapes,
    content: @Composable () -> Unit,
) {
    // Kept across recompositions and refreshed from the given colors each time
    val colorsInstance = remember { colors.copy() }
    // Updates the remembered instance in place, so readers keep the same provided object instead
    // of a new one each recomposition.
    colorsInstance.copyFrom(colors)
    CompositionLocalProvider(
        ThemeProvider.localFlags provides colorsInstance,
        LocalDimensions provides dimensions,
        FontFamilies.localTypography provides typography,
        LocalCardConfig provides shapes,
        content = content
    )
}
