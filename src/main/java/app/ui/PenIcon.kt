/*
 * Builds one vector drawing from fourteen paths in a 200 by 200 coordinate space and exposes it as
 * a single ImageVector. Paths are painted in the order the apply block adds them, so each later
 * path covers whatever earlier paths it overlaps, and several shapes rely on being partly hidden.
 * The vector and every path take their names from HiddenStrings.decodeString with consecutive ids.
 * Neighbouring pieces repeat nearly identical vertex coordinates so their edges meet, which means
 * moving a vertex in one path usually needs the matching vertex moved in its neighbours.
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
 * Kotlin initializes the object, and so builds icon, once on first access; every caller then gets
 * the same ImageVector instance.
 */
object PenIcon {
    /**
     * Viewport and default size are both 200, so one path unit equals one dp at default size;
     * drawn at 48.dp everything scales by 0.24, turning the 0.387601 stroke width into about
     * 0.093.
     */
    val icon: ImageVector = ImageVector.Builder(
        name = HiddenStrings.decodeString(9717),
        defaultWidth = 200.dp,
        defaultHeight = 200.dp,
        viewportWidth = 200f,
        viewportHeight = 200f
    ).apply {
        // Drawn first, so any later path that overlaps it paints on top; its point at x 186.669 is
        // the rightmost in the drawing.
        path(
            name = HiddenStrings.decodeString(9718),
            fill = SolidColor(Color(4291748596)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(186.669f, 114.08f)
            lineTo(169.922f, 136.693f)
            lineTo(167.202f, 126.933f)
            lineTo(141.176f, 134.186f)
            lineTo(139.549f, 128.346f)
            lineTo(165.522f, 118.48f)
            curveTo(166.695f, 118.16f, 165.815f, 117.28f, 166.322f, 116.16f)
            lineTo(167.229f, 114.8f)
            lineTo(169.202f, 106.906f)
            lineTo(186.669f, 114.08f)
            // The previous lineTo already ends at the starting point, so close() adds no extra
            // visible edge.
            close()
        }
        // Fill only, with no stroke and no close(); filling still treats the outline as closed
        // back to 40.536, 85.894, while the next path strokes the same points.
        path(
            name = HiddenStrings.decodeString(9719),
            fill = SolidColor(Color(4294934886)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(40.536f, 85.894f)
            lineTo(39.096f, 87.521f)
            curveTo(38.163f, 88.561f, 37.843f, 90.001f, 38.216f, 91.361f)
            lineTo(40.189f, 98.428f)
            lineTo(17.949f, 104.641f)
            lineTo(13.336f, 88.134f)
            lineTo(44.509f, 79.441f)
            lineTo(41.229f, 67.734f)
            lineTo(66.349f, 78.054f)
        }
        // Repeats the previous path's nine commands point for point but with the shared stroke;
        // since neither calls close(), the stroke stops at 66.349, 78.054 and the edge back to the
        // start stays undrawn.
        path(
            name = HiddenStrings.decodeString(9720),
            fill = SolidColor(Color(0)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(40.536f, 85.894f)
            lineTo(39.096f, 87.521f)
            curveTo(38.163f, 88.561f, 37.843f, 90.001f, 38.216f, 91.361f)
            lineTo(40.189f, 98.428f)
            lineTo(17.949f, 104.641f)
            lineTo(13.336f, 88.134f)
            lineTo(44.509f, 79.441f)
            lineTo(41.229f, 67.734f)
            lineTo(66.349f, 78.054f)
        }
        // Mostly covered by the next path: this lower edge ends at 60.804, 150.295 while the next
        // one ends at 60.803, 147.224, so a strip about 3 units deep stays visible below it.
        path(
            name = HiddenStrings.decodeString(9721),
            fill = SolidColor(Color(4294824997)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(138.724f, 125.468f)
            lineTo(139.524f, 128.348f)
            lineTo(60.804f, 150.295f)
            curveTo(57.657f, 151.175f, 54.377f, 149.335f, 53.497f, 146.188f)
            lineTo(40.164f, 98.375f)
            lineTo(42.617f, 97.682f)
            lineTo(47.737f, 88.828f)
            lineTo(168.564f, 116.348f)
            lineTo(138.724f, 125.468f)
            close()
        }
        // Vertices match neighbouring pieces to within about 0.06 units, e.g. 160.669, 103.384
        // against 160.615, 103.414 in the path starting at 168.082, 117.281; editing one point
        // without its partner opens a seam.
        path(
            name = HiddenStrings.decodeString(9722),
            fill = SolidColor(Color(4294934886)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(163.363f, 113.171f)
            lineTo(137.336f, 120.424f)
            lineTo(138.749f, 125.464f)
            lineTo(60.803f, 147.224f)
            curveTo(58.589f, 147.838f, 56.296f, 146.558f, 55.656f, 144.318f)
            lineTo(54.243f, 139.278f)
            lineTo(51.416f, 129.144f)
            lineTo(42.643f, 97.678f)
            lineTo(49.096f, 95.864f)
            lineTo(52.349f, 107.544f)
            // This diagonal from 52.349, 107.544 to 72.403, 80.531 is drawn again, in the opposite
            // direction, by the later path starting at 72.403, 80.532.
            lineTo(72.403f, 80.531f)
            lineTo(66.349f, 78.051f)
            lineTo(108.536f, 66.291f)
            lineTo(137.869f, 58.104f)
            lineTo(150.296f, 54.638f)
            curveTo(152.509f, 54.024f, 154.803f, 55.304f, 155.443f, 57.544f)
            lineTo(169.229f, 106.904f)
            lineTo(160.669f, 103.384f)
            lineTo(163.363f, 113.171f)
            close()
        }
        // Shares its fill value with the path starting at 168.082, 117.281, which is drawn
        // afterwards and overlaps it near 138.72, 125.47, so the overlap shows no change of fill.
        path(
            name = HiddenStrings.decodeString(9723),
            fill = SolidColor(Color(4284731798)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(170.883f, 113.598f)
            lineTo(170.456f, 117.224f)
            curveTo(170.269f, 118.798f, 169.149f, 120.104f, 167.629f, 120.531f)
            lineTo(139.523f, 128.371f)
            lineTo(138.723f, 125.491f)
            lineTo(170.883f, 113.598f)
            close()
        }
        // Six straight sides joined by six cubic corners; each curveTo's control points sit near
        // the corner it replaces, so each rounded corner spans about 9 units.
        path(
            name = HiddenStrings.decodeString(9724),
            fill = SolidColor(Color(4293871395)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(94.884f, 79.094f)
            curveTo(97.071f, 76.854f, 100.297f, 75.947f, 103.337f, 76.747f)
            lineTo(119.124f, 80.8f)
            curveTo(122.164f, 81.574f, 124.537f, 83.921f, 125.39f, 86.934f)
            lineTo(129.764f, 102.641f)
            curveTo(130.617f, 105.654f, 129.764f, 108.907f, 127.577f, 111.121f)
            lineTo(116.164f, 122.774f)
            curveTo(113.977f, 125.014f, 110.75f, 125.921f, 107.71f, 125.121f)
            lineTo(91.951f, 121.067f)
            curveTo(88.91f, 120.294f, 86.537f, 117.947f, 85.684f, 114.934f)
            lineTo(81.311f, 99.227f)
            curveTo(80.457f, 96.214f, 81.311f, 92.961f, 83.497f, 90.747f)
            lineTo(94.884f, 79.094f)
            close()
        }
        // Its first four vertices repeat corner points of the large outline within about 0.06
        // units, so its stroke lies on that outline's edge; the final curveTo returns to 168.082,
        // 117.281 before close().
        path(
            name = HiddenStrings.decodeString(9725),
            fill = SolidColor(Color(4284731798)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(168.082f, 117.281f)
            lineTo(138.722f, 125.467f)
            lineTo(137.309f, 120.427f)
            lineTo(163.335f, 113.174f)
            lineTo(160.615f, 103.414f)
            lineTo(169.175f, 106.934f)
            lineTo(170.749f, 112.561f)
            curveTo(171.335f, 114.587f, 170.135f, 116.721f, 168.082f, 117.281f)
            close()
        }
        // A closed wedge reusing the open outline's point 38.216, 91.361 and control point 37.843,
        // 90.001, closing against the large outline at 42.643, 97.707.
        path(
            name = HiddenStrings.decodeString(9726),
            fill = SolidColor(Color(4294934886)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(42.643f, 97.707f)
            lineTo(40.189f, 98.401f)
            lineTo(38.216f, 91.361f)
            curveTo(37.843f, 90.001f, 38.189f, 88.561f, 39.123f, 87.494f)
            lineTo(40.989f, 85.414f)
            lineTo(42.643f, 97.707f)
            close()
        }
        // Shares its fill value with the rounded six-sided outline; being drawn after the large
        // outline, its stroke lies on top of their shared diagonal.
        path(
            name = HiddenStrings.decodeString(9727),
            fill = SolidColor(Color(4293871395)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(72.403f, 80.532f)
            lineTo(52.349f, 107.598f)
            lineTo(49.096f, 95.918f)
            lineTo(42.643f, 97.731f)
            lineTo(40.029f, 88.425f)
            curveTo(39.603f, 86.878f, 40.509f, 85.305f, 42.029f, 84.852f)
            lineTo(66.349f, 78.078f)
            lineTo(72.403f, 80.532f)
            close()
        }
        // Unstroked, and filled with the same value as the shared stroke. Several points are the
        // next path's points shifted by about -1.655, +4.934 (131.95, 65.411 becomes 130.295,
        // 70.345), so once the next path paints over it only the offset sliver shows.
        path(
            name = HiddenStrings.decodeString(9728),
            fill = SolidColor(Color(4278190080)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(144.642f, 60.879f)
            lineTo(132.295f, 77.546f)
            lineTo(130.295f, 70.345f)
            lineTo(111.148f, 75.679f)
            lineTo(108.535f, 66.292f)
            lineTo(137.842f, 58.105f)
            lineTo(144.642f, 60.879f)
            close()
        }
        path(
            name = HiddenStrings.decodeString(9729),
            fill = SolidColor(Color(4294824997)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(133.95f, 72.585f)
            lineTo(131.95f, 65.411f)
            lineTo(112.803f, 70.745f)
            lineTo(109.977f, 60.611f)
            lineTo(129.123f, 55.278f)
            lineTo(127.123f, 48.078f)
            lineTo(146.27f, 55.945f)
            lineTo(133.95f, 72.585f)
            close()
        }
        // Unstroked like the shape before the previous stroked piece: its tip points are the next
        // path's points moved by about -0.5, +5.47 (74.59, 122.824 becomes 74.083, 128.29), and
        // its tail stops at 54.243, 139.303 and 51.416, 129.17, beside the large outline's
        // vertices.
        path(
            name = HiddenStrings.decodeString(9730),
            fill = SolidColor(Color(4278190080)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(74.083f, 128.29f)
            lineTo(61.763f, 144.93f)
            lineTo(59.763f, 137.756f)
            lineTo(54.243f, 139.303f)
            lineTo(51.416f, 129.17f)
            lineTo(56.936f, 127.623f)
            lineTo(64.003f, 124.156f)
            lineTo(74.083f, 128.29f)
            close()
        }
        // Drawn last, so nothing covers it; its fill value appears in no other path.
        path(
            name = HiddenStrings.decodeString(9731),
            fill = SolidColor(Color(4285462412)),
            stroke = SolidColor(Color(4278190080)),
            strokeLineWidth = 0.387601f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(62.27f, 139.464f)
            lineTo(60.243f, 132.291f)
            lineTo(41.096f, 137.624f)
            lineTo(38.27f, 127.518f)
            lineTo(57.443f, 122.158f)
            lineTo(55.416f, 114.984f)
            lineTo(74.59f, 122.824f)
            lineTo(62.27f, 139.464f)
            close()
        }
    }.build()
}
