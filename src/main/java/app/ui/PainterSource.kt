package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Color

/**
 * Something that gives a Compose painter: a drawable resource or a vector.
 */
interface PainterSource {
    @Composable
    fun painter(): Painter

    companion object {
        /** Draws nothing. */
        val EMPTY: PainterSource = object : PainterSource {
            @Composable
            override fun painter(): Painter = ColorPainter(Color.Transparent)
        }
    }
}
