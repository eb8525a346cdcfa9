/*
 * Two indicator sizes, each giving overall size, stroke thickness and text size.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class IndicatorSize(
    val value: Dp,
    val indicatorThickness: Dp,
    val textSize: Dp
) {
    SMALL(48.dp, 4.dp, 10.dp),
    MEDIUM(64.dp, 8.dp, 12.dp)
}
