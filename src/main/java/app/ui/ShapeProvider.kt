/*
 * Sealed base whose cases each supply a rounded-corner shape from composable code.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

sealed class ShapeProvider {
    @Composable
    abstract fun shape(): RoundedCornerShape
}
