package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal object PaletteLocals {
    @JvmStatic
    internal val localPalette: ProvidableCompositionLocal<ComposerFlags> = staticCompositionLocalOf {
        ColorPalette2.buildColorScheme()
    }

    @JvmStatic
    public fun paletteFor(isDark: Boolean): ComposerFlags {
        val palette: ComposerFlags
        if (isDark) {
            palette = ColorPalette.createColors()
        } else {
            palette = ColorPalette2.buildColorScheme()
        }

        return palette
    }
}

/** [PaletteLocals.paletteFor] with the argument named as some screens pass it. */
internal fun PaletteLocals.paletteFor(darkTheme: Boolean): ComposerFlags = paletteFor(isDark = darkTheme)

/** [PaletteLocals.paletteFor] as the screens call it without the holder. */
fun paletteFor(isDarkMode: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDarkMode)

// The same scheme under the other names the screens ask for it by.
fun themeColors(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
fun appPalette(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
fun appColors(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
fun appColorScheme(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
fun appThemeConfig(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
fun themeConfig(isDark: Boolean): ComposerFlags = PaletteLocals.paletteFor(isDark)
