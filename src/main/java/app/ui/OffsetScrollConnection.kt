/*
 * Passes vertical nested-scroll deltas to consumeScroll, together with offsetState and
 * collapsingTopHeightState, which it shares with whoever created the connection. Negative deltas
 * are offered before the child scrolls. Positive deltas get only what the child left over.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class OffsetScrollConnection internal constructor(
    internal val offsetState: MutableState<Float>,
    internal val collapsingTopHeightState: MutableState<Float>
) : NestedScrollConnection {

    /**
     * Runs before the child and takes only negative y. It takes nothing once the offset equals
     * minus the collapsing height; for example, at offset -200 with height 200 it returns
     * Offset.Zero.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return when {
            available.y >= 0f -> Offset.Zero
            getOffset(offsetState) == -getCollapsingTopHeight(collapsingTopHeightState) -> Offset.Zero
            else -> consumeScroll(offsetState, collapsingTopHeightState, available.y)
        }
    }

    /**
     * Runs after the child with the leftover delta and takes only positive y. It takes nothing
     * once the offset is back at 0.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return when {
            available.y <= 0f -> Offset.Zero
            getOffset(offsetState) == 0f -> Offset.Zero
            else -> consumeScroll(offsetState, collapsingTopHeightState, available.y)
        }
    }
}
