/*
 * Draws a clickable 24 by 24 dp outline icon in iconColor. It shows a rounded box open at the top,
 * a downward arrow pointing into that gap, and a small circle between two short bars inside the
 * box. ShopIcon calls buildShopIcon, which builds a new ImageVector on every call. Image then
 * shows it with no content description and passes taps to onClick.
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
 * Defaults are the theme icon colour and a click that does nothing. The caller's modifier is
 * extended with clickable, not replaced.
 */
@Composable
fun ShopIcon(
    modifier: Modifier = Modifier,
    iconColor: Color = AppTheme.colors.icon,
    onClick: () -> Unit = {},
) {
    Image(
        imageVector = buildShopIcon(iconColor),
        contentDescription = null,
        modifier = modifier.clickable { onClick() },
    )
}

/**
 * The viewport matches the default size, so one path unit equals one dp. Each path is stroke-only,
 * with width 1.5 and round caps and joins.
 */
private fun buildShopIcon(iconColor: Color): ImageVector =
    ImageVector.Builder(
        name = StringTable.decodeString(38246),
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        path(
            name = StringTable.decodeString(38247),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // A circle of radius about 2 centred near (12, 15), drawn as six cubic segments that
            // start and end at the same lower-left point.
            moveTo(10.5861f, 16.4162f)
            curveTo(10.0139f, 15.8439f, 9.8427f, 14.9833f, 10.1524f, 14.2357f)
            curveTo(10.462f, 13.488f, 11.1916f, 13.0005f, 12.0009f, 13.0005f)
            curveTo(12.8102f, 13.0005f, 13.5397f, 13.488f, 13.8494f, 14.2357f)
            curveTo(14.1591f, 14.9833f, 13.9879f, 15.8439f, 13.4157f, 16.4162f)
            curveTo(13.0405f, 16.7914f, 12.5315f, 17.0022f, 12.0009f, 17.0022f)
            curveTo(11.4702f, 17.0022f, 10.9613f, 16.7914f, 10.5861f, 16.4162f)
        }
        path(
            name = StringTable.decodeString(38248),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The right bar runs at x 17.5 from y 17 up to y 13, matching the circle's vertical
            // span of about 13 to 17.
            moveTo(17.5041f, 17.0022f)
            verticalLineTo(13.0005f)
        }
        path(
            name = StringTable.decodeString(38249),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The left bar mirrors the right one about x 12, since 6.5 and 17.5 are each 5.5 units
            // away.
            moveTo(6.5002f, 17.0022f)
            verticalLineTo(13.0005f)
        }
        path(
            name = StringTable.decodeString(38250),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The arrow shaft runs along x 12 from y 3 down to y 8, where the chevron tip meets
            // it.
            moveTo(12.0002f, 2.9963f)
            verticalLineTo(7.9984f)
        }
        path(
            name = StringTable.decodeString(38251),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The chevron tip is at (12, 8), with arms reaching 2 units left, 2 units right and 2
            // units up.
            moveTo(10.0f, 5.9976f)
            lineTo(12.0008f, 7.9984f)
            lineTo(14.0017f, 5.9976f)
        }
        path(
            name = StringTable.decodeString(38252),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(iconColor),
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The box spans x 3 to 21 and y 9 to 21 with corners of radius 2. It starts at x 16 on
            // the top edge and ends at x 8, which leaves an 8-unit gap centred on the arrow, whose
            // tip sits one unit above the edge.
            moveTo(16.0015f, 8.9988f)
            horizontalLineTo(19.0028f)
            curveTo(19.5335f, 8.9986f, 20.0425f, 9.2094f, 20.4177f, 9.5847f)
            curveTo(20.793f, 9.9599f, 21.0036f, 10.4689f, 21.0036f, 10.9996f)
            verticalLineTo(19.0029f)
            curveTo(21.0036f, 19.5336f, 20.793f, 20.0426f, 20.4177f, 20.4179f)
            curveTo(20.0425f, 20.7932f, 19.5335f, 21.0039f, 19.0028f, 21.0038f)
            horizontalLineTo(4.9969f)
            curveTo(4.4662f, 21.0039f, 3.9572f, 20.7932f, 3.582f, 20.4179f)
            curveTo(3.2067f, 20.0426f, 2.9961f, 19.5336f, 2.9961f, 19.0029f)
            verticalLineTo(10.9996f)
            curveTo(2.9961f, 10.4689f, 3.2067f, 9.9599f, 3.582f, 9.5847f)
            curveTo(3.9572f, 9.2094f, 4.4662f, 8.9986f, 4.9969f, 8.9988f)
            horizontalLineTo(7.9982f)
        }
    }.build()
