/*
 * Composition local for CornerShapes; without a provider, reads get a default CornerShapes().
 */
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalCardConfig: ProvidableCompositionLocal<CornerShapes> = staticCompositionLocalOf { CornerShapes() }
