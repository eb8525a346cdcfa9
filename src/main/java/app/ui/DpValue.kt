package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * placeholder is zero dp unless a subclass passes its own value.
 */
sealed class DpValue private constructor(val placeholder: Dp = 0.dp)
