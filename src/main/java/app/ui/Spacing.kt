/*
 * Holds spacing sizes in Dp, defaulting to 0, 1, 2 and 4 dp.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Spacing(
    val none: Dp = 0.dp,
    val sm: Dp = 1.dp,
    val spacing2: Dp = 2.dp,
    val spacing3: Dp = 4.dp,
)
