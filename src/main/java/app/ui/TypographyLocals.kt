package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal

/** The text-style local under the name AppTheme provides it by: the same local as [ColorLocals.localColors]. */
internal object TypographyLocals {
    fun localTypography(): ProvidableCompositionLocal<AppTypography> = ColorLocals.localColors
}
