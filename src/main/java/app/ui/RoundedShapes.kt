/*
 * Groups rounded-corner shapes with fixed dp radii together with spacing values taken from
 * ThemeTokenDimensions.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * pill uses 1280.dp, which Compose clamps to half the smaller side, giving fully rounded ends on
 * ordinary component sizes.
 */
data class RoundedShapes(
    val none: RoundedCornerShape = RoundedCornerShape(0.dp),
    val sm: RoundedCornerShape = RoundedCornerShape(4.dp),
    val md: RoundedCornerShape = RoundedCornerShape(8.dp),
    val lg: RoundedCornerShape = RoundedCornerShape(16.dp),
    val xl: RoundedCornerShape = RoundedCornerShape(24.dp),
    val pill: RoundedCornerShape = RoundedCornerShape(1280.dp),
) {
    // Screens read the spacing tokens through the same local as the shapes (LocalAccessors.currentDimensions).
    val spacingSmall: Dp get() = ThemeTokenDimensions.spacingSmall
    /**
     * These getters read ThemeTokenDimensions on each access and sit outside the constructor, so
     * equals, copy and toString ignore them.
     */
    val spacingMedium: Dp get() = ThemeTokenDimensions.spacingMedium
    val spacingLarge: Dp get() = ThemeTokenDimensions.spacingLarge
    val fieldSpacing: Dp get() = ThemeTokenDimensions.fieldSpacing
    val screenMargin: Dp get() = ThemeTokenDimensions.screenPadding
    fun defaultSpacing(): Dp = ThemeTokenDimensions.spacing
}
