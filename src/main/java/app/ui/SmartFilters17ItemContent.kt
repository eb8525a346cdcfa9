/*
 * Draws the filter button for one index of a lazy list, followed by a 4 dp spacer. A click writes
 * the button's text into the shared selection state, passes the item to onSmartFilterClick, and
 * then sets filterOptionActive from that item's hasFilterOption.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SmartFilters17ItemContent(
    private val items: List<LabeledFilter>,
    private val isItemSelected: MutableState<String>,
    private val onSmartFilterClick: (LabeledFilter) -> Unit,
    private val filterOptionActive:MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val data = items[index]
        // The click handler is remembered under the two states, the callback and the item, so it
        // is built again only when one of them changes.
        FilterButton(modifier = Modifier, text = data.name, onFilterClick = remember(isItemSelected, onSmartFilterClick, data, filterOptionActive) {
            { it: String ->
                isItemSelected.value = it
                onSmartFilterClick(data)

                filterOptionActive.value=data.hasFilterOption
            }
        })
        Spacer(Modifier.size(4.dp))
    }
}
