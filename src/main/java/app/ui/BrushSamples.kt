/*
 * Draws shimmering loading placeholders with Compose. BrushContainer runs an endless animation and
 * hands each frame's moving gradient to its content lambda, which paints a placeholder shape with
 * it. previewContent wraps one such placeholder. scrollColumnContent lays out one fixed
 * placeholder, a spacer, and then a scrolling column of four gradient bars. Every BrushContainer
 * call starts its own transition rather than sharing one.
 */
package app.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The loading skeleton of the portfolio: the top bar and the scrolling body of a Scaffold. */
object BrushSamples {
    /**
     * The getter returns the singleton object itself and holds no state of its own.
     */
    val instance: BrushSamples get() = this

    /**
     * The lambda is stored once on the object, so every read of this property returns the same
     * lambda.
     */
    val previewContent: @Composable () -> Unit = {
            BrushContainer { b ->
                LoadingDots(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(14.dp),
                    brush = b
                )
            }
    }

    // The padding given to this content goes on the Column below. This keeps the body starting
    // under the top bar instead of drawing beneath it.
    val scrollColumnContent: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // small brush samples
            BrushContainer { b ->
                LoadingPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp),
                    brush = b
                )
            }
            // The spacer sets both width and height, which separates the fixed placeholder above
            // from the scrolling list below.
            Spacer(Modifier.size(AppTheme.dimens.spacing))
            // inset/scroll samples
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only this inner Column scrolls, so the placeholder above it stays in place.
                // fillMaxSize comes before verticalScroll, so the column takes the parent's
                // bounded height and its content scrolls inside that height.
                BrushContainer { b ->
                    GradientBar(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        brush = b
                    )
                }
                // The four bars are identical, and each sits in its own BrushContainer with its
                // own animation.
                BrushContainer { b ->
                    GradientBar(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        brush = b
                    )
                }
                BrushContainer { b ->
                    GradientBar(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        brush = b
                    )
                }
                BrushContainer { b ->
                    GradientBar(
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        brush = b
                    )
                }
            }
        }
    }
}

/** Hands [content] a gradient brush that sweeps back and forth, for shimmering placeholders. */
@Composable
fun BrushContainer(content: @Composable (Brush) -> Unit) {
    // The offset goes from 0 to 1000 in 1000 ms and then reverses, which is about one pixel per
    // millisecond. Reading it through the delegate makes BrushContainer recompose on each frame.
    val offset by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1000), RepeatMode.Reverse)
    )
    // The gradient spans a horizontal window 500 px wide that ends at the offset. At offset 0 it
    // spans -500 to 0, and at 1000 it spans 500 to 1000. The faint middle stop sits at offset -
    // 250, and the 0.6 alpha edges clamp outward.
    val brush = Brush.linearGradient(
        colors = listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f)),
        start = Offset(offset - 500f, 0f),
        end = Offset(offset, 0f)
    )
    // A new brush is built on each recomposition, so the content redraws with the shifted gradient
    // on every frame.
    content(brush)
}
