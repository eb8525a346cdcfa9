/*
 * Composition local for insets spacing; readers with no provider above them get a default
 * Spacing().
 */
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalInsets: ProvidableCompositionLocal<Spacing> = staticCompositionLocalOf { Spacing() }
