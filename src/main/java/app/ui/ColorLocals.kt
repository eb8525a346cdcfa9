package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition local of the theme's text styles. */
internal object ColorLocals {
    val localColors: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() }
}
