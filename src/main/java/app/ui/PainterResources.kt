/*
 * Provides Compose painters from one shared object: loadPainter loads a fixed default drawable,
 * and the two PainterProvider overrides delegate to remember helpers.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

object PainterResources : PainterProvider() {
    @Composable
    fun loadPainter(): Painter = painterResource(id = DrawableIds.defaultImage)

    @Composable
    override fun vectorPainter(vector: ImageVector): Painter = rememberVectorPainter(vector)

    @Composable
    override fun resourcePainter(id: Int): Painter = rememberResourcePainter(id)
}
