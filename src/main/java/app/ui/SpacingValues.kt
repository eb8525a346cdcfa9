/*
 * Spacing scale in Dp. Data class copy can change single values, and borderWidth follows sm.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class SpacingValues(
    val none: Dp = 0.dp,
    val sm: Dp = 1.dp,
    val md: Dp = 8.dp,
    val lg: Dp = 16.dp,
    val spacing2: Dp = 2.dp,
    val spacing3: Dp = 4.dp
) {
    fun borderWidth(): Dp = sm
}
