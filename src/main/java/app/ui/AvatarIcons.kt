/*
 * Builds one avatar drawing as a Compose ImageVector on a 200 by 200 viewport, assembled once from
 * eleven named paths. Each path is built with PathBuilder and passed to addPath as a node list,
 * with its own fill, an optional black stroke and a fill rule. Paths are painted in the order they
 * are added, so later shapes cover earlier ones, and moving an addPath block changes what stays
 * visible. Names come from StringTable.decodeString, with id 22868 for the vector and consecutive
 * ids 22869 to 22879 for the paths.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * The icon is held in a singleton property, so the builder runs once when the object is first
 * accessed and the same ImageVector is returned after that.
 */
object AvatarIcons {
    /**
     * The default size equals the viewport, so one viewport unit maps to 1dp at the default 200dp.
     * At other sizes every coordinate below scales in proportion, including the 0.387601 stroke
     * width.
     */
    val AvatarIcon: ImageVector =
        ImageVector.Builder(
            name = StringTable.decodeString(22868),
            defaultWidth = 200.dp,
            defaultHeight = 200.dp,
            viewportWidth = 200f,
            viewportHeight = 200f
        ).apply {
            // This is the lower plate, an eight-sided rounded outline from y 117.844 to 180.004.
            // It is painted first so the next plate can cover all of it except a bottom strip.
            addPath(
                name = StringTable.decodeString(22869),
                pathData = PathBuilder().apply {
                    moveTo(131.623f, 117.844f)
                    horizontalLineTo(68.369f)
                    curveTo(65.836f, 117.844f, 63.383f, 118.75f, 61.489f, 120.43f)
                    lineTo(37.916f, 141.07f)
                    // Both control points of this curve share x 33.143, so its midpoint lands at
                    // 0.25·37.916 + 0.75·33.143 ≈ 34.34, the plate's leftmost point, at about y
                    // 148.94.
                    curveTo(33.143f, 145.23f, 33.143f, 152.644f, 37.916f, 156.804f)
                    lineTo(61.516f, 177.417f)
                    curveTo(63.409f, 179.07f, 65.863f, 180.004f, 68.396f, 180.004f)
                    horizontalLineTo(131.649f)
                    curveTo(134.183f, 180.004f, 136.636f, 179.097f, 138.529f, 177.417f)
                    lineTo(162.129f, 156.804f)
                    // This right tip peaks the same way, at 0.25·162.129 + 0.75·166.903 ≈ 165.71.
                    curveTo(166.903f, 152.644f, 166.903f, 145.23f, 162.129f, 141.07f)
                    lineTo(138.529f, 120.457f)
                    curveTo(136.583f, 118.777f, 134.156f, 117.844f, 131.623f, 117.844f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.387601f,
                fill = SolidColor(Color(0xFFFF8166)),
                fillAlpha = 1f
            )

            // This is the upper plate: the same outline lifted 3.649 at the top (117.844 to
            // 114.195) and 3.675 at the bottom (180.004 to 176.329), with a darker fill. Painted
            // over the lower plate, it leaves a lighter strip about 3.7 units tall visible beneath
            // it.
            addPath(
                name = StringTable.decodeString(22870),
                pathData = PathBuilder().apply {
                    moveTo(131.624f, 114.195f)
                    horizontalLineTo(68.37f)
                    curveTo(65.837f, 114.195f, 63.384f, 115.102f, 61.491f, 116.782f)
                    lineTo(37.89f, 137.395f)
                    // The midpoint of this tip is at about (34.31, 145.25), roughly 3.7 above the
                    // lower plate's tip.
                    curveTo(33.117f, 141.555f, 33.117f, 148.969f, 37.89f, 153.129f)
                    lineTo(61.491f, 173.742f)
                    curveTo(63.384f, 175.395f, 65.837f, 176.329f, 68.37f, 176.329f)
                    horizontalLineTo(131.624f)
                    curveTo(134.157f, 176.329f, 136.611f, 175.422f, 138.504f, 173.742f)
                    lineTo(162.104f, 153.129f)
                    curveTo(166.877f, 148.969f, 166.877f, 141.555f, 162.104f, 137.395f)
                    lineTo(138.504f, 116.782f)
                    curveTo(136.584f, 115.129f, 134.157f, 114.195f, 131.624f, 114.195f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.387601f,
                fill = SolidColor(Color(0xFFEF4723)),
                fillAlpha = 1f
            )

            // An unstroked black polygon with six straight edges sits on the right of the upper
            // plate. It is added before the body, so the body covers the part that falls inside
            // its outline, such as the vertex (129.598, 134.06).
            addPath(
                name = StringTable.decodeString(22871),
                pathData = PathBuilder().apply {
                    moveTo(135.064f, 151.634f)
                    lineTo(153.598f, 129.98f)
                    lineTo(138.131f, 116.594f)
                    lineTo(135.304f, 115.1f)
                    lineTo(133.038f, 114.434f)
                    lineTo(129.598f, 134.06f)
                    lineTo(135.064f, 151.634f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f
            )

            // This is the body, a tall shape from its apex near y 20.9 down to 155.874, with
            // straight sides that narrow upward. It has fill only; its outline comes from the
            // identical path at 144, which is painted after both bands.
            addPath(
                name = StringTable.decodeString(22872),
                pathData = PathBuilder().apply {
                    moveTo(124.559f, 155.874f)
                    horizontalLineTo(75.439f)
                    curveTo(66.639f, 155.874f, 60.052f, 147.767f, 61.892f, 139.127f)
                    lineTo(84.612f, 32.461f)
                    curveTo(86.159f, 25.207f, 92.559f, 21.261f, 99.999f, 21.261f)
                    // The left half ends at y 21.261 and the right half starts at 20.914, so this
                    // short vertical step of 0.347 at x 99.999 joins them.
                    verticalLineTo(20.914f)
                    curveTo(107.412f, 20.914f, 113.839f, 25.207f, 115.385f, 32.461f)
                    lineTo(138.105f, 139.127f)
                    curveTo(139.919f, 147.741f, 133.359f, 155.874f, 124.559f, 155.874f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFFFF8166)),
                fillAlpha = 1f
            )

            // This is the upper white band. An outer arc runs from the right end down to y 84.301
            // and round to the left end, and an inner arc bottoms out at 64.781, giving a
            // thickness of 19.52 at the centre. At y 58.701 it reaches x 63.865, while the body's
            // left side there is near x 79, so the band extends past the body.
            addPath(
                name = StringTable.decodeString(22873),
                pathData = PathBuilder().apply {
                    moveTo(136.132f, 58.701f)
                    curveTo(136.132f, 72.835f, 119.945f, 84.301f, 99.999f, 84.301f)
                    curveTo(80.025f, 84.301f, 63.865f, 72.835f, 63.865f, 58.701f)
                    curveTo(63.865f, 55.235f, 64.825f, 51.955f, 66.585f, 48.941f)
                    curveTo(71.999f, 58.248f, 84.932f, 64.781f, 99.999f, 64.781f)
                    curveTo(115.092f, 64.781f, 127.999f, 58.248f, 133.412f, 48.941f)
                    curveTo(135.172f, 51.955f, 136.132f, 55.235f, 136.132f, 58.701f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.387601f,
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f
            )

            // This is the same band moved 26 units lower (58.701 to 84.701, 84.301 to 110.301),
            // keeping the 19.52-unit centre thickness.
            addPath(
                name = StringTable.decodeString(22874),
                pathData = PathBuilder().apply {
                    moveTo(136.132f, 84.701f)
                    curveTo(136.132f, 98.835f, 119.945f, 110.301f, 99.999f, 110.301f)
                    curveTo(80.025f, 110.301f, 63.865f, 98.835f, 63.865f, 84.701f)
                    curveTo(63.865f, 81.235f, 64.825f, 77.955f, 66.585f, 74.941f)
                    curveTo(71.999f, 84.248f, 84.932f, 90.781f, 99.999f, 90.781f)
                    curveTo(115.092f, 90.781f, 127.999f, 84.248f, 133.412f, 74.941f)
                    curveTo(135.172f, 77.955f, 136.132f, 81.261f, 136.132f, 84.701f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.387601f,
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1f
            )

            // These nodes repeat the body's, with a black stroke and a fully transparent fill
            // (alpha byte 00), so only the outline shows, drawn above the bands.
            addPath(
                name = StringTable.decodeString(22875),
                pathData = PathBuilder().apply {
                    moveTo(124.559f, 155.874f)
                    horizontalLineTo(75.439f)
                    curveTo(66.639f, 155.874f, 60.052f, 147.767f, 61.892f, 139.127f)
                    lineTo(84.612f, 32.461f)
                    curveTo(86.159f, 25.207f, 92.559f, 21.261f, 99.999f, 21.261f)
                    verticalLineTo(20.914f)
                    curveTo(107.412f, 20.914f, 113.839f, 25.207f, 115.385f, 32.461f)
                    lineTo(138.105f, 139.127f)
                    curveTo(139.919f, 147.741f, 133.359f, 155.874f, 124.559f, 155.874f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.387601f,
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f
            )

            // This ellipse is drawn with four cubic curves around (99.999, 31.125), with a
            // half-width of 14.8 (114.799 − 99.999) and a half-height of 10.773. Its top at 20.352
            // is above the body apex at 20.914, so it covers the tip.
            addPath(
                name = StringTable.decodeString(22876),
                pathData = PathBuilder().apply {
                    moveTo(99.999f, 41.898f)
                    curveTo(108.173f, 41.898f, 114.799f, 37.075f, 114.799f, 31.125f)
                    curveTo(114.799f, 25.175f, 108.173f, 20.352f, 99.999f, 20.352f)
                    curveTo(91.825f, 20.352f, 85.199f, 25.175f, 85.199f, 31.125f)
                    curveTo(85.199f, 37.075f, 91.825f, 41.898f, 99.999f, 41.898f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.387601f,
                fill = SolidColor(Color(0xFFFF8166)),
                fillAlpha = 1f
            )

            // A smaller black ellipse is centred 0.001 higher, with half-axes of 8.746 and 6.347.
            // This leaves a ring 6.054 wide at the sides and 4.426 at top and bottom, and it is
            // added after the larger ellipse so it stays on top.
            addPath(
                name = StringTable.decodeString(22877),
                pathData = PathBuilder().apply {
                    moveTo(99.999f, 37.471f)
                    curveTo(104.829f, 37.471f, 108.745f, 34.629f, 108.745f, 31.124f)
                    curveTo(108.745f, 27.619f, 104.829f, 24.777f, 99.999f, 24.777f)
                    curveTo(95.168f, 24.777f, 91.252f, 27.619f, 91.252f, 31.124f)
                    curveTo(91.252f, 34.629f, 95.168f, 37.471f, 99.999f, 37.471f)
                    close()
                }.nodes,
                pathFillType = PathFillType.NonZero,
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f
            )

            // Open stroke-only segment, no close()
            addPath(
                name = StringTable.decodeString(22878),
                pathData = PathBuilder().apply {
                    // This 4.054-long stroke on the right side spans from about the upper plate's
                    // tip height down past the lower plate's tip (≈165.71, 148.94), drawing the
                    // edge that joins the two plates.
                    moveTo(165.652f, 145.152f)
                    verticalLineTo(149.206f)
                }.nodes,
                pathFillType = PathFillType.NonZero,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.387601f,
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f
            )

            addPath(
                name = StringTable.decodeString(22879),
                pathData = PathBuilder().apply {
                    // This is the left counterpart, also 4.054 long, joining the upper tip near
                    // (34.31, 145.25) to the lower tip near (34.34, 148.94).
                    moveTo(34.344f, 145.234f)
                    verticalLineTo(149.288f)
                }.nodes,
                pathFillType = PathFillType.NonZero,
                stroke = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 0.387601f,
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f
            )
        }.build()
}
