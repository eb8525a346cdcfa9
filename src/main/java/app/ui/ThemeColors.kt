package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Both colors are read from the current session each time they are composed.
 */
object ThemeColors : ThemeColors5() {
    /** The current session's colors. */
    @Composable
    fun current(): ComposerFlags = LocalAccessors.currentSession()

    @Composable
    override fun containerColor(): Color = LocalAccessors.currentSession().container()

    @Composable
    override fun contentColor(): Color = LocalAccessors.currentSession().content()
}
