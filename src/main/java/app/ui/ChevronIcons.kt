/*
 * Builds one 24 by 24 vector icon, once, when the object is first used: a blue-grey filled circle
 * with two white shapes drawn over it. The object also forwards a Chevron composable to the
 * top-level app.ui.Chevron, so callers can reach it through ChevronIcons.
 */
package app.ui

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

public object ChevronIcons {
    /** The back chevron (Chevron, ChevronIcons2.kt) under the name its callers use. */
    @Composable
    fun Chevron(modifier: Modifier = Modifier) = app.ui.Chevron(modifier)

    /**
     * The viewport matches the dp size, so one path unit draws as one dp.
     */
    private val icon: ImageVector = ImageVector.Builder(
        name = StringTable.decodeString(51656),
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            name = StringTable.decodeString(51657),
            fill = SolidColor(Color(0xFF5784A3)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Four cubic curves trace a circle of radius 12 centred at (12, 12). Each control
            // point sits 6.6274 from its endpoint, which is 12 times about 0.5523, the usual
            // factor for approximating a quarter circle.
            moveTo(12f, 24f)
            curveTo(18.6274f, 24f, 24f, 18.6274f, 24f, 12f)
            curveTo(24f, 5.3726f, 18.6274f, 0f, 12f, 0f)
            curveTo(5.3726f, 0f, 0f, 5.3726f, 0f, 12f)
            curveTo(0f, 18.6274f, 5.3726f, 24f, 12f, 24f)
            close()
        }
        // Paths paint in order, so this white diamond, running from y 4 down to y 15.0405, sits on
        // top of the circle.
        path(
            name = StringTable.decodeString(51658),
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(11.9063f, 15.0405f)
            lineTo(16.8126f, 12.1409f)
            lineTo(11.9063f, 4f)
            lineTo(7f, 12.1409f)
            lineTo(11.9063f, 15.0405f)
            close()
        }
        // The lower white arrowhead starts at y 15.9683, leaving a small gap below the diamond,
        // and ends at its tip at y 19.9842.
        path(
            name = StringTable.decodeString(51659),
            fill = SolidColor(Color(0xFFFFFFFF)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(11.9063f, 19.9842f)
            lineTo(16.8153f, 13.0713f)
            lineTo(11.9063f, 15.9683f)
            lineTo(7f, 13.0713f)
            lineTo(11.9063f, 19.9842f)
            close()
        }
    }.build()
}
