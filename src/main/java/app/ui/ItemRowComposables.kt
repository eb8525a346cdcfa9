/*
 * Lays out trade items in a horizontal lazy row, with each in a column of 85 percent of the row's
 * width. Each item, or null while the list is loading, goes to the caller's content slot.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val spacing = 0.0.dp

@Composable
fun ItemRow(
    items: List<TradeDetails>?,
    content: @Composable (TradeDetails?) -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = AppTheme.dimens.padding),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
    ) {
        // Three placeholder items are shown while the list is not loaded
        items(items?.size ?: 3) { index ->
            val testItem = if (items.isNullOrEmpty()) null
            else items[index]

            // The width is relative to the LazyRow viewport, so with spacing added the next item
            // is partly visible.
            Column(
                modifier = Modifier.fillParentMaxWidth(.85f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each placeholder slot passes null when items is null, while an empty non-null
                // list yields zero slots.
                content(testItem)
            }
        }
    }
}
