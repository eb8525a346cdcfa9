/*
 * Holds one line-shaped ImageVector, built once when the object is first used, along with a
 * composable that draws it.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object VectorIcons {

    /**
     * The 43 by 4 viewport fits the stroke exactly. The line runs from x 2 to x 41 and is 4 wide
     * with round caps, which extend 2 units past each end, so it spans 0 to 43. Its 4-unit width
     * centred on y 2 fills the height.
     */
    private val vector: ImageVector =
        ImageVector.Builder(
            name = StringTable.decodeString(48998),
            defaultWidth = 43.dp,
            defaultHeight = 4.dp,
            viewportWidth = 43f,
            viewportHeight = 4f,
        ).addPath(
            pathData = PathBuilder().run {
                moveTo(x = 2f, y = 2f)
                horizontalLineTo(x = 41f)
                nodes
            },
            name = StringTable.decodeString(48999),
            fill = SolidColor(Color(0)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(4292073689)),
            strokeAlpha = 1f,
            strokeLineWidth = 4.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
        ).build()

    /**
     * Draws the Vector Asset using [vector].
     */
    @JvmStatic
    @Composable
    fun drawIcon(modifier: Modifier = Modifier) {
        // A null contentDescription leaves the image without an accessibility label.
        Image(imageVector = vector, contentDescription = null, modifier = modifier)
    }
}
