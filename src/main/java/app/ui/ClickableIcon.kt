/*
 * Draws a fixed 24 by 24 vector icon as a clickable Compose Image, stroking its visible lines in a
 * colour the caller supplies. clickableIcon builds the ImageVector through buildVector on every
 * call and hands it to Image. The modifier chain on that Image gets a clickable handler that
 * forwards to onClick. buildVector stacks its paths in the order written, so each later path
 * paints over the earlier ones, and only the strokes set to iconColor take the caller's tint.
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
 * Modifiers passed by the caller come before clickable in the chain, so padding the caller adds
 * lies outside the clickable area. The default onClick is an empty lambda, so the image still
 * takes clicks but does nothing with them.
 */
@Composable
fun clickableIcon(
    modifier: Modifier = Modifier,
    iconColor: Color = AppTheme.colors.iconTint(),
    onClick: () -> Unit = {}
) {
    // The vector is rebuilt from iconColor each time this function runs, so a changed colour shows
    // on the next recomposition.
    val image = buildVector(iconColor)
    // contentDescription is null, so accessibility services get no label for this image. The
    // wrapping lambda calls whichever onClick this composition captured.
    Image(
        modifier = modifier
            .clickable(
                onClick = { onClick() }
            ),
        imageVector = image,
        contentDescription = null
    )
}


/**
 * Returns the icon with iconColor applied to the strokes that use it. The path order below is also
 * the paint order.
 */
