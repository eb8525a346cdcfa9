package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the theme's shapes. */
internal object ThemeLocals {
    val localAppTheme: ProvidableCompositionLocal<RoundedShapes> = staticCompositionLocalOf { RoundedShapes() }
}
