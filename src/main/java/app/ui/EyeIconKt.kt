/*
 * Draws a 32 by 32 eye icon as a vector and makes it tappable, with the click handed to the
 * caller. The vector layers three paths in drawing order: a light grey disc, the almond eye
 * outline, then a round pupil. All three share a 32-unit viewport, so one unit maps to one dp at
 * default size.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Displays a clickable eye icon.
 */
@Composable
fun EyeIconButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val eyeVector = cachedEyeVector(AppTheme.colors)
    // clickable is chained after the caller's modifier, so any size or padding the caller passes
    // sets the tappable area; with a null contentDescription the image carries no spoken label.
    Image(imageVector = eyeVector, contentDescription = null, modifier = modifier.clickable { onClick() })
}

// The theme colors are taken but the icon is drawn with fixed colors.
private fun cachedEyeVector(colors: ThemeTokenColors): ImageVector =
    ImageVector.Builder(
        name = EncodedStrings.decode(28852),
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // Round background
        path(
            name = EncodedStrings.decode(28853),
            fill = SolidColor(Color(0xFFF1F1F1)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Four clockwise quarter arcs of radius 16 run from (16,0) through (32,16), (16,32)
            // and (0,16), tracing a full circle centred at (16,16) that fills the viewport; each
            // lineTo to the current point adds a zero-length segment.
            moveTo(16f, 0f)
            lineTo(16f, 0f)
            arcTo(16f, 16f, 0f, false, true, 32f, 16f)
            lineTo(32f, 16f)
            arcTo(16f, 16f, 0f, false, true, 16f, 32f)
            lineTo(16f, 32f)
            arcTo(16f, 16f, 0f, false, true, 0f, 16f)
            lineTo(0f, 16f)
            arcTo(16f, 16f, 0f, false, true, 16f, 0f)
            close()
        }
        // Eye outline
        path(
            name = EncodedStrings.decode(28854),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF0D0D0D)),
            strokeAlpha = 1f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Starts at the left corner near (7.1,16.5); the first and fourth curves round the two
            // corners, while the others sweep the upper lid up to y=9 and the lower lid down to
            // y=23.
            moveTo(7.1178f, 16.467f)
            curveTo(6.9608f, 16.176f, 6.9608f, 15.823f, 7.1178f, 15.532f)
            curveTo(9.0098f, 12.033f, 12.5048f, 9.0f, 15.9998f, 9.0f)
            curveTo(19.4948f, 9.0f, 22.9898f, 12.033f, 24.8818f, 15.533f)
            curveTo(25.0388f, 15.824f, 25.0388f, 16.177f, 24.8818f, 16.468f)
            curveTo(22.9898f, 19.967f, 19.4948f, 23.0f, 15.9998f, 23.0f)
            curveTo(12.5048f, 23.0f, 9.0098f, 19.967f, 7.1178f, 16.467f)
            close()
        }
        // Pupil
        path(
            name = EncodedStrings.decode(28855),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF0D0D0D)),
            strokeAlpha = 1f,
            strokeLineWidth = 1.4286f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // Each curve joins diagonal points 2.1213 from (16,16) on both axes, which is about 3
            // units from the centre, so the pupil is a circle of radius 3 and the last curve
            // returns to the start.
            moveTo(18.1213f, 13.8787f)
            curveTo(19.2929f, 15.0502f, 19.2929f, 16.9497f, 18.1213f, 18.1213f)
            curveTo(16.9497f, 19.2929f, 15.0502f, 19.2929f, 13.8787f, 18.1213f)
            curveTo(12.7071f, 16.9497f, 12.7071f, 15.0502f, 13.8787f, 13.8787f)
            curveTo(15.0502f, 12.7071f, 16.9497f, 12.7071f, 18.1213f, 13.8787f)
        }
    }.build()
