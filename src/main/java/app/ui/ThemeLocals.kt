package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A static local: changing the provided value recomposes the whole subtree. When nothing is
 * provided, the default is RoundedShapes().
 */
val LocalAppTheme: ProvidableCompositionLocal<RoundedShapes> = staticCompositionLocalOf { RoundedShapes() }
