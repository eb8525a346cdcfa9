package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes rise from 0 to 24 dp, and pill is far larger than the rest.
 */
data class SpacingScale(
    val none: Dp = 0.dp,
    val sm: Dp = 4.dp,
    val md: Dp = 8.dp,
    val lg: Dp = 16.dp,
    val xl: Dp = 24.dp,
    val pill: Dp = 1280.dp
) {
    // The radii under the names screens read them (e() is the fifth step, xl).
    val cornerRadius: Dp get() = md
    fun cornerRadius(): Dp = md
    fun buttonCornerRadius(): Dp = md
    val spacing: Dp get() = md
    fun e(): Dp = xl
}
