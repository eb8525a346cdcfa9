/*
 * Holds two composable lambdas. Each renders a FilterButton with filter options on, a click
 * handler that does nothing and the plain Modifier. They differ only in the text they decode from
 * StringTable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletons5 {
    val previewFirst: @Composable () -> Unit = {
        FilterButton(
            modifier = Modifier,
            text = StringTable.decodeString(33202),
            hasFilterOptions = true,
            onFilterClick = { }
        )
    }
    val previewSecond: @Composable () -> Unit = {
        FilterButton(
            modifier = Modifier,
            text = StringTable.decodeString(8607),
            hasFilterOptions = true,
            onFilterClick = { }
        )
    }
}
