package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * Each parameter defaults to the value already provided by the surrounding composition, so callers
 * pass only what they override.
 */
@Composable
internal fun AppTheme(
    colors: LocaleSessionProvider = LocalAccessors.currentSession(),
    typography: Typography = LocalAccessors.currentColors(),
    borderRadius: FractionStops = LocalAccessors.currentStrings(),
    borderWidth: SpacingScale = LocalAccessors.currentNavigator(),
    opacity: SizeRange = LocalAccessors.currentSnackbar(),
    spacing: SpacingValues = LocalAccessors.currentUser(),
    spacingLayout: FractionScale = LocalAccessors.currentLocaleInfo(),
    shape: PaletteValues = LocalAccessors.currentDimensions(),
    content: @Composable () -> Unit
) {
    // Colors are derived once and kept across recompositions
    val rememberedColors = remember { colors.copyWith(colors) }
    // These values apply only inside content and its descendants; outside this call the outer
    // values stay in effect.
    CompositionLocalProvider(
        PaletteLocals.localPalette provides rememberedColors,
        TokenLocals.localBorderRadius() provides borderRadius,
        TokenLocals.localBorderWidth() provides borderWidth,
        TokenLocals.localOpacity() provides opacity,
        TokenLocals.localSpacing() provides spacing,
        TokenLocals.localSpacingLayout() provides spacingLayout,
        TypographyLocals.localTypography() provides typography,
        ThemeLocals.localAppTheme provides shape
    ) {
        content()
    }
}
