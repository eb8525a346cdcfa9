/*
 * Builds a stroked eye-with-slash vector in a 32-unit viewport and shows it as a clickable Image.
 * eyeOffVector draws four open paths that share one stroke style. EyeOffIcon calls it with the
 * chosen color during every composition, so a new ImageVector is built on each recomposition.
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

// Eye outline with a diagonal strike-through, stroked in the given color.
private fun eyeOffVector(color: Color): ImageVector =
    ImageVector
        .Builder(
            name = HiddenStrings.decodeString(19948),
            defaultWidth = 32.dp,
            defaultHeight = 32.dp,
            viewportWidth = 32f,
            viewportHeight = 32f
        )
        .apply {
            // Every path has a fully transparent fill, so only the 1.5-unit round-capped stroke
            // shows. With round joins, the miter limit of 4 has no effect.
            path(
                name = HiddenStrings.decodeString(19949),
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(color),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Pupil arc from (19.41, 18.08) to (13.92, 12.59). Both ends satisfy y ≈ x − 1.33,
                // which is the slash's line, so the arc stops exactly at the slash.
                moveTo(19.4083f, 18.0772f)
                curveTo(18.5556f, 19.515f, 16.8993f, 20.2716f, 15.2541f, 19.9749f)
                curveTo(13.609f, 19.6782f, 12.3214f, 18.3906f, 12.0247f, 16.7455f)
                curveTo(11.728f, 15.1004f, 12.4847f, 13.444f, 13.9225f, 12.5913f)
            }
            path(
                name = HiddenStrings.decodeString(19950),
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(color),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Lower-left half of the eye outline, which also starts and ends on the slash
                // line: 23.99 − 1.33 ≈ 22.66 and 9.62 − 1.33 ≈ 8.29.
                moveTo(23.9926f, 22.6617f)
                curveTo(21.6929f, 24.4061f, 18.8836f, 25.3462f, 15.9972f, 25.3374f)
                curveTo(11.2144f, 25.4225f, 6.7952f, 22.794f, 4.5871f, 18.5506f)
                curveTo(3.7939f, 16.9428f, 3.7939f, 15.0576f, 4.5871f, 13.4498f)
                curveTo(5.6914f, 11.2506f, 7.4518f, 9.4489f, 9.6248f, 8.294f)
            }
            path(
                name = HiddenStrings.decodeString(19951),
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(color),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // Upper-right half of the outline. Its tip at x 28.20 mirrors the left tip at 3.79
                // about x = 16, but its ends at (27.24, 18.85) and (15.11, 6.72) lie off the slash
                // line, so the outline stays open there.
                moveTo(27.237f, 18.8461f)
                curveTo(27.2906f, 18.7447f, 27.3602f, 18.6538f, 27.4107f, 18.5505f)
                curveTo(28.2039f, 16.9427f, 28.2039f, 15.0575f, 27.4107f, 13.4497f)
                curveTo(25.2026f, 9.2063f, 20.7834f, 6.5777f, 16.0006f, 6.6629f)
                curveTo(15.7008f, 6.6629f, 15.4093f, 6.7029f, 15.1133f, 6.7224f)
            }
            path(
                name = HiddenStrings.decodeString(19952),
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(color),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero
            ) {
                // The slash is a straight segment of slope 1 from (28.00, 26.67) to (5.33, 4.00).
                // It is drawn last, so it sits on top of the other strokes.
                moveTo(28.0042f, 26.6712f)
                lineTo(5.3281f, 3.9951f)
            }
        }
        .build()

/**
 * When the caller omits iconColor, the default color is read from AppTheme during composition.
 */
@Composable
fun EyeOffIcon(
    modifier: Modifier = Modifier,
    iconColor: Color = AppTheme.colors.iconDefault,
    onClick: () -> Unit
) {
    // No size is set here, so the vector's 32.dp default applies unless the modifier sets one.
    // Because clickable comes after the caller's modifier, any padding passed in lies outside the
    // touch area. The null contentDescription gives accessibility services no label.
    Image(
        imageVector = eyeOffVector(iconColor),
        contentDescription = null,
        modifier = modifier.clickable { onClick() }
    )
}
