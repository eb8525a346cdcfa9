/*
 * Builds a 24 by 24 dp Compose vector icon and shows it as a clickable Image. actionIconImage
 * stacks named paths in the order they are added, so later paths paint over earlier ones. Only
 * four of the paths stroke with the caller's iconColor; every other path uses Color(0x00000000),
 * whose alpha byte is zero. ActionIcon passes its colour into the builder, so the tint is part of
 * the vector's strokes rather than a filter applied afterwards. The resulting Image forwards taps
 * to onClick. Path names come from HiddenStrings.decodeString with numeric ids.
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
 * The viewport is 24 units on each side and the default size is 24 dp on each side, so one path
 * unit equals one dp at default size. build() returns the finished ImageVector, with iconColor
 * fixed into the four stroked paths.
 */
private fun actionIconImage(iconColor: Color): ImageVector =
    ImageVector.Builder(
        name = HiddenStrings.decodeString(45095),
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Every path has a fill of zero alpha, so fill never shows; what differs between paths is
        // their stroke and geometry.
        path(
            name = HiddenStrings.decodeString(45096),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // This square spans the full viewport from (0,0) to (24,24) but adds no pixels,
            // because its fill is transparent and it has no stroke.
            moveTo(0.0f, 0.0f)
            horizontalLineToRelative(24.0f)
            verticalLineToRelative(24.0f)
            horizontalLineToRelative(-24.0f)
            close()
        }
        // This path has no stroke and a zero-alpha fill.
        path(
            name = HiddenStrings.decodeString(45097),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The rounded rectangle runs from x -1919 to 4518 and y -6425 to 5431, far outside the
            // 0 to 24 viewport. Its corners use cubic curves with a control offset of 1.1 around a
            // radius of 2.
            moveTo(-1919.0f, -6423.0f)
            curveTo(-1919.0f, -6424.1f, -1918.1f, -6425.0f, -1917.0f, -6425.0f)
            horizontalLineTo(4516.0f)
            curveTo(4517.1f, -6425.0f, 4518.0f, -6424.1f, 4518.0f, -6423.0f)
            verticalLineTo(5429.0f)
            curveTo(4518.0f, 5430.1f, 4517.1f, 5431.0f, 4516.0f, 5431.0f)
            horizontalLineTo(-1917.0f)
            curveTo(-1918.1f, 5431.0f, -1919.0f, 5430.1f, -1919.0f, 5429.0f)
            verticalLineTo(-6423.0f)
            close()
        }
        // This path has no stroke and a zero-alpha fill.
        path(
            name = HiddenStrings.decodeString(45098),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The rectangle starts at (-32,-709) and is 377 units wide by 852 tall, so it lies
            // mostly above and to the left of the viewport.
            moveTo(-32.0f, -709.0f)
            horizontalLineToRelative(377.0f)
            verticalLineToRelative(852.0f)
            horizontalLineToRelative(-377.0f)
            close()
        }
        // This path has no stroke and a zero-alpha fill.
        path(
            name = HiddenStrings.decodeString(45099),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outline spans x -15.5 to 326.5 and y -15.5 to 39.5. The straight edges stop 3.5
            // units short of each corner, where an arc closes the gap.
            moveTo(-12.0f, -15.5f)
            lineTo(323.0f, -15.5f)
            // With isMoreThanHalf false and a positive sweep, each arc of radius 3.5 turns a
            // quarter circle. For example, it runs from (323,-15.5) to (326.5,-12).
            arcTo(
                horizontalEllipseRadius = 3.5f, verticalEllipseRadius = 3.5f,
                theta = 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 326.5f, y1 = -12.0f
            )
            lineTo(326.5f, 36.0f)
            arcTo(
                horizontalEllipseRadius = 3.5f, verticalEllipseRadius = 3.5f,
                theta = 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 323.0f, y1 = 39.5f
            )
            lineTo(-12.0f, 39.5f)
            arcTo(
                horizontalEllipseRadius = 3.5f, verticalEllipseRadius = 3.5f,
                theta = 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = -15.5f, y1 = 36.0f
            )
            lineTo(-15.5f, -12.0f)
            arcTo(
                horizontalEllipseRadius = 3.5f, verticalEllipseRadius = 3.5f,
                theta = 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = -12.0f, y1 = -15.5f
            )
            close()
        }
        // All four visible paths share a width of 1.5 with round caps and joins, so open ends are
        // rounded and bends do not form miter spikes.
        path(
            name = HiddenStrings.decodeString(45100),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The first segment slants from (7.625,13.87) up and to the right to (11.281,11.64).
            // The second rises straight to y 6.99, and the bend between them is rounded.
            moveTo(7.625f, 13.8663f)
            lineTo(11.281f, 11.6373f)
            verticalLineTo(6.9863f)
        }
        // This path is stroked with iconColor.
        path(
            name = HiddenStrings.decodeString(45101),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Three cubic curves trace an open arc. It starts near the right side at (19.77,9.0),
            // passes over the top and down the left side, and ends near the bottom at (11.0,20.0).
            // The lower right region stays free for the arrow below.
            moveTo(19.7696f, 8.9998f)
            curveTo(18.7215f, 4.4089f, 14.3109f, 1.4027f, 9.6546f, 2.1057f)
            curveTo(4.9984f, 2.8087f, 1.6718f, 6.983f, 2.0258f, 11.6787f)
            curveTo(2.3798f, 16.3744f, 6.2946f, 20.0029f, 11.0036f, 19.9998f)
        }
        // This path is stroked with iconColor.
        path(
            name = HiddenStrings.decodeString(45102),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The chevron's tip at (17.5,18.5) points downward, and each arm rises 2 units to y
            // 16.5.
            moveTo(19.5f, 16.5f)
            lineTo(17.5f, 18.5f)
            lineTo(15.5f, 16.5f)
        }
        // This path is stroked with iconColor.
        path(
            name = HiddenStrings.decodeString(45103),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The shaft is 5 units long at x 17.5, running from y 13.5 to 18.5. It ends at the
            // same point as the chevron tip, so the two form one arrow.
            moveTo(17.5f, 13.5f)
            lineTo(17.5f, 18.5f)
        }
        // This repeats the rounded outline from the earlier path but strokes it at width 1.0 in
        // the zero-alpha colour. The stroke therefore adds nothing visible.
        path(
            name = HiddenStrings.decodeString(45104),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0x00000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(-12.0f, -15.5f)
            lineTo(323.0f, -15.5f)
            arcTo(
                horizontalEllipseRadius = 3.5f, verticalEllipseRadius = 3.5f,
                theta = 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 326.5f, y1 = -12.0f
            )
            lineTo(326.5f, 36.0f)
            arcTo(
                horizontalEllipseRadius = 3.5f, verticalEllipseRadius = 3.5f,
                theta = 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = 323.0f, y1 = 39.5f
            )
            lineTo(-12.0f, 39.5f)
            arcTo(
                horizontalEllipseRadius = 3.5f, verticalEllipseRadius = 3.5f,
                theta = 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = -15.5f, y1 = 36.0f
            )
            lineTo(-15.5f, -12.0f)
            arcTo(
                horizontalEllipseRadius = 3.5f, verticalEllipseRadius = 3.5f,
                theta = 0.0f, isMoreThanHalf = false, isPositiveArc = true,
                x1 = -12.0f, y1 = -15.5f
            )
            close()
        }
        // fillAlpha 0.1 multiplies the colour's own zero alpha, so the fill stays invisible. The
        // geometry builds the outer rectangle's border as filled shapes instead of a stroke. Four
        // bands, each 2 units thick, run along the edges.
        path(
            name = HiddenStrings.decodeString(45105),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 0.1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // This is the top band, lying between y -6426 and -6424.
            moveTo(-1917.0f, -6424.0f)
            horizontalLineTo(4516.0f)
            verticalLineTo(-6426.0f)
            horizontalLineTo(-1917.0f)
            verticalLineTo(-6424.0f)
            close()
            moveTo(4517.0f, -6423.0f)
            verticalLineTo(5429.0f)
            horizontalLineTo(4519.0f)
            verticalLineTo(-6423.0f)
            horizontalLineTo(4517.0f)
            close()
            moveTo(4516.0f, 5430.0f)
            horizontalLineTo(-1917.0f)
            verticalLineTo(5432.0f)
            horizontalLineTo(4516.0f)
            verticalLineTo(5430.0f)
            close()
            moveTo(-1918.0f, 5429.0f)
            verticalLineTo(-6423.0f)
            horizontalLineTo(-1920.0f)
            verticalLineTo(5429.0f)
            horizontalLineTo(-1918.0f)
            close()
            // Each corner piece is a quarter ring between radius 1 and radius 3, closing the gap
            // where two bands meet. For example, it runs from (-1917,5430) round to (-1918,5429),
            // then out to (-1920,5429) and back to (-1917,5432).
            moveTo(-1917.0f, 5430.0f)
            curveTo(-1917.55f, 5430.0f, -1918.0f, 5429.55f, -1918.0f, 5429.0f)
            horizontalLineTo(-1920.0f)
            curveTo(-1920.0f, 5430.66f, -1918.66f, 5432.0f, -1917.0f, 5432.0f)
            verticalLineTo(5430.0f)
            close()
            moveTo(4517.0f, 5429.0f)
            curveTo(4517.0f, 5429.55f, 4516.55f, 5430.0f, 4516.0f, 5430.0f)
            verticalLineTo(5432.0f)
            curveTo(4517.66f, 5432.0f, 4519.0f, 5430.66f, 4519.0f, 5429.0f)
            horizontalLineTo(4517.0f)
            close()
            moveTo(4516.0f, -6424.0f)
            curveTo(4516.55f, -6424.0f, 4517.0f, -6423.55f, 4517.0f, -6423.0f)
            horizontalLineTo(4519.0f)
            curveTo(4519.0f, -6424.66f, 4517.66f, -6426.0f, 4516.0f, -6426.0f)
            verticalLineTo(-6424.0f)
            close()
            moveTo(-1917.0f, -6426.0f)
            curveTo(-1918.66f, -6426.0f, -1920.0f, -6424.66f, -1920.0f, -6423.0f)
            horizontalLineTo(-1918.0f)
            curveTo(-1918.0f, -6423.55f, -1917.55f, -6424.0f, -1917.0f, -6424.0f)
            verticalLineTo(-6426.0f)
            close()
        }
        // The same band-and-corner construction is repeated at a larger scale.
        path(
            name = HiddenStrings.decodeString(45106),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // These bands are 20 units thick, for example y -7314 to -7294. The corner rings run
            // between radius 8 and radius 12; one example is the inner curve from (-2978,5966) to
            // (-2970,5974).
            moveTo(-2978.0f, -7294.0f)
            horizontalLineTo(16158.0f)
            verticalLineTo(-7314.0f)
            horizontalLineTo(-2978.0f)
            verticalLineTo(-7294.0f)
            close()
            moveTo(16150.0f, -7302.0f)
            verticalLineTo(5974.0f)
            horizontalLineTo(16170.0f)
            verticalLineTo(-7302.0f)
            horizontalLineTo(16150.0f)
            close()
            moveTo(16158.0f, 5966.0f)
            horizontalLineTo(-2978.0f)
            verticalLineTo(5986.0f)
            horizontalLineTo(16158.0f)
            verticalLineTo(5966.0f)
            close()
            moveTo(-2970.0f, 5974.0f)
            verticalLineTo(-7302.0f)
            horizontalLineTo(-2990.0f)
            verticalLineTo(5974.0f)
            horizontalLineTo(-2970.0f)
            close()
            moveTo(-2978.0f, 5966.0f)
            curveTo(-2973.58f, 5966.0f, -2970.0f, 5969.58f, -2970.0f, 5974.0f)
            horizontalLineTo(-2990.0f)
            curveTo(-2990.0f, 5980.63f, -2984.63f, 5986.0f, -2978.0f, 5986.0f)
            verticalLineTo(5966.0f)
            close()
            moveTo(16150.0f, 5974.0f)
            curveTo(16150.0f, 5969.58f, 16153.6f, 5966.0f, 16158.0f, 5966.0f)
            verticalLineTo(5986.0f)
            curveTo(16164.6f, 5986.0f, 16170.0f, 5980.63f, 16170.0f, 5974.0f)
            horizontalLineTo(16150.0f)
            close()
            moveTo(16158.0f, -7294.0f)
            curveTo(16153.6f, -7294.0f, 16150.0f, -7297.58f, 16150.0f, -7302.0f)
            horizontalLineTo(16170.0f)
            curveTo(16170.0f, -7308.63f, 16164.6f, -7314.0f, 16158.0f, -7314.0f)
            verticalLineTo(-7294.0f)
            close()
            moveTo(-2978.0f, -7314.0f)
            curveTo(-2984.63f, -7314.0f, -2990.0f, -7308.63f, -2990.0f, -7302.0f)
            horizontalLineTo(-2970.0f)
            curveTo(-2970.0f, -7297.58f, -2973.58f, -7294.0f, -2978.0f, -7294.0f)
            verticalLineTo(-7314.0f)
            close()
        }
    }.build()

/**
 * The default iconColor is read from the composition's current colours each time the caller omits
 * the argument. The default onClick does nothing, but the icon is still made clickable.
 */
@Composable
fun ActionIcon(
    modifier: Modifier = Modifier,
    iconColor: Color = CompositionLocalAccessors.currentColors().getIconColor(),
    onClick: () -> Unit = {}
) {
    // The vector is built during this call from the iconColor passed in. A different colour on
    // recomposition therefore shows up in the newly built strokes.
    val ActioniconImg = actionIconImage(iconColor)

    // A null contentDescription marks the image as decorative for accessibility services.
    // clickable is appended after the caller's modifier, so padding or size set by the caller
    // wraps the click area rather than being inside it.
    Image(
        imageVector = ActioniconImg,
        contentDescription = null,
        modifier = modifier.clickable { onClick() },
    )
}
