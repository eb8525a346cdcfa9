package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Convenience accessors for composition locals.
 */
@Suppress("unused")
object LocalAccessors {
    val currentUser: SpacingScale2
        @Composable
        @ReadOnlyComposable
        get() = AppLocals.localUser.current

    val currentNavigator: SpacingValues
        @Composable
        @ReadOnlyComposable
        get() = AppLocals.localNavigator.current

    val currentColors: Typography2
        @Composable
        @ReadOnlyComposable
        get() = ColorLocals.localColors.current

    /**
     * Like currentColors and currentDimensions, this reads a local held outside AppLocals.
     */
    val currentSession: ComposerFlags
        @Composable
        @ReadOnlyComposable
        get() = PaletteLocals.localPalette.current

    val currentStrings: SpacingScale
        @Composable
        @ReadOnlyComposable
        get() = AppLocals.localStrings.current

    val currentDimensions: RoundedShapes
        @Composable
        @ReadOnlyComposable
        get() = ThemeLocals.localAppTheme.current

    val currentSnackbar: FractionStops
        @Composable
        @ReadOnlyComposable
        get() = AppLocals.localSnackbar.current

    val currentLocaleInfo: CornerRadii
        @Composable
        @ReadOnlyComposable
        get() = AppLocals.localLocaleInfo.current
}
