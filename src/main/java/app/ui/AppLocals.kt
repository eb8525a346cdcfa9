/*
 * Declares five static composition locals, one for each size-token type.
 */
package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals of the theme's size tokens; AppTheme provides them, LocalAccessors reads them. */
internal object AppLocals {
    /**
     * With staticCompositionLocalOf, providing a new value recomposes everything inside the
     * provider rather than only the readers. The lambda builds a default token object whenever no
     * provider sits above the reader.
     */
    val localUser: ProvidableCompositionLocal<SpacingScale2> = staticCompositionLocalOf { SpacingScale2() }
    val localNavigator: ProvidableCompositionLocal<SpacingValues> = staticCompositionLocalOf { SpacingValues() }
    val localStrings: ProvidableCompositionLocal<SpacingScale> = staticCompositionLocalOf { SpacingScale() }
    val localSnackbar: ProvidableCompositionLocal<FractionStops> = staticCompositionLocalOf { FractionStops() }
    val localLocaleInfo: ProvidableCompositionLocal<CornerRadii> = staticCompositionLocalOf { CornerRadii() }
}
