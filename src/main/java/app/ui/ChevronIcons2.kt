/*
 * Draws a left-pointing chevron as a 24 by 24 vector image with a single open stroked path.
 * Chevron picks the dark or light variant from the current theme and shows it with a localized
 * content description. Both variants are built once, when the file's top-level values initialize,
 * by createChevron, and they differ only in stroke color.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun Chevron(modifier: Modifier = Modifier) {
  val chevron = if (CompositionLocalAccessors.colors.isDarkTheme) darkIcon else lightIcon
  Image(chevron, stringResource(StringIds.chevronDescription), modifier)
}

private val darkIcon = createChevron(primary400 = 0xFF323232)

private val lightIcon = createChevron(primary400 = 0xFFEEF2F3)

private fun createChevron(primary400: Long): ImageVector {

  return ImageVector.Builder(
    name = StringTable.decodeString(24163),
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
  ).apply {
    addPath(
      pathData = PathBuilder().apply {
        moveTo(14f, 8f)
        lineTo(10f, 12f)
        lineTo(14f, 16f)
      }.nodes,
      name = StringTable.decodeString(24164),
      fill = SolidColor(Color(0)),
      stroke = SolidColor(Color(primary400)),
      strokeLineWidth = 1.5f,
      strokeLineCap = StrokeCap.Round,
      strokeLineJoin = StrokeJoin.Round
    )
  }.build()
}
