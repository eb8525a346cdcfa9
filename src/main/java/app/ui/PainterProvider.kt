/*
 * Abstract source of Compose painters: subclasses implement vectorPainter and resourcePainter, and
 * may build them with the protected helpers that wrap Compose's rememberVectorPainter and
 * painterResource.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

abstract class PainterProvider {
    @Composable
    protected fun rememberVectorPainter(vector: ImageVector): Painter = androidx.compose.ui.graphics.vector.rememberVectorPainter(vector)

    /**
     * id must be an Android drawable resource id.
     */
    @Composable
    protected fun rememberResourcePainter(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @Composable
    abstract fun vectorPainter(vector: ImageVector): Painter

    @Composable
    abstract fun resourcePainter(id: Int): Painter
}
