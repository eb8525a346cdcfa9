package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours of a toggle chip: its border and fill follow the checked state (null is the
 * indeterminate state), its mark and label do not.
 */
abstract class ToggleCallback {
    @Composable
    abstract fun borderColor(checked: Boolean?): Color

    @Composable
    abstract fun backgroundColor(checked: Boolean?): Color

    @Composable
    abstract fun iconColor(): Color

    @Composable
    abstract fun textColor(): Color
}
