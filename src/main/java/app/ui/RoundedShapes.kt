package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Corner radii run from none to pill. Compose caps a radius at half the shorter side, so 1280.dp
 * gives fully rounded ends.
 */
data class RoundedShapes(
    val none: RoundedCornerShape = RoundedCornerShape(0.dp),
    val sm: RoundedCornerShape = RoundedCornerShape(4.dp),
    val md: RoundedCornerShape = RoundedCornerShape(8.dp),
    val lg: RoundedCornerShape = RoundedCornerShape(16.dp),
    val xl: RoundedCornerShape = RoundedCornerShape(24.dp),
    val pill: RoundedCornerShape = RoundedCornerShape(1280.dp),
)
