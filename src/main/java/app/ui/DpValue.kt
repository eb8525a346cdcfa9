package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * placeholder is zero dp unless a subclass passes its own value. Subclasses: [WidthDp] (a fixed width)
 * and [FillMaxWidthDp] (the whole width).
 */
sealed class DpValue protected constructor(val placeholder: Dp = 0.dp)
