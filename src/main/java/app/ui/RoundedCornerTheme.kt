/*
 * Supplies a rounded corner shape whose radius is read from the current strings accessor each time
 * shape is composed.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

data object RoundedCornerTheme : ShapeProvider() {
    @Composable
    override fun shape(): RoundedCornerShape {
        return RoundedCornerShape(LocalAccessors.currentStrings().cornerRadius())
    }
}
