/*
 * Draws a small clickable chevron. The composable rebuilds a 16 by 16 vector from one stroked,
 * unfilled path in the given colour on each composition, shows it as an image, and sends clicks to
 * the supplied handler.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

@Composable
fun ChevronIcon(modifier: Modifier = Modifier, iconColor: Color = AppTheme.colors.iconColor, onClick: () -> Unit = {}) {
    Image(
        imageVector = createChevronVector(iconColor),
        contentDescription = null,
        modifier = modifier.clickable (onClick = onClick)
    )
}

/**
 * The viewport matches the default size, so one path unit maps to one dp.
 */
private fun createChevronVector(color: Color): ImageVector = ImageVector.Builder(
    name = StringTable.decodeString(21030),
    defaultWidth = 16.dp,
    defaultHeight = 16.dp,
    viewportWidth = 16f,
    viewportHeight = 16f
).addPath(
    pathData = PathBuilder().apply {
        // The path runs (6,12) to (10,8) to (6,4), an open V whose tip points right at the
        // vertical centre.
        moveTo(6f, 12f)
        lineTo(10f, 8f)
        lineTo(6f, 4f)
    }.nodes,
    name = StringTable.decodeString(21031),
    fill = SolidColor(Color.Transparent),
    stroke = SolidColor(color),
    strokeLineWidth = 1.5f,
    strokeLineCap = StrokeCap.Round,
    strokeLineJoin = StrokeJoin.Round
).build()
