/*
 * Builds a 24 by 24 dp vector icon as one filled path of four subpaths, with its fill colour
 * picked by a dark-mode flag. The path relies on the NonZero fill rule: subpaths traced in the
 * opposite direction to the outer one cancel its winding and become holes, while the last subpath
 * winds the same way and stays solid.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public fun createImageIcon(
    isDarkMode: Boolean = true
): ImageVector {
    // One fill colour serves every subpath; the default isDarkMode = true selects the first value,
    // so callers wanting the other must pass false.
    val color215 = if (isDarkMode) Color(0xFF323232) else Color(0xFFEEF2F3)
    return ImageVector.Builder(
        StringTable.decodeString(53931),
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Stroke is null with width 0, so cap, join and miter have no visible effect and only the
        // fill draws.
        path(
            fill = SolidColor(color215),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
            name = StringTable.decodeString(53932),
            pathFillType = NonZero,
        ) {
            // Outer rounded square spanning 2.25 to 21.75 on both axes, with corner radius 5.75
            // (8.0 − 2.25).
            moveTo(16.0f, 2.25f)
            horizontalLineTo(8.0f)
            curveTo(4.8296f, 2.25f, 2.25f, 4.8296f, 2.25f, 8.0f)
            verticalLineTo(16.0f)
            curveTo(2.25f, 16.0245f, 2.2534f, 16.0482f, 2.2537f, 16.0726f)
            curveTo(2.2536f, 16.083f, 2.255f, 16.0929f, 2.2553f, 16.1033f)
            curveTo(2.3112f, 19.2263f, 4.8644f, 21.75f, 8.0f, 21.75f)
            horizontalLineTo(16.0f)
            curveTo(19.1709f, 21.75f, 21.75f, 19.1709f, 21.75f, 16.0f)
            verticalLineTo(8.0f)
            curveTo(21.75f, 4.8296f, 19.1709f, 2.25f, 16.0f, 2.25f)
            close()
            // Inner outline inset by 1.5 and traced the opposite way, so it cuts a hole and leaves
            // a 1.5-unit rim; its lower edge is a line with two rounded peaks.
            moveTo(8.0f, 3.75f)
            horizontalLineTo(16.0f)
            curveTo(18.3438f, 3.75f, 20.25f, 5.6567f, 20.25f, 8.0f)
            verticalLineTo(15.2754f)
            lineTo(15.7373f, 10.7627f)
            curveTo(15.0811f, 10.106f, 13.9189f, 10.1055f, 13.2627f, 10.7627f)
            lineTo(9.5f, 14.5254f)
            lineTo(7.7378f, 12.7627f)
            curveTo(7.0772f, 12.1035f, 5.9248f, 12.1016f, 5.2627f, 12.7627f)
            lineTo(3.75f, 14.2751f)
            verticalLineTo(8.0f)
            curveTo(3.75f, 5.6567f, 5.6567f, 3.75f, 8.0f, 3.75f)
            close()
            // Region under the peaked line, also cut out; the band left between the two peaked
            // edges is 1.5 thick, as (4.9746 − 2.8535) / √2 ≈ 1.5 on the 45-degree segments.
            moveTo(16.0f, 20.25f)
            horizontalLineTo(8.0f)
            curveTo(5.7799f, 20.25f, 3.9724f, 18.5328f, 3.7864f, 16.3597f)
            lineTo(6.3233f, 13.8233f)
            curveTo(6.4512f, 13.6963f, 6.5489f, 13.6963f, 6.6768f, 13.8233f)
            lineTo(8.9698f, 16.1163f)
            curveTo(9.2628f, 16.4093f, 9.7374f, 16.4093f, 10.0303f, 16.1163f)
            lineTo(14.3233f, 11.8233f)
            curveTo(14.4171f, 11.7295f, 14.584f, 11.7286f, 14.6768f, 11.8233f)
            lineTo(20.0557f, 17.2022f)
            curveTo(19.5333f, 18.958f, 17.9234f, 20.25f, 16.0f, 20.25f)
            close()
            // Dot of radius about 1 centred near (9.5, 8.5); it sits inside the hole and winds
            // like the outer square, so it is filled.
            moveTo(9.4995f, 9.499f)
            curveTo(9.7554f, 9.499f, 10.0112f, 9.4013f, 10.206f, 9.2065f)
            curveTo(10.5947f, 8.8178f, 10.5952f, 8.1845f, 10.2075f, 7.7949f)
            curveTo(10.019f, 7.6055f, 9.7681f, 7.501f, 9.5005f, 7.5005f)
            curveTo(9.2334f, 7.5005f, 8.9814f, 7.6045f, 8.7925f, 7.7935f)
            lineTo(8.791f, 7.7949f)
            curveTo(8.4033f, 8.1846f, 8.4038f, 8.8179f, 8.7925f, 9.2065f)
            curveTo(8.9873f, 9.4014f, 9.2432f, 9.499f, 9.4995f, 9.499f)
            close()
        }
    }.build()
}

/**
 * Private preview that passes a fixed lambda to AppTheme with the palette from paletteFor(true).
 */
@Composable
private fun ImageIconPreviewContent(
) {
    AppTheme(
        palette = PaletteLocals.paletteFor(true),
        content = ComposableSingletons14.imageLambda,
    )
}
