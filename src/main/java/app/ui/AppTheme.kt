/*
 * Installs the app's theme tokens into composition locals so that composables beneath a theme call
 * read them. The full AppTheme composable takes one value per token, each defaulting to what
 * LocalAccessors currently holds, and provides them all in one CompositionLocalProvider. The short
 * overloads override only the colors, so every other token is re-provided unchanged. The AppTheme
 * object gives screens many alias names that resolve to the same few token objects, plus
 * composable getters for the nearest provided values. ProvideAppTheme fills a separate set of
 * locals from its own accessors.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember

@Composable
internal fun AppTheme(
    colors: ComposerFlags = LocalAccessors.currentSession(),
    typography: AppTypography = LocalAccessors.currentColors(),
    borderRadius: SpacingScale = LocalAccessors.currentStrings(),
    borderWidth: SpacingValues = LocalAccessors.currentNavigator(),
    opacity: FractionStops = LocalAccessors.currentSnackbar(),
    spacing: SpacingScale2 = LocalAccessors.currentUser(),
    spacingLayout: CornerRadii = LocalAccessors.currentLocaleInfo(),
    shape: RoundedShapes = LocalAccessors.currentDimensions,
    content: @Composable () -> Unit
) {
    // Colors are derived once per palette and kept across recompositions
    val rememberedColors = remember(colors) { colors.copyWith(colors) }
    // All pairs are provided together, so content sees a consistent set of tokens and nothing
    // outside this call is affected.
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
        // Content runs inside the provider block, so every read it makes of these locals gets the
        // values passed in here.
        content()
    }
}

/** [AppTheme] with only the color scheme given; the other tokens keep their current values. */
@Composable
internal fun AppTheme(palette: ComposerFlags, content: @Composable () -> Unit) {
    // Only colors is passed, so each other parameter's default is evaluated at this call and reads
    // the value already in effect.
    AppTheme(colors = palette, content = content)
}

/** The theme's tokens as screens read them (`AppTheme.colors`, `AppTheme.dimens`, ...), and its provider. */
object AppTheme {
    /**
     * Every color name below resolves to the same ThemeTokenColors object, so any of them can be
     * used in its place.
     */
    val colors = ThemeTokenColors
    val cardColors = ThemeTokenColors
    fun colors() = ThemeTokenColors
    val colorScheme = ThemeTokenColors
    val colorStrips = ThemeTokenColors
    val palette = ThemeTokenColors
    val session = ThemeTokenColors

    /**
     * Like the color names, every dimension alias here resolves to one ThemeTokenDimensions
     * object.
     */
    val dimens = ThemeTokenDimensions
    fun dimens() = ThemeTokenDimensions
    val dimensions = ThemeTokenDimensions
    val spacing = ThemeTokenDimensions
    val space = ThemeTokenDimensions
    val sizes = ThemeTokenDimensions
    val paddings = ThemeTokenDimensions
    val borders = ThemeTokenDimensions
    val layoutSpacing = ThemeTokenDimensions
    val designAlias = ThemeTokenDimensions
    /**
     * The only name that resolves to ThemeTokenShapes apart from currentShapes.
     */
    val shapes = ThemeTokenShapes

    val typography = ThemeTokenTypography
    val designToken = ThemeTokenTypography
    fun typography() = ThemeTokenTypography

    /**
     * Despite sitting apart, tokens resolves to the color object, not to typography.
     */
    val tokens = ThemeTokenColors
    fun currentColors() = ThemeTokenColors
    fun currentSpacing() = ThemeTokenDimensions
    fun currentShapes() = ThemeTokenShapes

    // The values provided by the nearest AppTheme.
    val current: ComposerFlags
        /**
         * Both current and currentSession read the same accessor; being read-only composables,
         * they only read and add no groups of their own.
         */
        @Composable @ReadOnlyComposable get() = LocalAccessors.currentSession
    val currentSession: ComposerFlags
        @Composable @ReadOnlyComposable get() = LocalAccessors.currentSession
    val currentLocaleInfo: CornerRadii
        @Composable @ReadOnlyComposable get() = LocalAccessors.currentLocaleInfo
    val currentUser: SpacingScale2
        @Composable @ReadOnlyComposable get() = LocalAccessors.currentUser
    /**
     * The function form returns the same value as the currentUser property above.
     */
    @Composable @ReadOnlyComposable fun currentUser(): SpacingScale2 = LocalAccessors.currentUser

    /** Runs [content] under the given color scheme; the other tokens keep their current values. */
    @Composable
    fun ProvideAppTheme(colors: ComposerFlags = LocalAccessors.currentSession, content: @Composable () -> Unit) {
        // Passes only colors, so every other token keeps the value already in effect.
        AppTheme(colors = colors, content = content)
    }
}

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
    // The remember has no key, so a new colors argument never creates a new instance; this call is
    // what carries the new colors over, keeping the provided object the same one across
    // recompositions.
    colorsInstance.copyFrom(colors)
    CompositionLocalProvider(
        ThemeProvider.localFlags provides colorsInstance,
        LocalDimensions provides dimensions,
        FontFamilies.localTypography provides typography,
        LocalCardConfig provides shapes,
        content = content
    )
}
