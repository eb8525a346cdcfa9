package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded shape of buttons, chips and their skeletons. */
object ButtonStyle : ShapeProvider(), Shape by RoundedCornerShape(8.dp) {
    val shapeProvider: Shape get() = this

    @Composable
    override fun shape(): RoundedCornerShape = RoundedCornerShape(8.dp)
}
