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
    colors: AppColors = CompositionLocalAccessors.currentColors(),
    typography: AppTypography = CompositionLocalAccessors.currentTypography(),
    dimensions: AppDimensions = CompositionLocalAccessors.currentDimensions(),
    shapes: AppShapes = CompositionLocalAccessors.currentShapes(),
    content: @Composable () -> Unit,
) {
    // Kept across recompositions and refreshed from the given colors each time
    val colorsInstance = remember { colors.copy() }
    // Updates the remembered instance in place, so readers keep the same provided object instead
    // of a new one each recomposition.
    colorsInstance.setColors(colors)
    CompositionLocalProvider(
        ThemeProvider.localColors provides colorsInstance,
        LocalDimensions provides dimensions,
        FontFamilies.localTypography provides typography,
        LocalCardConfig.getLocalConfig() provides shapes,
        content = content
    )
}
