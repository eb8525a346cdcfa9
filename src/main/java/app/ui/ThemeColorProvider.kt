package app.ui

import androidx.compose.runtime.Composable

internal data object ThemeColorProvider : ThemeColor() {

    /**
     * Must be called from composition because it reads the current session's colour.
     */
    @Composable
    override fun getColor(): Long = LocalAccessors.currentSession().colorValue
}
