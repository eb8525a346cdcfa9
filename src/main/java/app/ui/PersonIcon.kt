/*
 * Builds a 200 by 200 vector image from eleven paths and hands it out through a lazily filled
 * cache, so the builder runs only when icon is read while the cache is still null. Paths are
 * painted in the order they are added, so later ones cover earlier ones. The order is two stacked
 * base outlines, a black wedge, a filled main shape, two light bands, a stroke-only copy of the
 * main outline, two nested ellipses and two short vertical strokes. The image name and every path
 * name come from decodeString with numeric arguments.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object PersonIcon {

    /**
     * Stays null until icon is first read, then holds the built image so later reads reuse it.
     */
    private var cachedImageVector: ImageVector? = null

    /**
     * When the cache is empty, build runs and also stores its result before returning it.
     */
    val icon: ImageVector
        get() = cachedImageVector ?: build().also { cachedImageVector = it }

    /**
     * The viewport matches the 200 dp default size, so one path unit is one dp at that size, and
     * all coordinates below fall between 0 and 200.
     */
    private fun build(): ImageVector = ImageVector.Builder(
        name = decodeString(33978),
        defaultWidth = 200.dp,
        defaultHeight = 200.dp,
        viewportWidth = 200f,
        viewportHeight = 200f
    ).apply {
        // Lower base outline: the same shape as the next path, about 3.65 units lower (top edge
        // 117.84 against 114.188). It is painted first, so the darker copy over it leaves this
        // lighter color showing as a rim along the bottom.
        addPath(
            pathData = PathBuilder().apply {
                // Traces a six-sided outline with rounded corners: a flat top edge, a slanted edge
                // down to a rounded left point, a flat bottom edge at y 180, and the mirrored
                // right side back to the start.
                moveTo(131.627f, 117.84f)
                horizontalLineTo(68.373f)
                curveTo(65.84f, 117.84f, 63.387f, 118.747f, 61.493f, 120.427f)
                lineTo(37.92f, 141.067f)
                curveTo(33.146f, 145.227f, 33.146f, 152.64f, 37.92f, 156.8f)
                lineTo(61.52f, 177.413f)
                curveTo(63.413f, 179.066f, 65.867f, 180f, 68.4f, 180f)
                horizontalLineTo(131.653f)
                curveTo(134.187f, 180f, 136.64f, 179.093f, 138.533f, 177.413f)
                lineTo(162.133f, 156.8f)
                curveTo(166.907f, 152.64f, 166.907f, 145.227f, 162.133f, 141.067f)
                lineTo(138.533f, 120.453f)
                curveTo(136.587f, 118.773f, 134.16f, 117.84f, 131.627f, 117.84f)
                close()
            }.nodes,
            name = decodeString(33979),
            fill = SolidColor(Color(0xFFFF8066)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1f,
            strokeLineWidth = 0.39f
        )
        // Upper base outline in the darker color; it covers most of the previous path except that
        // path's lower rim.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(131.628f, 114.188f)
                horizontalLineTo(68.374f)
                curveTo(65.841f, 114.188f, 63.388f, 115.094f, 61.494f, 116.774f)
                lineTo(37.895f, 137.387f)
                curveTo(33.121f, 141.547f, 33.121f, 148.961f, 37.895f, 153.121f)
                lineTo(61.494f, 173.734f)
                curveTo(63.388f, 175.387f, 65.841f, 176.321f, 68.374f, 176.321f)
                horizontalLineTo(131.628f)
                curveTo(134.161f, 176.321f, 136.614f, 175.414f, 138.508f, 173.734f)
                lineTo(162.108f, 153.121f)
                curveTo(166.881f, 148.961f, 166.881f, 141.547f, 162.108f, 137.387f)
                lineTo(138.508f, 116.774f)
                curveTo(136.588f, 115.121f, 134.161f, 114.188f, 131.628f, 114.188f)
                close()
            }.nodes,
            name = decodeString(33980),
            fill = SolidColor(Color(0xFFEF6548)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1f,
            strokeLineWidth = 0.39f
        )
        // Black filled polygon with no stroke, spanning x 129.602 to 153.602 and y 114.426 to
        // 151.626 on the base's right side. Its left point (129.602, 134.052) lies inside the main
        // shape added next, so part of it is hidden.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(135.068f, 151.626f)
                lineTo(153.602f, 129.972f)
                lineTo(138.135f, 116.586f)
                lineTo(135.308f, 115.092f)
                lineTo(133.042f, 114.426f)
                lineTo(129.602f, 134.052f)
                lineTo(135.068f, 151.626f)
                close()
            }.nodes,
            name = decodeString(33981),
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Main filled shape with no stroke: its bottom edge is at y 155.866, and two slanted sides
        // narrow it to a rounded top near y 21.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(124.561f, 155.866f)
                horizontalLineTo(75.441f)
                curveTo(66.641f, 155.866f, 60.054f, 147.76f, 61.894f, 139.12f)
                lineTo(84.614f, 32.453f)
                curveTo(86.161f, 25.2f, 92.561f, 21.253f, 100.001f, 21.253f)
                verticalLineTo(20.906f)
                curveTo(107.414f, 20.906f, 113.841f, 25.2f, 115.387f, 32.453f)
                lineTo(138.107f, 139.12f)
                curveTo(139.921f, 147.733f, 133.361f, 155.866f, 124.561f, 155.866f)
                close()
            }.nodes,
            name = decodeString(33982),
            fill = SolidColor(Color(0xFFFF8066)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // First light band, stroked: two curves meet at x 100.001 at y 84.294 below and y 64.774
        // above, closing a crescent that spans x 63.867 to 136.134 across the main shape.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(136.134f, 58.694f)
                curveTo(136.134f, 72.827f, 119.947f, 84.294f, 100.001f, 84.294f)
                curveTo(80.027f, 84.294f, 63.867f, 72.827f, 63.867f, 58.694f)
                curveTo(63.867f, 55.227f, 64.827f, 51.947f, 66.587f, 48.934f)
                curveTo(72.001f, 58.24f, 84.934f, 64.774f, 100.001f, 64.774f)
                curveTo(115.094f, 64.774f, 128.001f, 58.24f, 133.414f, 48.934f)
                curveTo(135.174f, 51.947f, 136.134f, 55.227f, 136.134f, 58.694f)
                close()
            }.nodes,
            name = decodeString(33983),
            fill = SolidColor(Color(0xFFF2EEEB)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1f,
            strokeLineWidth = 0.39f
        )
        // Second band: the previous shape moved 26 units down, for example its start goes from y
        // 58.694 to 84.694.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(136.134f, 84.694f)
                curveTo(136.134f, 98.827f, 119.947f, 110.294f, 100.001f, 110.294f)
                curveTo(80.027f, 110.294f, 63.867f, 98.827f, 63.867f, 84.694f)
                curveTo(63.867f, 81.227f, 64.827f, 77.947f, 66.587f, 74.934f)
                curveTo(72.001f, 84.24f, 84.934f, 90.774f, 100.001f, 90.774f)
                curveTo(115.094f, 90.774f, 128.001f, 84.24f, 133.414f, 74.934f)
                curveTo(135.174f, 77.947f, 136.134f, 81.254f, 136.134f, 84.694f)
                close()
            }.nodes,
            name = decodeString(33984),
            fill = SolidColor(Color(0xFFF2EEEB)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1f,
            strokeLineWidth = 0.39f
        )
        // Repeats the main shape's path with a fully transparent fill and a black stroke. It is
        // added after both bands, so this outline is drawn on top of them where they cross the
        // shape's sides.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(124.561f, 155.866f)
                horizontalLineTo(75.441f)
                curveTo(66.641f, 155.866f, 60.054f, 147.76f, 61.894f, 139.12f)
                lineTo(84.614f, 32.453f)
                curveTo(86.161f, 25.2f, 92.561f, 21.253f, 100.001f, 21.253f)
                verticalLineTo(20.906f)
                curveTo(107.414f, 20.906f, 113.841f, 25.2f, 115.387f, 32.453f)
                lineTo(138.107f, 139.12f)
                curveTo(139.921f, 147.733f, 133.361f, 155.866f, 124.561f, 155.866f)
                close()
            }.nodes,
            name = decodeString(33985),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1f,
            strokeLineWidth = 0.39f
        )
        // Outer ellipse built from four curves, centered near (100, 31.117) with half-width 14.8
        // and half-height about 10.77, drawn over the narrow top of the main shape.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(99.999f, 41.89f)
                curveTo(108.173f, 41.89f, 114.799f, 37.067f, 114.799f, 31.117f)
                curveTo(114.799f, 25.167f, 108.173f, 20.344f, 99.999f, 20.344f)
                curveTo(91.825f, 20.344f, 85.199f, 25.167f, 85.199f, 31.117f)
                curveTo(85.199f, 37.067f, 91.825f, 41.89f, 99.999f, 41.89f)
                close()
            }.nodes,
            name = decodeString(33986),
            fill = SolidColor(Color(0xFFFF8066)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1f,
            strokeLineWidth = 0.39f
        )
        // Inner black ellipse with almost the same center, half-width about 8.75 and half-height
        // about 6.35, so a ring of the outer fill stays visible around it.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(100.001f, 37.463f)
                curveTo(104.831f, 37.463f, 108.747f, 34.621f, 108.747f, 31.116f)
                curveTo(108.747f, 27.611f, 104.831f, 24.77f, 100.001f, 24.77f)
                curveTo(95.17f, 24.77f, 91.254f, 27.611f, 91.254f, 31.116f)
                curveTo(91.254f, 34.621f, 95.17f, 37.463f, 100.001f, 37.463f)
                close()
            }.nodes,
            name = decodeString(33987),
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f
        )
        // Open path with no close: a vertical stroke 4.053 units long at x 165.656, beside the
        // base's right point; the transparent fill leaves only the stroke.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(165.656f, 145.145f)
                verticalLineTo(149.198f)
            }.nodes,
            name = decodeString(33988),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1f,
            strokeLineWidth = 0.39f
        )
        // Matching stroke at x 34.348 beside the left point, 149.28 minus 145.227, which is 4.053
        // units long.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(34.348f, 145.227f)
                verticalLineTo(149.28f)
            }.nodes,
            name = decodeString(33989),
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1f,
            strokeLineWidth = 0.39f
        )
    }.build()
}
