/*
 * Supplies a Compose Painter for a fixed ImageVector. rememberVectorPainter keeps the painter
 * across recompositions, so painter() must be called from a composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

class VectorIconPainter(
    private val vector: ImageVector
) : PainterSource {

    @Composable
    override fun painter(): Painter = rememberVectorPainter(vector)
}
