/*
 * Adapts a drawable resource id into a PainterSource, loading the Painter through painterResource
 * whenever painter is composed.
 */
package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

class DrawableResPainter(@DrawableRes private val drawableRes: Int) : PainterSource {

	@Composable
	override fun painter(): Painter {

		return painterResource(drawableRes)
	}
}