private fun buildVector(iconColor: Color): ImageVector {

    // The default size is 24 dp square over a 24 by 24 viewport, so one path unit maps to one dp
    // unless the Image is sized otherwise. At 48 dp, for example, each unit becomes 2 dp.
    return ImageVector.Builder(
        StringTable.decodeString(5541),
        24.dp, 24.dp, 24f, 24f
    ).apply {
        // This path spans the whole viewport: from (0,0) it goes 24 right, 24 down and 24 back
        // left, then closes at the origin.
        path(
            StringTable.decodeString(5542),
            fill = SolidColor(Color(0x00000000)),
            strokeLineMiter = 4f
        ) {
            // M0,0h24v24h-24Z
            moveTo(0f, 0f)
            horizontalLineToRelative(24f)
            verticalLineToRelative(24f)
            horizontalLineToRelative(-24f)
            close()
        }
        path(
            StringTable.decodeString(5543),
            fill = SolidColor(Color(0x00000000)),
            strokeLineMiter = 4f
        ) {
            // Outlines a rectangle from x -1919 to 4518 and y -6497 to 5359, with each corner
            // turned by a cubic whose control points sit 1.1 units from the corner, all outside
            // the 0 to 24 viewport.
            moveTo(-1919f, -6495f)
            curveTo(-1919f, -6496.1f, -1918.1f, -6497f, -1917f, -6497f)
            horizontalLineTo(4516f)
            curveTo(4517.1f, -6497f, 4518f, -6496.1f, 4518f, -6495f)
            verticalLineTo(5357f)
            curveTo(4518f, 5358.1f, 4517.1f, 5359f, 4516f, 5359f)
            horizontalLineTo(-1917f)
            curveTo(-1918.1f, 5359f, -1919f, 5358.1f, -1919f, 5357f)
            verticalLineTo(-6495f)
            close()
        }
        path(
            StringTable.decodeString(5544),
            fill = SolidColor(Color(0x00000000)),
            strokeLineMiter = 4f
        ) {
            // M-32,-781h377v852h-377Z
            moveTo(-32f, -781f)
            horizontalLineToRelative(377f)
            verticalLineToRelative(852f)
            horizontalLineToRelative(-377f)
            close()
        }
        path(
            StringTable.decodeString(5545),
            fill = SolidColor(Color(0x00000000)),
            strokeLineMiter = 4f
        ) {
            // M-12,-15.5h335a3.5,3.5 0,0 1,3.5 3.5v48a3.5,3.5 0,0 1,-3.5 3.5h-335a3.5,3.5 0,0 1,-3.5 -3.5v-48a3.5,3.5 0,0 1,3.5 -3.5Z
            moveTo(-12f, -15.5f)
            // Rounded rectangle with 3.5-unit corner arcs. The top edge stops at x 323, and the
            // clockwise arc (sweep flag true) ends 3.5 further right and down, at (326.5, -12).
            lineTo(323f, -15.5f)
            arcTo(3.5f, 3.5f, 0f, false, true, 326.5f, -12f)
            lineTo(326.5f, 36f)
            arcTo(3.5f, 3.5f, 0f, false, true, 323f, 39.5f)
            lineTo(-12f, 39.5f)
            arcTo(3.5f, 3.5f, 0f, false, true, -15.5f, 36f)
            lineTo(-15.5f, -12f)
            arcTo(3.5f, 3.5f, 0f, false, true, -12f, -15.5f)
            close()
        }
        // First stroke in iconColor, 1.5 units wide with round caps and joins. Each open end
        // therefore extends 0.75 past its point, and the corner at (11.281, 11.6373) is rounded.
        path(
            StringTable.decodeString(5546),
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(iconColor),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            // Open two-segment polyline: a diagonal up and to the right to (11.281, 11.6373), then
            // straight up to y 6.9863. It is never closed, so only its stroke shows.
            moveTo(7.625f, 13.8663f)
            lineTo(11.281f, 11.6373f)
            verticalLineTo(6.9863f)
        }
        path(
            StringTable.decodeString(5547),
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(iconColor),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            // Three joined cubics form an open curve. It starts at (19.7696, 8.9998), passes
            // through (9.6546, 2.1057) and (2.0258, 11.6787), and ends at (11.0036, 19.9998),
            // leaving the lower right open between its two ends.
            moveTo(19.7696f, 8.9998f)
            curveTo(18.7215f, 4.4089f, 14.3109f, 1.4027f, 9.6546f, 2.1057f)
            curveTo(4.9984f, 2.8087f, 1.6718f, 6.983f, 2.0258f, 11.6787f)
            curveTo(2.3798f, 16.3744f, 6.2946f, 20.0029f, 11.0036f, 19.9998f)
        }
        path(
            StringTable.decodeString(5548),
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(iconColor),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            // M18,14l2,2l-2,2
            moveTo(18f, 14f)
            lineTo(20f, 16f)
            lineTo(18f, 18f)
        }
        path(
            StringTable.decodeString(5549),
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(iconColor),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round
        ) {
            // M15,16l5,0
            moveTo(15f, 16f)
            lineTo(20f, 16f)
        }
        // Same rounded-rectangle outline as the earlier path, here with a 1-unit stroke. Both its
        // fill and stroke colours have zero alpha.
        path(
            StringTable.decodeString(5550),
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0x00000000)),
            strokeLineWidth = 1f,
            strokeLineMiter = 4f
        ) {
            // M-12,-15.5h335a3.5,3.5 0,0 1,3.5 3.5v48a3.5,3.5 0,0 1,-3.5 3.5h-335a3.5,3.5 0,0 1,-3.5 -3.5v-48a3.5,3.5 0,0 1,3.5 -3.5Z
            moveTo(-12f, -15.5f)
            lineTo(323f, -15.5f)
            arcTo(3.5f, 3.5f, 0f, false, true, 326.5f, -12f)
            lineTo(326.5f, 36f)
            arcTo(3.5f, 3.5f, 0f, false, true, 323f, 39.5f)
            lineTo(-12f, 39.5f)
            arcTo(3.5f, 3.5f, 0f, false, true, -15.5f, 36f)
            lineTo(-15.5f, -12f)
            arcTo(3.5f, 3.5f, 0f, false, true, -12f, -15.5f)
            close()
        }
        path(
            StringTable.decodeString(5551),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 0.1f,
            strokeLineMiter = 4f
        ) {
            // Built from eight closed subpaths: four 2-unit-wide bands along the sides of the
            // rectangle from (-1920, -6498) to (4519, 5360), and four corner pieces, each a pair
            // of cubics between an inner and an outer corner.
            moveTo(-1917f, -6496f)
            horizontalLineTo(4516f)
            verticalLineTo(-6498f)
            horizontalLineTo(-1917f)
            verticalLineTo(-6496f)
            close()
            moveTo(4517f, -6495f)
            verticalLineTo(5357f)
            horizontalLineTo(4519f)
            verticalLineTo(-6495f)
            horizontalLineTo(4517f)
            close()
            moveTo(4516f, 5358f)
            horizontalLineTo(-1917f)
            verticalLineTo(5360f)
            horizontalLineTo(4516f)
            verticalLineTo(5358f)
            close()
            moveTo(-1918f, 5357f)
            verticalLineTo(-6495f)
            horizontalLineTo(-1920f)
            verticalLineTo(5357f)
            horizontalLineTo(-1918f)
            close()
            moveTo(-1917f, 5358f)
            // Bottom-left corner piece: an inner curve from (-1917, 5358) to (-1918, 5357), then 2
            // units out to x -1920 and around the outer curve to (-1917, 5360), a radius of 1
            // inside and 3 outside.
            curveTo(-1917.55f, 5358f, -1918f, 5357.55f, -1918f, 5357f)
            horizontalLineTo(-1920f)
            curveTo(-1920f, 5358.66f, -1918.66f, 5360f, -1917f, 5360f)
            verticalLineTo(5358f)
            close()
            moveTo(4517f, 5357f)
            curveTo(4517f, 5357.55f, 4516.55f, 5358f, 4516f, 5358f)
            verticalLineTo(5360f)
            curveTo(4517.66f, 5360f, 4519f, 5358.66f, 4519f, 5357f)
            horizontalLineTo(4517f)
            close()
            moveTo(4516f, -6496f)
            curveTo(4516.55f, -6496f, 4517f, -6495.55f, 4517f, -6495f)
            horizontalLineTo(4519f)
            curveTo(4519f, -6496.66f, 4517.66f, -6498f, 4516f, -6498f)
            verticalLineTo(-6496f)
            close()
            moveTo(-1917f, -6498f)
            curveTo(-1918.66f, -6498f, -1920f, -6496.66f, -1920f, -6495f)
            horizontalLineTo(-1918f)
            curveTo(-1918f, -6495.55f, -1917.55f, -6496f, -1917f, -6496f)
            verticalLineTo(-6498f)
            close()
        }
        path(
            StringTable.decodeString(5552),
            fill = SolidColor(Color(0x00000000)),
            strokeLineMiter = 4f
        ) {
            // Same eight-subpath frame layout as the previous path, but with 20-unit bands,
            // spanning x -2990 to 16170 and y -7386 to 5914.
            moveTo(-2978f, -7366f)
            horizontalLineTo(16158f)
            verticalLineTo(-7386f)
            horizontalLineTo(-2978f)
            verticalLineTo(-7366f)
            close()
            moveTo(16150f, -7374f)
            verticalLineTo(5902f)
            horizontalLineTo(16170f)
            verticalLineTo(-7374f)
            horizontalLineTo(16150f)
            close()
            moveTo(16158f, 5894f)
            horizontalLineTo(-2978f)
            verticalLineTo(5914f)
            horizontalLineTo(16158f)
            verticalLineTo(5894f)
            close()
            moveTo(-2970f, 5902f)
            verticalLineTo(-7374f)
            horizontalLineTo(-2990f)
            verticalLineTo(5902f)
            horizontalLineTo(-2970f)
            close()
            moveTo(-2978f, 5894f)
            // These corner pieces use radius 8 on the inner curve and 12 on the outer. For
            // example, the inner curve runs from (-2978, 5894) to (-2970, 5902) and the outer from
            // (-2990, 5902) to (-2978, 5914).
            curveTo(-2973.58f, 5894f, -2970f, 5897.58f, -2970f, 5902f)
            horizontalLineTo(-2990f)
            curveTo(-2990f, 5908.63f, -2984.63f, 5914f, -2978f, 5914f)
            verticalLineTo(5894f)
            close()
            moveTo(16150f, 5902f)
            curveTo(16150f, 5897.58f, 16153.6f, 5894f, 16158f, 5894f)
            verticalLineTo(5914f)
            curveTo(16164.6f, 5914f, 16170f, 5908.63f, 16170f, 5902f)
            horizontalLineTo(16150f)
            close()
            moveTo(16158f, -7366f)
            curveTo(16153.6f, -7366f, 16150f, -7369.58f, 16150f, -7374f)
            horizontalLineTo(16170f)
            curveTo(16170f, -7380.63f, 16164.6f, -7386f, 16158f, -7386f)
            verticalLineTo(-7366f)
            close()
            moveTo(-2978f, -7386f)
            curveTo(-2984.63f, -7386f, -2990f, -7380.63f, -2990f, -7374f)
            horizontalLineTo(-2970f)
            curveTo(-2970f, -7369.58f, -2973.58f, -7366f, -2978f, -7366f)
            verticalLineTo(-7386f)
            close()
        }
    }.build()
}
