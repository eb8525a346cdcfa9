/*
 * Gathers composition-local reads and design-token objects under one name. Each
 * @ReadOnlyComposable getter reads only a CompositionLocal's current value, so it must be called
 * during composition. A function of the same name returns the same value as a call. Several names
 * share one source: currentSession, current() and AppThemeTokens.colors all read localPalette.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Convenience accessors for composition locals.
 */
@Suppress("unused")
object LocalAccessors {
    /**
     * These fully qualified names point to the package-level app.ui.AppThemeTokens, not to the
     * nested object declared below.
     */
    val appThemeTokens: app.ui.AppThemeTokens = app.ui.AppThemeTokens
    val current: app.ui.AppThemeTokens = app.ui.AppThemeTokens

    /**
     * The property name and its type do not match here or in the getters below: currentUser is a
     * SpacingScale2 and currentColors is an AppTypography.
     */
    val currentUser: SpacingScale2
        @Composable
        @ReadOnlyComposable
        get() = AppLocals.localUser.current

    val currentNavigator: SpacingValues
        @Composable
        @ReadOnlyComposable
        get() = AppLocals.localNavigator.current

    val currentColors: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = ColorLocals.localColors.current

    val currentSession: ComposerFlags
        @Composable
        @ReadOnlyComposable
        get() = PaletteLocals.localPalette.current

    val currentStrings: SpacingScale
        @Composable
        @ReadOnlyComposable
        get() = AppLocals.localStrings.current

    /**
     * This property reads localAppTheme, but the currentDimensions() function returns the fixed
     * ThemeTokenDimensions object, so the two forms can give different values.
     */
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

    /** The appearance of an alert of the given status. */
    fun getCurrentAlertAppearance(status: LocalStatus): AlertAppearance = when (status) {
        LocalStatus.WARNING -> AlertAppearance
    }

    // The same values read as calls: `LocalAccessors.currentUser()` and so on.
    @Composable @ReadOnlyComposable fun currentUser(): SpacingScale2 = currentUser
    @Composable @ReadOnlyComposable fun currentNavigator(): SpacingValues = currentNavigator
    @Composable @ReadOnlyComposable fun currentColors(): AppTypography = currentColors
    @Composable @ReadOnlyComposable fun currentSession(): ComposerFlags = currentSession
    @Composable @ReadOnlyComposable fun currentStrings(): SpacingScale = currentStrings
    // Read as a call, currentDimensions gives the dimension tokens (horizontalPadding, titleSpacing, ...).
    fun currentDimensions() = ThemeTokenDimensions
    @Composable @ReadOnlyComposable fun currentSnackbar(): FractionStops = currentSnackbar
    @Composable @ReadOnlyComposable fun currentLocaleInfo(): CornerRadii = currentLocaleInfo
    @Composable @ReadOnlyComposable fun current(): ComposerFlags = currentSession

    /** The theme read as tokens: its colors, spacing scale, corner radii and text styles. */
    object AppThemeTokens {
        val colors: ComposerFlags
            @Composable @ReadOnlyComposable get() = PaletteLocals.localPalette.current
        @Composable @ReadOnlyComposable fun colors(): ComposerFlags = colors
        val dimensions: SpacingScale2
            @Composable @ReadOnlyComposable get() = AppLocals.localUser.current
        val shapes: SpacingScale
            @Composable @ReadOnlyComposable get() = AppLocals.localStrings.current
        val typography: AppTypography
            @Composable @ReadOnlyComposable get() = ColorLocals.localColors.current
    }

    // The design tokens (see AppThemeTokens), read from here as well.
    val tokens = app.ui.AppThemeTokens
    /**
     * These are plain object references, not locals, so they can be read without composition.
     * dimensions, dimens and spacing all point to the same ThemeTokenDimensions.
     */
    val colors = ThemeTokenColors
    fun colors() = ThemeTokenColors
    val typography = ThemeTokenTypography
    fun typography() = ThemeTokenTypography
    val dimensions = ThemeTokenDimensions
    val dimens = ThemeTokenDimensions
    fun dimens() = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
}
