/*
 * Shows a shimmering placeholder instead of content while loading. Skeleton clips a Box to the
 * given shape and applies shimmer, which measures its node after layout and animates a diagonal
 * light-gray gradient sized from that measurement.
 */
package app.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

@Composable
fun Skeleton(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    skeletonShape: ShapeProvider,
    content: @Composable () -> Unit = PixComposables.composableLambda
) {
    // While loading, content is not composed at all.
    if (isLoading) {
        Box(
            modifier = modifier
                .clip(skeletonShape.shape())
                .shimmer()
        )
    } else {
        content()
    }
}

fun Modifier.shimmer(): Modifier = composed {
    // Starts at zero, so before the first layout the animation runs from 0 to 0 and the gradient
    // has no length.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition()
    // Sweeps the gradient back and forth across twice the measured width
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000),
            repeatMode = RepeatMode.Reverse
        ),
        label = StringTable.decodeString(38117)
    )

    // The gradient spans one width diagonally. With width 100, height 40 and startOffsetX 50, it
    // runs from (50,0) to (150,40), with a fainter middle stop between two stronger edges.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color.LightGray.copy(alpha = 0.6f),
                Color.LightGray.copy(alpha = 0.2f),
                Color.LightGray.copy(alpha = 0.6f),
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    )
        .onGloballyPositioned {
            // Writing the measured size recomposes, so the animation and gradient pick up the real
            // dimensions.
            size = it.size
        }
}
