/*
 * Draws a 24 by 24 dp cross icon whose stroke color follows the current theme. Two ImageVectors
 * are built once at top level, one per stroke color, and the composable only picks between them,
 * so recomposition never rebuilds a vector. The preview renders it with the default modifier.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Ícone em forma de X, com a cor do traço escolhida conforme o tema atual.
 */
@Composable
public fun StatusIcon(modifier: Modifier = Modifier) {
    // A false isDark picks the 0xFF0D0D0D stroke. Any other result picks the 0xFFF2F2F2 stroke.
    val icon =
        when (AppTheme.current.isDark()) {
            false -> darkIcon
            else -> lightIcon
        }

    // The content description comes from a string resource, so it follows the app's locale.
    Image(imageVector = icon, contentDescription = stringResource(R.string.status_icon), modifier = modifier)
}

private val darkIcon =
    buildCrossIcon(
        darkPathColor = Color(0xFF0D0D0D),
    )

private val lightIcon =
    buildCrossIcon(
        darkPathColor = Color(0xFFF2F2F2),
    )

private fun buildCrossIcon(darkPathColor: Color) =
    ImageVector.Builder(
        name = StringDecoder.decode(50025),
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24F,
        viewportHeight = 24F,
    ).apply {
        // First stroke runs from (8,8) to (16,16), leaving an 8-unit margin on every side of the
        // 24-unit viewport.
        path(
            stroke = SolidColor(darkPathColor),
            strokeLineWidth = 1.5F,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.NonZero,
            name = StringDecoder.decode(50026),
        ) {
            moveTo(8F, 8F)
            lineTo(16F, 16F)
        }
        // Second stroke mirrors the first, from (16,8) to (8,16); the two meet at (12,12), the
        // viewport centre.
        path(
            stroke = SolidColor(darkPathColor),
            strokeLineWidth = 1.5F,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.NonZero,
            name = StringDecoder.decode(50027),
        ) {
            moveTo(16F, 8F)
            lineTo(8F, 16F)
        }
    }.build()

@Preview
@Composable
fun StatusIconPreview() {
    StatusIcon()
}
