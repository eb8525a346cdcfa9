/*
 * Draws a 24 dp vector icon inside a clickable Image and rebuilds the vector from the given color
 * on every composition. The vector has four stroked paths: three horizontal lines and a rounded
 * outline with a zigzag bottom edge.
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

object ReceiptIcon {
@Composable
fun ClickableIcon(
    modifier: Modifier = Modifier,
    iconColor: Color = AppTheme.colors.primary,
    onClickCoin: () -> Unit = {},
) {
    // The null contentDescription gives accessibility services no label for this clickable image,
    // and onClickCoin runs on each tap.
    Image(
        imageVector = ReceiptIconVector(iconColor),
        contentDescription = null,
        modifier = modifier.clickable(onClick = onClickCoin)
    )
}
}

/**
 * Viewport and default size are both 24, so one path unit is one dp at default size; for example,
 * the line at y 7 sits 7 dp from the top.
 */
private fun ReceiptIconVector(iconColor: Color) = ImageVector.Builder(
    name = EncodedStrings.decode(27659),
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
).apply {
    // The fill is Color(0), fully transparent, so only the 1.5 wide round-capped stroke shows.
    // Each cap extends an end by 0.75, so this 8 to 16 line covers about 7.25 to 16.75.
    addPath(
        pathData = PathBuilder().apply {
            moveTo(16f, 7f)
            horizontalLineTo(8f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = EncodedStrings.decode(27660),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f,
    )
    addPath(
        pathData = PathBuilder().apply {
            moveTo(16.13f, 11f)
            horizontalLineTo(8f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = EncodedStrings.decode(27661),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f,
    )
    // The outline spans x 4 to 20 and has top corners of radius 1. Its bottom edge zigzags up to y
    // 18.67 at x 6.67, 12 and 17.33 and down to about 19.9 near x 9.33 and 14.67. EvenOdd changes
    // nothing visible, since the fill is transparent.
    addPath(
        pathData = PathBuilder().apply {
            moveTo(4f, 19.191f)
            verticalLineTo(4f)
            curveTo(4f, 3.448f, 4.448f, 3f, 5f, 3f)
            horizontalLineTo(19f)
            curveTo(19.552f, 3f, 20f, 3.448f, 20f, 4f)
            verticalLineTo(19.191f)
            curveTo(20f, 19.563f, 19.609f, 19.804f, 19.276f, 19.638f)
            lineTo(17.333f, 18.666f)
            lineTo(14.89f, 19.888f)
            curveTo(14.749f, 19.958f, 14.584f, 19.958f, 14.443f, 19.888f)
            lineTo(12f, 18.667f)
            lineTo(9.557f, 19.889f)
            curveTo(9.416f, 19.959f, 9.251f, 19.959f, 9.11f, 19.889f)
            lineTo(6.667f, 18.667f)
            lineTo(4.724f, 19.639f)
            curveTo(4.391f, 19.804f, 4f, 19.563f, 4f, 19.191f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = EncodedStrings.decode(27662),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f,
    )
    // This is the shortest line, 8 to 13 at y 15, against 8 to 16 and 8 to 16.13 above it.
    addPath(
        pathData = PathBuilder().apply {
            moveTo(13f, 15f)
            horizontalLineTo(8f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = EncodedStrings.decode(27663),
        fill = SolidColor(Color(0)),
        fillAlpha = 1f,
        stroke = SolidColor(iconColor),
        strokeAlpha = 1f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f,
    )
}.build()
