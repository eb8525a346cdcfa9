package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

data object ThemeDimensions : SizeProvider {
    /**
     * Size follows the current user's icon setting; defaultSize is a fixed 24.
     */
    @Composable
    override fun themeSize(): Float = LocalAccessors.currentUser().iconSize()

    @Composable
    override fun defaultSize(): Float = 24.dp.value
}
