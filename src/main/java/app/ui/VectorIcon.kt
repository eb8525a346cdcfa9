/*
 * Builds one 200 by 200 Jetpack Compose vector image out of fourteen paths and keeps it in a
 * single shared property. Each path is added to one ImageVector.Builder in turn, so later paths
 * paint over earlier ones wherever they overlap. The finished builder is turned into the image
 * once. Path names are fetched from StringPool by numeric id while the property is built, so those
 * lookups run when the object is first used. Many shapes share corners to within a few hundredths
 * of a unit, so moving a corner in one path usually means moving the matching corners in its
 * neighbours.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * As a Kotlin object, its property initializer runs once, on first use of the object, so every
 * reader of icon gets the same ImageVector instance.
 */
object VectorIcon {
    /**
     * The run block is evaluated a single time during that initialization, and its last
     * expression, builder.build(), becomes the stored value.
     */
    val icon: ImageVector = run {
            // Viewport and default size are both 200, so at default size one viewport unit is one
            // dp. Drawn at 48 dp, every coordinate and the 0.39 stroke width scale by 48/200 =
            // 0.24, which gives a stroke of about 0.094 dp.
            val builder =
                ImageVector.Builder(
                    name = StringPool.get(15499),
                    defaultWidth = 200.0.dp,
                    defaultHeight = 200.0.dp,
                    viewportWidth = 200f,
                    viewportHeight = 200f,
                )
            // apply runs the path calls with the builder as receiver and returns the builder.
            // Paths are drawn in exactly the order they are added here.
            builder.apply {
                // Closed polygon near the right edge, spanning x from about 139.5 to 186.7, with a
                // black 0.39-unit outline. Because the join is round, the miter limit of 4 set on
                // this path and on the other outlined paths has no effect.
                path(
                    name = StringPool.get(15500),
                    fill = SolidColor(Color(0xFFCEE2F4)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(186.663f, 114.080f)
                    lineTo(169.916f, 136.693f)
                    lineTo(167.196f, 126.933f)
                    lineTo(141.170f, 134.186f)
                    lineTo(139.543f, 128.346f)
                    lineTo(165.516f, 118.480f)
                    // curveTo draws a cubic Bézier: two control points, then the end point
                    // (166.316, 116.160).
                    curveTo(166.690f, 118.160f, 165.810f, 117.280f, 166.316f, 116.160f)
                    lineTo(167.223f, 114.800f)
                    // (169.196, 106.906) nearly coincides with (169.223, 106.904) in the path with
                    // id 15504 and with (169.169, 106.934) in the path with id 15507, so the three
                    // shapes meet here.
                    lineTo(169.196f, 106.906f)
                    // Returning to the start point before close() makes the closing segment zero
                    // length.
                    lineTo(186.663f, 114.080f)
                    close()
                }
                // Fill only: no stroke brush is given and the width is 0. The contour is never
                // closed, but the fill still covers the area as if a segment ran from the last
                // point (66.343, 78.054) back to the first.
                path(
                    name = StringPool.get(15501),
                    fill = SolidColor(Color(0xFFFF8066)),
                    strokeLineWidth = 0f,
                    fillAlpha = 1f,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(40.530f, 85.894f)
                    lineTo(39.090f, 87.521f)
                    curveTo(38.157f, 88.561f, 37.837f, 90.001f, 38.210f, 91.361f)
                    lineTo(40.183f, 98.428f)
                    lineTo(17.943f, 104.641f)
                    lineTo(13.330f, 88.134f)
                    lineTo(44.503f, 79.441f)
                    lineTo(41.223f, 67.734f)
                    // (66.343, 78.054) matches, within 0.03 units, a corner in each of the paths
                    // with ids 15504 and 15509.
                    lineTo(66.343f, 78.054f)
                }
                // Repeats the previous path's points exactly, with a fill whose alpha byte is
                // 0x00, so it paints nothing inside and only adds the black outline. Because the
                // contour stays open, the outline has no segment from (66.343, 78.054) back to
                // (40.530, 85.894).
                path(
                    name = StringPool.get(15502),
                    fill = SolidColor(Color(0x00000000)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(40.530f, 85.894f)
                    lineTo(39.090f, 87.521f)
                    curveTo(38.157f, 88.561f, 37.837f, 90.001f, 38.210f, 91.361f)
                    lineTo(40.183f, 98.428f)
                    lineTo(17.943f, 104.641f)
                    lineTo(13.330f, 88.134f)
                    lineTo(44.503f, 79.441f)
                    lineTo(41.223f, 67.734f)
                    lineTo(66.343f, 78.054f)
                }
                // Large closed shape reaching from x 40.156 to 168.556. It is drawn before the
                // path with id 15504, which covers much of it.
                path(
                    name = StringPool.get(15503),
                    fill = SolidColor(Color(0xFFFDE065)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(138.716f, 125.468f)
                    lineTo(139.516f, 128.348f)
                    lineTo(60.796f, 150.295f)
                    // Rounds the corner between the long lower edge ending at (60.796, 150.295)
                    // and the left edge running toward (40.156, 98.375).
                    curveTo(57.650f, 151.175f, 54.370f, 149.335f, 53.490f, 146.188f)
                    lineTo(40.156f, 98.375f)
                    lineTo(42.610f, 97.682f)
                    lineTo(47.730f, 88.828f)
                    lineTo(168.556f, 116.348f)
                    lineTo(138.716f, 125.468f)
                    close()
                }
                // Largest shape, spanning roughly x 42.6 to 169.2 and y 54.6 to 147.2. Most of the
                // smaller paths drawn after it reuse its corners and sit on top of it.
                path(
                    name = StringPool.get(15504),
                    fill = SolidColor(Color(0xFFFF8066)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(163.357f, 113.171f)
                    lineTo(137.330f, 120.424f)
                    lineTo(138.743f, 125.464f)
                    lineTo(60.797f, 147.224f)
                    curveTo(58.583f, 147.838f, 56.290f, 146.558f, 55.650f, 144.318f)
                    lineTo(54.237f, 139.278f)
                    lineTo(51.410f, 129.144f)
                    lineTo(42.637f, 97.678f)
                    lineTo(49.090f, 95.864f)
                    lineTo(52.343f, 107.544f)
                    lineTo(72.397f, 80.531f)
                    // (66.343, 78.051) to (108.530, 66.291) to (137.863, 58.104) forms the top
                    // edge. The last two points reappear in the black path with id 15510.
                    lineTo(66.343f, 78.051f)
                    lineTo(108.530f, 66.291f)
                    lineTo(137.863f, 58.104f)
                    lineTo(150.290f, 54.638f)
                    // Rounds the top right corner. The curve at (58.583, 147.838) rounds the
                    // opposite lower left corner the same way.
                    curveTo(152.503f, 54.024f, 154.797f, 55.304f, 155.437f, 57.544f)
                    lineTo(169.223f, 106.904f)
                    lineTo(160.663f, 103.384f)
                    lineTo(163.357f, 113.171f)
                    close()
                }
                // Small closed sliver between (138.717, 125.491) and (170.877, 113.598). Its lower
                // edge ends at (139.517, 128.371), next to the first path's corner at (139.543,
                // 128.346).
                path(
                    name = StringPool.get(15505),
                    fill = SolidColor(Color(0xFF8AE5B4)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(170.877f, 113.598f)
                    lineTo(170.450f, 117.224f)
                    curveTo(170.263f, 118.798f, 169.143f, 120.104f, 167.623f, 120.531f)
                    lineTo(139.517f, 128.371f)
                    lineTo(138.717f, 125.491f)
                    lineTo(170.877f, 113.598f)
                    close()
                }
                // Closed shape of six straight edges joined by six cubic curves, so every corner
                // is rounded. Its points span about x 80.4 to 130.6 and y 75.9 to 125.9, centring
                // near (105.5, 100.9).
                path(
                    name = StringPool.get(15506),
                    fill = SolidColor(Color(0xFFEF6548)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(94.876f, 79.094f)
                    curveTo(97.063f, 76.854f, 100.289f, 75.947f, 103.329f, 76.747f)
                    lineTo(119.116f, 80.800f)
                    curveTo(122.156f, 81.574f, 124.529f, 83.921f, 125.383f, 86.934f)
                    lineTo(129.756f, 102.641f)
                    curveTo(130.609f, 105.654f, 129.756f, 108.907f, 127.569f, 111.121f)
                    lineTo(116.156f, 122.774f)
                    curveTo(113.969f, 125.014f, 110.743f, 125.921f, 107.703f, 125.121f)
                    lineTo(91.943f, 121.067f)
                    curveTo(88.903f, 120.294f, 86.529f, 117.947f, 85.676f, 114.934f)
                    lineTo(81.303f, 99.227f)
                    curveTo(80.449f, 96.214f, 81.303f, 92.961f, 83.489f, 90.747f)
                    lineTo(94.876f, 79.094f)
                    close()
                }
                // Drawn over part of the shape with id 15504. Its corners (137.303, 120.427),
                // (163.329, 113.174) and (160.609, 103.414) retrace that shape's (137.330,
                // 120.424), (163.357, 113.171) and (160.663, 103.384).
                path(
                    name = StringPool.get(15507),
                    fill = SolidColor(Color(0xFF8AE5B4)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(168.076f, 117.281f)
                    lineTo(138.716f, 125.467f)
                    lineTo(137.303f, 120.427f)
                    lineTo(163.329f, 113.174f)
                    lineTo(160.609f, 103.414f)
                    lineTo(169.169f, 106.934f)
                    lineTo(170.743f, 112.561f)
                    // Rounds the last corner and ends exactly at the start point, so close() adds
                    // no visible segment.
                    curveTo(171.329f, 114.587f, 170.129f, 116.721f, 168.076f, 117.281f)
                    close()
                }
                // Small closed patch beside the strip drawn by ids 15501 and 15502. It shares
                // (38.210, 91.361) with that strip and comes within about 0.66 units of (40.530,
                // 85.894) at (40.983, 85.414).
                path(
                    name = StringPool.get(15508),
                    fill = SolidColor(Color(0xFFFF8066)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(42.637f, 97.707f)
                    lineTo(40.183f, 98.401f)
                    lineTo(38.210f, 91.361f)
                    curveTo(37.837f, 90.001f, 38.183f, 88.561f, 39.117f, 87.494f)
                    lineTo(40.983f, 85.414f)
                    lineTo(42.637f, 97.707f)
                    close()
                }
                // Its corners (72.397, 80.532), (52.343, 107.598) and (49.090, 95.918) lie within
                // 0.06 units of corners of the path with id 15504, so it lies over that region of
                // the larger shape.
                path(
                    name = StringPool.get(15509),
                    fill = SolidColor(Color(0xFFEF6548)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(72.397f, 80.532f)
                    lineTo(52.343f, 107.598f)
                    lineTo(49.090f, 95.918f)
                    lineTo(42.637f, 97.731f)
                    lineTo(40.023f, 88.425f)
                    curveTo(39.597f, 86.878f, 40.504f, 85.305f, 42.023f, 84.852f)
                    lineTo(66.343f, 78.078f)
                    lineTo(72.397f, 80.532f)
                    close()
                }
                // Black fill-only shape drawn just before the one with id 15511, so that one
                // covers it where they overlap. Most of its corners are that shape's corners
                // shifted by about (-1.65, +4.95); for example, (133.942, 72.585) becomes
                // (132.291, 77.546).
                path(
                    name = StringPool.get(15510),
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0f,
                    fillAlpha = 1f,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(144.638f, 60.879f)
                    lineTo(132.291f, 77.546f)
                    lineTo(130.291f, 70.345f)
                    lineTo(111.145f, 75.679f)
                    // The edge from (108.531, 66.292) to (137.838, 58.105) lies on the top edge of
                    // the path with id 15504 rather than following the shape drawn next.
                    lineTo(108.531f, 66.292f)
                    lineTo(137.838f, 58.105f)
                    lineTo(144.638f, 60.879f)
                    close()
                }
                // Seven-corner closed shape drawn over the black one before it.
                path(
                    name = StringPool.get(15511),
                    fill = SolidColor(Color(0xFFFDE065)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(133.942f, 72.585f)
                    lineTo(131.942f, 65.411f)
                    lineTo(112.795f, 70.745f)
                    lineTo(109.969f, 60.611f)
                    lineTo(129.115f, 55.278f)
                    lineTo(127.115f, 48.078f)
                    lineTo(146.262f, 55.945f)
                    lineTo(133.942f, 72.585f)
                    close()
                }
                // Same pairing as above: a black fill-only shape under the next path, offset from
                // it by about (-0.5, +5.47); for example, (74.584, 122.824) becomes (74.079,
                // 128.290).
                path(
                    name = StringPool.get(15512),
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0f,
                    fillAlpha = 1f,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(74.079f, 128.290f)
                    lineTo(61.759f, 144.930f)
                    lineTo(59.759f, 137.756f)
                    // (54.239, 139.303) and (51.412, 129.170) lie within 0.03 units of corners of
                    // the path with id 15504, where this shape meets it.
                    lineTo(54.239f, 139.303f)
                    lineTo(51.412f, 129.170f)
                    lineTo(56.932f, 127.623f)
                    lineTo(63.999f, 124.156f)
                    lineTo(74.079f, 128.290f)
                    close()
                }
                // Last path added, so it paints over every earlier path where they overlap.
                path(
                    name = StringPool.get(15513),
                    fill = SolidColor(Color(0xFF99FFAF)),
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.39f,
                    fillAlpha = 1f,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    moveTo(62.264f, 139.464f)
                    lineTo(60.237f, 132.291f)
                    lineTo(41.090f, 137.624f)
                    lineTo(38.264f, 127.518f)
                    lineTo(57.437f, 122.158f)
                    lineTo(55.410f, 114.984f)
                    lineTo(74.584f, 122.824f)
                    lineTo(62.264f, 139.464f)
                    close()
                }
            }
            // build() turns the collected paths into the ImageVector that becomes the value of
            // icon.
            builder.build()
        }
}
