package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** The shape of an icon's skeleton: a square with slightly rounded corners. */
object IconStyle : ShapeProvider() {
    @Composable
    override fun shape(): RoundedCornerShape = RoundedCornerShape(4.dp)
}
