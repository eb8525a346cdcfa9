/*
 * Draws a 24 by 24 dp outline icon: CardIcon builds an ImageVector from six stroked paths in one
 * color and shows it as a clickable Image. All geometry sits in a 24-unit viewport matching the
 * default dp size, so one unit is one dp.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Every parameter has a default, so CardIcon() alone draws in the theme color with a click that
 * does nothing, and the clickable modifier is applied even then.
 */
@Composable
fun CardIcon(
    modifier: Modifier = Modifier,
    iconColor: Color = AppTheme.tokens.color,
    onClick: () -> Unit = NoOpAction
) {
    // Built on each composition, so a changed iconColor appears on the next recomposition.
    val vector = buildCardVector(iconColor)
    Image(
        imageVector = vector,
        contentDescription = null,
        modifier = modifier.clickable { onClick() }
    )
}

/**
 * Every path shares one stroke style: width 1.5, round caps and joins, and a transparent fill, so
 * only outlines show.
 */
private fun buildCardVector(color: Color): ImageVector {
    return ImageVector.Builder(
        name = decodeString(26134),
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(color),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            name = decodeString(26135)
        ) {
            // Circle of radius 2.5 centred at (11.5, 10.598), drawn as four cubic arcs from its
            // upper-right 45-degree point: 13.2678 − 11.5 = 1.7678 ≈ 2.5 × 0.7071.
            moveTo(13.2678f, 8.8301f)
            curveTo(14.2441f, 9.8064f, 14.2441f, 11.3894f, 13.2678f, 12.3657f)
            curveTo(12.2915f, 13.342f, 10.7085f, 13.342f, 9.7322f, 12.3657f)
            curveTo(8.7559f, 11.3894f, 8.7559f, 9.8064f, 9.7322f, 8.8301f)
            curveTo(10.7085f, 7.8538f, 12.2915f, 7.8538f, 13.2678f, 8.8301f)
        }
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(color),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            name = decodeString(26136)
        ) {
            // Rounded rectangle with corner radius 2 that stops at y 13.98 on the right edge and x
            // 12.261 on the bottom edge, leaving its lower-right corner open for the two circles.
            moveTo(21.0f, 13.9819f)
            verticalLineTo(6.0979f)
            curveTo(21.0f, 4.9929f, 20.105f, 4.0979f, 19.0f, 4.0979f)
            horizontalLineTo(4.0f)
            curveTo(2.895f, 4.0979f, 2.0f, 4.9929f, 2.0f, 6.0979f)
            verticalLineTo(15.0979f)
            curveTo(2.0f, 16.2029f, 2.895f, 17.0979f, 4.0f, 17.0979f)
            horizontalLineTo(12.261f)
        }
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(color),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            name = decodeString(26137)
        ) {
            // Short dash from x 5 to 7 at y 14.1.
            moveTo(5.0f, 14.1001f)
            horizontalLineTo(7.0f)
        }
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(color),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            name = decodeString(26138)
        ) {
            // Short dash from x 16 to 18 at y 7.1.
            moveTo(16.0f, 7.1001f)
            horizontalLineTo(18.0f)
        }
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(color),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            name = decodeString(26139)
        ) {
            // Open arc of a circle with radius 3.479 centred at (15.479, 18.428); both ends lie
            // near the next circle's edge, so the overlapped part is left undrawn.
            moveTo(15.374f, 14.959f)
            curveTo(13.503f, 15.016f, 12.0f, 16.542f, 12.0f, 18.428f)
            curveTo(12.0f, 20.349f, 13.558f, 21.907f, 15.479f, 21.907f)
            curveTo(16.876f, 21.907f, 18.072f, 21.079f, 18.625f, 19.891f)
        }
        path(
            fill = SolidColor(Color.Transparent),
            stroke = SolidColor(color),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            name = decodeString(26140)
        ) {
            // Full circle of the same radius centred at (18.522, 16.423); the control offset 1.921
            // ≈ 0.552 × 3.479 approximates each quarter circle.
            moveTo(18.522f, 19.9021f)
            curveTo(16.601f, 19.9021f, 15.043f, 18.3441f, 15.043f, 16.4231f)
            curveTo(15.043f, 14.5021f, 16.601f, 12.9441f, 18.522f, 12.9441f)
            curveTo(20.444f, 12.9441f, 22.001f, 14.5021f, 22.001f, 16.4231f)
            curveTo(22.001f, 18.3441f, 20.444f, 19.9021f, 18.522f, 19.9021f)
        }
    }.build()
}
