/*
 * Builds a 32dp vector icon in code and shows it as a clickable Compose image. createIcon lays
 * down a filled circular background first and then six stroked open paths, so later paths paint
 * over earlier ones. clickableIcon reads the theme value from composition, builds the vector and
 * attaches the click handler.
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
 * The viewport is 32 by 32 units on a 32dp canvas, so one path unit equals one dp; the centre (16,
 * 16) lands 16dp in.
 */
private fun createIcon(f: AppThemeColors): ImageVector = ImageVector.Builder(
    StringTable.decodeString(21559),
    32.dp,
    32.dp,
    32F,
    32F,
).apply {
    // Filled with no stroke, and drawn first so every stroked path sits on top of it.
    path(
        name = StringTable.decodeString(21560),
        fill = SolidColor(Color(0xfff1f1f1)),
        stroke = null,
        strokeLineWidth = 0F,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4F,
        pathFillType = PathFillType.NonZero,
    ) {
        // Starts at top centre; each arc has radius 16 and sweeps a quarter turn clockwise, so
        // four arcs close a circle filling the viewport.
        moveTo(16F, 0F)
        lineTo(16F, 0F)
        arcTo(16F, 16F, 0F, false, true, 32F, 16F)
        lineTo(32F, 16F)
        arcTo(16F, 16F, 0F, false, true, 16F, 32F)
        lineTo(16F, 32F)
        arcTo(16F, 16F, 0F, false, true, 0F, 16F)
        lineTo(0F, 16F)
        arcTo(16F, 16F, 0F, false, true, 16F, 0F)
        close()
    }

    // Fill alpha is 0, so only the 1.5-unit round-capped stroke shows; the later paths use the
    // same settings apart from colour.
    path(
        name = StringTable.decodeString(21561),
        fill = SolidColor(Color(0x00000000)),
        stroke = SolidColor(Color(0xff0d0d0d)),
        strokeLineWidth = 1.5F,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4F,
        pathFillType = PathFillType.NonZero,
    ) {
        // Short curve from the bottom point (16, 23) leftward to about (13.5, 22.5).
        moveTo(16.0001F, 22.9999F)
        curveTo(15.1581F, 22.9999F, 14.3151F, 22.8219F, 13.4961F, 22.5049F)
    }

    path(
        name = StringTable.decodeString(21562),
        fill = SolidColor(Color(0x00000000)),
        stroke = SolidColor(Color(0xff0d0d0d)),
        strokeLineWidth = 1.5F,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4F,
        pathFillType = PathFillType.NonZero,
    ) {
        moveTo(24.882F, 16.4678F)
        curveTo(22.99F, 19.9668F, 19.495F, 22.9998F, 16.0F, 22.9998F)
    }

    path(
        name = StringTable.decodeString(21563),
        fill = SolidColor(Color(0x00000000)),
        stroke = SolidColor(Color(0xff323232)),
        strokeLineWidth = 1.5F,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4F,
        pathFillType = PathFillType.NonZero,
    ) {
        moveTo(23.0781F, 12.9209F)
        curveTo(23.7691F, 13.7299F, 24.3831F, 14.6119F, 24.8811F, 15.5329F)
        curveTo(25.0381F, 15.8239F, 25.0381F, 16.1769F, 24.8811F, 16.4679F)
    }

    path(
        name = StringTable.decodeString(21564),
        fill = SolidColor(Color(0x00000000)),
        stroke = SolidColor(Color(0xff323232)),
        strokeLineWidth = 1.5F,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4F,
        pathFillType = PathFillType.NonZero,
    ) {
        // Straight diagonal from (9, 23) to (23, 9), passing through the centre.
        moveTo(9F, 23F)
        lineTo(23F, 9F)
    }

    path(
        name = StringTable.decodeString(21565),
        fill = SolidColor(Color(0x00000000)),
        stroke = SolidColor(Color(0xff323232)),
        strokeLineWidth = 1.5F,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4F,
        pathFillType = PathFillType.NonZero,
    ) {
        // Two curves about 3.15 units from the centre (16, 16), covering its left and upper side.
        moveTo(13.7721F, 18.2271F)
        curveTo(12.5421F, 16.9971F, 12.5421F, 15.0021F, 13.7721F, 13.7721F)
        curveTo(15.0021F, 12.5421F, 16.9971F, 12.5421F, 18.2271F, 13.7721F)
    }

    path(
        name = StringTable.decodeString(21566),
        fill = SolidColor(Color(0x00000000)),
        stroke = SolidColor(Color(0xff323232)),
        strokeLineWidth = 1.5F,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4F,
        pathFillType = PathFillType.NonZero,
    ) {
        // Runs from (21.04, 10.96) over (16, 9), round the left tip near (7, 16), down to (10.96,
        // 21.05).
        moveTo(21.0437F, 10.956F)
        curveTo(19.4967F, 9.759F, 17.7478F, 9F, 15.9998F, 9F)
        curveTo(12.5048F, 9F, 9.0098F, 12.033F, 7.1178F, 15.533F)
        curveTo(6.9608F, 15.824F, 6.9608F, 16.177F, 7.1178F, 16.468F)
        curveTo(8.0638F, 18.217F, 9.4097F, 19.849F, 10.9557F, 21.045F)
    }
}.build()

/**
 * Draws the 32dp icon and calls [onClick] when it is clicked.
 */
@Composable
fun clickableIcon(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Reads a composition local, so this must run inside composition.
    val ff = ThemeProvider.localFlags.current
    // Built again on each recomposition because the result is not remembered.
    val imageVector = createIcon(ff)
    // A null description makes accessibility services treat the image as decorative; clickable
    // sits inside the caller's modifier, so caller padding falls outside the click area.
    Image(
        imageVector = imageVector, contentDescription = null, modifier = modifier.clickable { onClick() }
    )
}
