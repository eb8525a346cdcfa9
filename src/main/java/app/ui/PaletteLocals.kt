package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal object PaletteLocals {
    @JvmStatic
    internal val LocalPalette: ProvidableCompositionLocal<ComposerFlags> = staticCompositionLocalOf {
        ColorPalette2.buildColorScheme()
    }

    @JvmStatic
    public fun paletteFor(isDarkTheme: Boolean): ComposerFlags {
        val palette: ComposerFlags
        if (isDarkTheme) {
            palette = ColorPalette.createColors()
        } else {
            palette = ColorPalette2.buildColorScheme()
        }

        return palette
    }
}
