package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

data object ThemeDimensions : SizeProvider {
    /**
     * startSize follows the current user's icon setting; endSize is a fixed 24.
     */
    @Composable
    override fun startSize(): Float = LocalAccessors.currentUser().iconSize().value

    @Composable
    override fun endSize(): Float = 24.dp.value
}
