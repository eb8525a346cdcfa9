package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal

/** The size-token locals under the names AppTheme provides them by: the same locals as [AppLocals]. */
internal object TokenLocals {
    fun localBorderRadius(): ProvidableCompositionLocal<SpacingScale> = AppLocals.localStrings
    fun localBorderWidth(): ProvidableCompositionLocal<SpacingValues> = AppLocals.localNavigator
    fun localOpacity(): ProvidableCompositionLocal<FractionStops> = AppLocals.localSnackbar
    fun localSpacing(): ProvidableCompositionLocal<SpacingScale2> = AppLocals.localUser
    fun localSpacingLayout(): ProvidableCompositionLocal<CornerRadii> = AppLocals.localLocaleInfo
}
