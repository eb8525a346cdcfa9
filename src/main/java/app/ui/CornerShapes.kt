/*
 * Sets the rounded-corner shapes for a Compose theme. Every default can be overridden per field
 * through the constructor or copy().
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

/**
 * Most sizes are in dp, but badgeSmall and badgeMedium take an Int, which is a percent of the
 * shape's size. bottomSheet rounds only its top corners, and large is square.
 */
@Immutable
data class CornerShapes(

    val small: RoundedCornerShape = RoundedCornerShape(4.dp),
    val medium: RoundedCornerShape = RoundedCornerShape(4.dp),
    val large: RoundedCornerShape = RoundedCornerShape(0.dp),
    val cardSmall: RoundedCornerShape = RoundedCornerShape(8.dp),
    val cardMedium: RoundedCornerShape = RoundedCornerShape(16.dp),
    val cardLarge: RoundedCornerShape = RoundedCornerShape(30.dp),
    val whiteButton: RoundedCornerShape = RoundedCornerShape(24.dp),
    val bottomSheet: RoundedCornerShape =
        RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
    val badgeSmall: RoundedCornerShape = RoundedCornerShape(10),
    val badgeMedium: RoundedCornerShape = RoundedCornerShape(26),
)
