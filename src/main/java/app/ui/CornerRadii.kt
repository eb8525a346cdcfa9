/*
 * A scale of Dp steps, each twice the one before, from 2 dp to 256 dp.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CornerRadii(
    val nn: Dp = 2.dp,
    val mc: Dp = 4.dp,
    val xs: Dp = 8.dp,
    val sm: Dp = 16.dp,
    val md: Dp = 32.dp,
    val lg: Dp = 64.dp,
    val xl: Dp = 128.dp,
    val gt: Dp = 256.dp
) {
    // The layout spacings under the names screens read them.
    val medium: Dp get() = sm
    /**
     * Many spacings share the same step: sectionSpacing is md (32 dp), the paddings are sm (16
     * dp), and cardElevation is nn (2 dp).
     */
    val sectionSpacing: Dp get() = md
    fun spacing(): Dp = sm
    fun horizontalPadding(): Dp = sm
    fun topPadding(): Dp = sm
    fun contentSpacing(): Dp = sm
    fun cardPadding(): Dp = sm
    fun cardElevation(): Dp = nn
}
