/*
 * Shows the list entry at an index as transaction detail, and requires that entry to be a
 * PricePoint.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ListItemContent(private val items: List<Any?>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any other item type throws a cast exception.
        transactionDetail(items.get(index) as PricePoint)
    }
}
