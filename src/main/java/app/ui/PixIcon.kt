/*
 * Builds a 24 by 24 vector icon and shows it as a clickable image. createIcon assembles three
 * paths drawn only as strokes in the caller's color: an outer circle, an open curve and a small
 * dot beneath it. PixIconButton turns the caller's color into that vector and hands the click to
 * the caller's callback.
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

/**
 * Each path's name comes from a StringTable lookup. Every path has a fully transparent fill
 * (0x00000000), so only the 1.5-wide rounded stroke is visible. The circle runs from (12,21)
 * through (3,12), (12,3) and (21,12), giving radius 9. Its stroke reaches 9.75 from the centre,
 * inside the 12-unit half-viewport. The dot is a tiny closed loop of radius 0.25 around
 * (12,16.25), which the round caps turn into a visible spot.
 */
private fun createIcon(iconColor: Color): ImageVector = ImageVector.Builder(
    name        = StringTable.decodeString(4434),
    defaultWidth  = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).addPath(
    pathData = PathBuilder()

        // Círculo externo
        .moveTo(12f, 21f)
        .verticalLineTo(21f)
        .curveTo(7.029f, 21f, 3f, 16.971f, 3f, 12f)
        .verticalLineTo(12f)
        .curveTo(3f, 7.029f, 7.029f, 3f, 12f, 3f)
        .verticalLineTo(3f)
        .curveTo(16.971f, 3f, 21f, 7.029f, 21f, 12f)
        .verticalLineTo(12f)
        .curveTo(21f, 16.971f, 16.971f, 21f, 12f, 21f)
        .close()
        .nodes,
    name       = StringTable.decodeString(4435),
    pathFillType   = PathFillType.EvenOdd,
    fill           = SolidColor(Color(0x00000000)),
    fillAlpha      = 1f,
    stroke         = SolidColor(iconColor),
    strokeAlpha    = 1f,
    strokeLineWidth  = 1.5f,
    strokeLineCap    = StrokeCap.Round,
    strokeLineJoin   = StrokeJoin.Round,
    strokeLineMiter  = 4f
).addPath(
    pathData = PathBuilder()

        // Curva do ponto de interrogação
        .moveTo(12f, 13.25f)
        .verticalLineTo(13f)
        .curveTo(12f, 12.183f, 12.505f, 11.74f, 13.011f, 11.4f)
        .curveTo(13.505f, 11.067f, 14f, 10.633f, 14f, 9.833f)
        .curveTo(14f, 8.728f, 13.105f, 7.833f, 12f, 7.833f)
        .curveTo(10.895f, 7.833f, 10f, 8.728f, 10f, 9.833f)
        .nodes,
    name       = StringTable.decodeString(4436),
    pathFillType   = PathFillType.NonZero,
    fill           = SolidColor(Color(0x00000000)),
    fillAlpha      = 1f,
    stroke         = SolidColor(iconColor),
    strokeAlpha    = 1f,
    strokeLineWidth  = 1.5f,
    strokeLineCap    = StrokeCap.Round,
    strokeLineJoin   = StrokeJoin.Round,
    strokeLineMiter  = 4f
).addPath(
    pathData = PathBuilder()

        // Ponto inferior
        .moveTo(11.999f, 16f)
        .curveTo(11.861f, 16f, 11.749f, 16.112f, 11.75f, 16.25f)
        .curveTo(11.75f, 16.388f, 11.862f, 16.5f, 12f, 16.5f)
        .curveTo(12.138f, 16.5f, 12.25f, 16.388f, 12.25f, 16.25f)
        .curveTo(12.25f, 16.112f, 12.138f, 16f, 11.999f, 16f)
        .nodes,
    name       = StringTable.decodeString(4437),
    pathFillType   = PathFillType.NonZero,
    fill           = SolidColor(Color(0x00000000)),
    fillAlpha      = 1f,
    stroke         = SolidColor(iconColor),
    strokeAlpha    = 1f,
    strokeLineWidth  = 1.5f,
    strokeLineCap    = StrokeCap.Round,
    strokeLineJoin   = StrokeJoin.Round,
    strokeLineMiter  = 4f
).build()

/**
 * iconColor defaults to the theme's icon color, which is read when the composable runs. The whole
 * image surface is the click target.
 */
@Composable
fun PixIconButton(
    modifier: Modifier = Modifier,
    iconColor: Color = AppTheme.colors.icon,
    onClick: () -> Unit
) {
    // The vector is rebuilt from iconColor each time this function runs.
    val vector = createIcon(iconColor)
    Image(
        imageVector        = vector,
        contentDescription = null,
        modifier           = modifier.clickable(onClick = { onClick() })
    )
}
