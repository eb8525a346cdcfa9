/*
 * Builds a 32 by 32 outline icon in a color chosen by the caller and shows it as a clickable
 * image. The icon has two stroked paths with transparent fill: a small circle centred near (16,
 * 16), and an almond outline around it that spans x 4 to 28 and y 6.67 to 25.33. Both path names
 * and the vector name come from HiddenStrings.decodeString with numeric keys. ClickableIcon builds
 * a new vector on each composition and passes taps straight to its onClick.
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
import app.ui.HiddenStrings

/**
 * Viewport and default size are both 32, so one path unit equals one dp at the default size.
 */
private fun buildIcon(iconColor: Color): ImageVector = ImageVector.Builder(
    name = HiddenStrings.decodeString(9713),
    defaultWidth = 32.dp,
    defaultHeight = 32.dp,
    viewportWidth = 32f,
    viewportHeight = 32f
).apply {
    // Inner circle with a radius of about 2.83 (18.831 minus 13.171 gives a diameter of 5.66),
    // stroked at 1.5 with round caps and joins.
    path(
        name = HiddenStrings.decodeString(9714),
        stroke = SolidColor(iconColor),
        fill = SolidColor(Color.Transparent),
        fillAlpha = 1.0f,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero
    ) {
        // Four cubic curves trace the circle a quarter at a time and end back at the start point.
        moveTo(18.831f, 13.1735f)
        curveTo(20.3923f, 14.7348f, 20.3923f, 17.2695f, 18.831f, 18.8335f)
        curveTo(17.2697f, 20.3948f, 14.735f, 20.3948f, 13.171f, 18.8335f)
        curveTo(11.6097f, 17.2722f, 11.6097f, 14.7375f, 13.171f, 13.1735f)
        curveTo(14.735f, 11.6095f, 17.2683f, 11.6095f, 18.831f, 13.1735f)
    }
    // Its fill is transparent, so the EvenOdd fill type does not change what is drawn; only the
    // stroke shows.
    path(
        name = HiddenStrings.decodeString(9715),
        stroke = SolidColor(iconColor),
        fill = SolidColor(Color.Transparent),
        fillAlpha = 1.0f,
        strokeAlpha = 1.0f,
        strokeLineWidth = 1.5f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.EvenOdd
    ) {
        // Starts at the left tip (4, 16) and runs clockwise through the top (16, 6.67), the right
        // tip (28, 16) and the bottom (16, 25.33).
        moveTo(4f, 16.0001f)
        curveTo(4f, 15.1214f, 4.2027f, 14.2521f, 4.5947f, 13.4507f)
        verticalLineTo(13.4507f)
        curveTo(6.6147f, 9.3214f, 11.0787f, 6.6667f, 16f, 6.6667f)
        curveTo(20.9213f, 6.6667f, 25.3853f, 9.3214f, 27.4053f, 13.4507f)
        verticalLineTo(13.4507f)
        curveTo(27.7973f, 14.2521f, 28f, 15.1214f, 28f, 16.0001f)
        curveTo(28f, 16.8787f, 27.7973f, 17.7481f, 27.4053f, 18.5494f)
        verticalLineTo(18.5494f)
        curveTo(25.3853f, 22.6787f, 20.9213f, 25.3334f, 16f, 25.3334f)
        curveTo(11.0787f, 25.3334f, 6.6147f, 22.6787f, 4.5947f, 18.5494f)
        verticalLineTo(18.5494f)
        curveTo(4.2027f, 17.7481f, 4f, 16.8787f, 4f, 16.0001f)
        close()
    }
}.build()

/**
 * iconColor defaults to the theme's icon token, and contentDescription is null, so accessibility
 * services get no label for the image.
 */
@Composable
fun ClickableIcon(
    modifier: Modifier = Modifier,
    iconColor: Color = AppTheme.tokens.iconColor(),
    onClick: () -> Unit
) {
    Image(
        imageVector = buildIcon(iconColor),
        contentDescription = null,
        modifier = modifier.clickable { onClick() }
    )
}
