/*
 * Lays out a header above body content and slides both upward as nested scrolling happens inside,
 * collapsing the header by at most its own measured height. The header height is written to state
 * from onSizeChanged, and an offset state is kept within [-height, 0] by consumeScroll. Both
 * states go to the OffsetScrollConnection installed on the outer box. The offsets use the lambda
 * form, so state is read during placement rather than composition.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

@Composable
fun CollapsingTopBar(
    collapsingTop: @Composable BoxScope.() -> Unit,
    bodyContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts at zero, so until the header is measured the clamp range is [0, 0] and nothing
    // collapses.
    val collapsingTopHeight: MutableState<Float> = remember { mutableStateOf(0f) }
    val offset: MutableState<Float> = remember { mutableStateOf(0f) }

    // Remembered so the connection keeps pointing at the same two state objects across
    // recompositions.
    val connection = remember { OffsetScrollConnection(offset, collapsingTopHeight) }

    Box(modifier = modifier.fillMaxSize().nestedScroll(connection)) {
        Box(
            modifier =
            Modifier
                .onSizeChanged { size -> setCollapsingTopHeight(collapsingTopHeight, size.height.toFloat()) }
                .offset {
                    IntOffset(
                        x = 0,
                        y = getOffset(offset).roundToInt()
                    )
                }
        ) {
            collapsingTop()
        }
        Box(
            modifier = Modifier
                .offset {
                    // The body sits just below the moving header: with height 200 and offset -80,
                    // the header is drawn at y -80 and the body at y 120.
                    IntOffset(
                        x = 0,
                        y = (getCollapsingTopHeight(collapsingTopHeight) + getOffset(offset)).roundToInt()
                    )
                }
        ) {
            bodyContent()
        }
    }
}

// Shifts the offset by delta, kept within [-header height, 0], and returns the part of the scroll that was consumed.
@Suppress("NOTHING_TO_INLINE")
internal inline fun consumeScroll(
    thisOffset: MutableState<Float>,
    collapsingTopHeight: MutableState<Float>,
    delta: Float
) = Offset(
    0f,
    getFloatValue(thisOffset).let {
        // With offset -50, height 200 and delta -200, the sum -250 is clamped to -200.
        val newOffset = (it + delta).coerceIn(-getFloat(collapsingTopHeight), 0f)
        setFloatValue(thisOffset, newOffset)
        // That example returns -150, the part actually used; the remaining -50 is left for other
        // scroll consumers.
        newOffset - it
    }
)

@Suppress("NOTHING_TO_INLINE")
private inline fun setCollapsingTopHeight(
    collapsingTopHeight: MutableState<Float>,
    height: Float
) = setFloat(collapsingTopHeight, height)

@Suppress("NOTHING_TO_INLINE")
internal inline fun getCollapsingTopHeight(
    collapsingTopHeight: MutableState<Float>
): Float = getFloat(collapsingTopHeight)

@Suppress("NOTHING_TO_INLINE")
internal inline fun getOffset(
    offset: MutableState<Float>
): Float = getFloatValue(offset)

/**
 * These helpers only read or write state.value; the header height uses getFloat/setFloat and the
 * offset uses getFloatValue/setFloatValue.
 */
private fun setFloat(state: MutableState<Float>, value: Float) {
    state.value = value
}

private fun getFloat(state: MutableState<Float>): Float = state.value

private fun setFloatValue(state: MutableState<Float>, value: Float) {
    state.value = value
}

private fun getFloatValue(state: MutableState<Float>): Float = state.value
