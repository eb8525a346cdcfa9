package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The rounded shape of buttons, chips and their skeletons. */
object ButtonStyle : Shape by RoundedCornerShape(8.dp) {
    val shapeProvider: Shape get() = this
}
