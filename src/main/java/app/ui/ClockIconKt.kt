/*
 * Draws a 24 by 24 dp vector icon that works as a button. ClockIconButton builds the vector
 * through buildClockIcon, which tints every stroke with iconColor, and shows it in a clickable
 * Image that calls onClick. buildClockIcon adds six stroked paths in a 24 unit viewport, so each
 * coordinate maps to one dp at the default size.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Composable
fun ClockIconButton(modifier: Modifier = Modifier, iconColor: Color = AppTheme2.colors.iconColor, onClick: () -> Unit = {}) {
    val vector = buildClockIcon(iconColor)
    // With a null contentDescription the image has no spoken label; clickable is chained after the
    // caller's modifier.
    Image(imageVector = vector, contentDescription = null, modifier = modifier.clickable { onClick() })
}

private fun buildClockIcon(iconColor: Color): ImageVector {
    val builder = ImageVector.Builder(
        StringTable.decodeString(10319),
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    )

    // All six paths share one style: stroke width 1.5 with round caps and joins, and fill color 0,
    // which the ARGB Color constructor reads as zero alpha, so only the strokes show.
    builder.addPath(
        pathData = PathBuilder().apply {
            // Chevron from (18,17) to a tip at (20,19) and back to (18,21), an arrowhead pointing
            // toward larger x.
            moveTo(18f, 17f)
            lineTo(20f, 19f)
            lineTo(18f, 21f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = StringTable.decodeString(10320),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // Horizontal shaft from x 15 to 20 at y 19; it ends at the chevron tip, so the two
            // paths read as one arrow.
            moveTo(15f, 19f)
            lineTo(20f, 19f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = StringTable.decodeString(10321),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // Short vertical tick at x 11.9883 from about y 8.97 up to 8, just above where the
            // S-shaped stroke runs along y 9.
            moveTo(11.9883f, 8.9747f)
            lineTo(11.9883f, 7.9999f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = StringTable.decodeString(10322),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // Matching tick below, from y 15 to 16, starting at the S-shaped stroke's lower run at
            // y 15.
            moveTo(11.9883f, 15f)
            lineTo(11.9883f, 16f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = StringTable.decodeString(10323),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // Open S-shaped stroke from (10.28,14.29) to (13.70,9.71): it runs along y 15, bends
            // back through the middle and runs along y 9, touching both ticks.
            moveTo(10.2784f, 14.2856f)
            curveTo(10.5295f, 14.7226f, 10.9931f, 14.9942f, 11.4971f, 14.9995f)
            lineTo(12.5835f, 14.9995f)
            curveTo(13.2982f, 15.0078f, 13.9047f, 14.4768f, 13.9908f, 13.7671f)
            curveTo(14.077f, 13.0575f, 13.6152f, 12.3968f, 12.9192f, 12.2338f)
            lineTo(11.0685f, 11.7628f)
            curveTo(10.3212f, 11.5802f, 9.861f, 10.8291f, 10.0378f, 10.0804f)
            curveTo(10.1813f, 9.4455f, 10.7474f, 8.996f, 11.3983f, 9f)
            lineTo(12.4847f, 9f)
            curveTo(12.9892f, 9.0046f, 13.4534f, 9.2764f, 13.7044f, 9.714f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = StringTable.decodeString(10324),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // Arc of radius 9 around (12,12): it starts at (20.77,14) and passes (21,12), (12,3)
            // and (3,12) before ending at (12,21). This leaves the lower right quarter open, where
            // the arrow sits.
            moveTo(20.7676f, 14f)
            curveTo(20.9207f, 13.3443f, 20.9987f, 12.6733f, 21f, 12f)
            curveTo(21f, 7.0294f, 16.9706f, 3f, 12f, 3f)
            curveTo(7.0294f, 3f, 3f, 7.0294f, 3f, 12f)
            curveTo(3f, 16.9706f, 7.0294f, 21f, 12f, 21f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = StringTable.decodeString(10325),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f
    )

    return builder.build()
}
