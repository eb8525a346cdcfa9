/*
 * Draws a 24dp outlined info icon, a circle with a dot above a vertical bar, and picks one of two
 * prebuilt vectors by the current theme. Both vectors are built once, when the file's top-level
 * values are first initialized, and every recomposition reuses them.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun InfoIcon(modifier: Modifier = Modifier) {
    // The dark theme uses the icon built with the light stroke colour.
    val isDark = CompositionLocalAccessors.currentTheme().isDark()
    Image(
        imageVector = if (isDark) lightInfoIcon else darkInfoIcon,
        contentDescription = stringResource(StringIds.infoIconDescription),
        modifier = modifier
    )
}

/**
 * Every path has a transparent fill, because Color(0) has alpha 0, so only the 1.5-unit round
 * strokes in the given colour show.
 */
private fun createInfoIcon(color: Color): ImageVector {
    val width = 24.dp
    val height = 24.dp
    // The viewport and the default size are both 24, so one path unit maps to 1dp.
    return ImageVector.Builder(
        name = StringTable.decodeString(18640),
        defaultWidth = width,
        defaultHeight = height,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            name = StringTable.decodeString(18641),
            fill = SolidColor(Color(0)),
            stroke = SolidColor(color),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            // Four quarter curves trace a circle of radius about 0.25 around (12, 8.25), and the
            // 1.5-unit round stroke thickens it into a dot roughly 2 units wide.
            moveTo(11.999f, 8f)
            curveTo(11.861f, 8f, 11.749f, 8.112f, 11.75f, 8.25f)
            curveTo(11.75f, 8.388f, 11.862f, 8.5f, 12f, 8.5f)
            curveTo(12.138f, 8.5f, 12.25f, 8.388f, 12.25f, 8.25f)
            curveTo(12.25f, 8.112f, 12.138f, 8f, 11.999f, 8f)
        }

        path(
            name = StringTable.decodeString(18642),
            fill = SolidColor(Color(0)),
            stroke = SolidColor(color),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            // This is a circle of radius 9 centred on (12, 12), drawn as four cubic quarters
            // starting from the bottom. The control offsets of 4.971 are 9 × about 0.5523, so for
            // example 12 − 4.971 = 7.029.
            moveTo(12f, 21f)
            verticalLineTo(21f)
            curveTo(7.029f, 21f, 3f, 16.971f, 3f, 12f)
            verticalLineTo(12f)
            curveTo(3f, 7.029f, 7.029f, 3f, 12f, 3f)
            verticalLineTo(3f)
            curveTo(16.971f, 3f, 21f, 7.029f, 21f, 12f)
            verticalLineTo(12f)
            curveTo(21f, 16.971f, 16.971f, 21f, 12f, 21f)
            close()
        }

        path(
            name = StringTable.decodeString(18643),
            fill = SolidColor(Color(0)),
            stroke = SolidColor(color),
            strokeLineWidth = 1.5f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            fillAlpha = 1f,
            strokeAlpha = 1f
        ) {
            // A vertical bar runs from the centre (12, 12) down to y = 17, below the dot.
            moveTo(12f, 12f)
            verticalLineTo(17f)
        }
    }.build()
}

/**
 * Both colours are fully opaque, with FF as the alpha byte, and they set only the stroke.
 */
private val darkInfoIcon = createInfoIcon(Color(0xFF1D2327))
private val lightInfoIcon = createInfoIcon(Color(0xFFFFFFFF))
