package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours of a selection control ([SelectionChips.labeledToggle]): its label, its border and
 * background for the marked or unmarked state, and the tint of its check mark.
 */
abstract class IndicationConfig {
    @Composable
    abstract fun labelColor(): Color

    @Composable
    abstract fun borderColor(active: Boolean): Color

    @Composable
    abstract fun backgroundColor(active: Boolean): Color

    @Composable
    abstract fun iconTint(): Color
}
