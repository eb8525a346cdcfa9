/*
 * Supplies float sizes for Compose. The start size comes from the current user's textSpacing, and
 * the end size is a fixed 32.dp.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SpacingTokens : SizeProvider {
    @Composable
    override fun startSize(): Float = LocalAccessors.currentUser().textSpacing.value
    @Composable
    override fun endSize() = 32.dp.value

    /**
     * Only SpacingTokens compares equal.
     */
    override fun equals(other: Any?): Boolean = (other is SpacingTokens)

    override fun hashCode(): Int = -1564256350

    override fun toString() = decodeString(54744)
}
