/*
 * Provides theme-related values to Compose. Two composables look up a scope from the hosting
 * Context, which must be a StateHolder4, and provide it through ComposeScopeProvider's local
 * before running their content. ThemeProvider sends every one of its seven entry points to
 * PaletteLocals.paletteFor with the same dark flag, so they differ only in name.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

@Composable
fun provideAppTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // The Context itself must implement StateHolder4; any other Context makes the safe cast yield
    // null, and the call then throws with that context's text in the message.
    val state = (context as? StateHolder4)?.scope
        ?: throw IllegalStateException(
            "${StringTable.decodeString(54581)}$context${
                StringTable.decodeString(
                    54582
                )
            }"
        )

    // Only composables called inside content see this scope through the local.
    CompositionLocalProvider(ComposeScopeProvider.localState().provides(state)) { content() }
}

@Composable
fun provideAppThemeSecondary(content: @Composable () -> Unit) {
    // The lookup and provision match provideAppTheme; only the message strings used when the
    // Context is not a StateHolder4 differ.
    val context = LocalContext.current
    val state = (context as? StateHolder4)?.scope
        ?: throw IllegalStateException(
            "${StringTable.decodeString(54587)}$context${
                StringTable.decodeString(
                    54588
                )
            }"
        )

    CompositionLocalProvider(ComposeScopeProvider.localState().provides(state)) { content() }
}

/** Picks the app's color scheme for dark or light mode, under the names screens ask for it. */
object ThemeProvider {
    fun create(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
    fun provide(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
    fun themeFor(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
    fun theme(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
    fun resolve(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
    fun forNightMode(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
    fun themeTypeFor(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)

    /** The state-backed colors of a screen that provides them; there is no default. */
    val localFlags: ProvidableCompositionLocal<AppThemeColors> =
        staticCompositionLocalOf { error("No ComposerFlags2 provided") }
}
