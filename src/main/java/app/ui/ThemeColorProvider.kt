/*
 * ThemeColor whose color is the current session's colorValue, read again on each access in
 * composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal data object ThemeColorProvider : ThemeColor() {

    override val color: Color
        @Composable get() = LocalAccessors.currentSession().colorValue
}
