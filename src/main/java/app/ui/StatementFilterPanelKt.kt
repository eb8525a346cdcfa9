/*
 * Draws the statement filter bar from two inputs: the filter-group state and an optional balance
 * state. The error state only calls back to the caller, the loading states show skeleton chips,
 * and a loaded list becomes chips passed to FilterBar. Chip clicks go out through the callbacks.
 * The last smart-filter chip clicked is remembered and later used to pick the group id for the
 * options bottom sheet.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Only a VerticalItemList group state is checked against the balance state, and then only an exact
 * BalanceErrorState, NoneState27 or a ToggleState2 draws or skips anything.
 */
@Composable
fun filterPanel(
    statementFilterGroupsUiState: StatementFilterGroupsUiState,
    balanceState: UiEvent3?=null,
    showFilterOptionsBottomSheet: (String) -> Unit,
    filterErrorAction: () -> Unit,
    onSmartFilterClick: (LabeledFilter) -> Unit,
    filterOptionsName: MutableState<String>,
    onClearFilter: () -> Unit
) {
    // Remembered across recompositions; holds the last chip sent through onSmartFilterClickFn and
    // is read later by filterGroupHandler.
    val filterGroupName = remember { mutableStateOf<LabeledFilter?>(null) }

    // These are plain locals, created again on each recomposition and captured by the click
    // handler, so assigning them never triggers recomposition.
    var filterGroupId: String? = null
    var currentGroupId: FilterSummary? = null
    // filterErrorAction runs inside composition, so it fires again every time the panel recomposes
    // while the state is ErrorValue.
    when(statementFilterGroupsUiState) {
        is ErrorValue -> filterErrorAction()
        is NoneValue3 -> loadingPlaceholder()
        is VerticalItemList ->{
            // An BalanceErrorState balance draws nothing at all.
            if (balanceState == BalanceErrorState) {
            } else if (balanceState == NoneState27) {
                // Show loading placeholder
                loadingPlaceholder()
            } else if(balanceState is ToggleState2) {
                val filterAction = stringResource(StatementStrings.filter_action)
                // Each summary keeps its id, a null name falls back to a string-table entry, and a
                // null hasFiltersOptions becomes false, so a summary with name null and
                // hasFiltersOptions null yields a chip without a filter option.
                val filters =statementFilterGroupsUiState.verticalItemList.map {
                    LabeledFilter(
                        name = it.name ?: StringTable.decodeString(1203),
                        hasFilterOption = it.hasFiltersOptions ?: false,
                        id = it.id,
                    )
                }
                // Finds the group whose name matches the last remembered smart-filter chip, unless
                // that chip's name equals the filter-action text. If a match is found, its id is
                // sent to the bottom sheet; otherwise a string-table fallback id is sent.
                val filterGroupHandler: (String) -> Unit ={ clickedFilterName->
                    if(filterGroupName.value?.name != filterAction){
                        statementFilterGroupsUiState.verticalItemList.firstOrNull{ it.name == filterGroupName.value?.name }
                            ?.let {
                                currentGroupId = it
                                filterGroupId = currentGroupId?.id
                            }

                    }
                   showFilterOptionsBottomSheet(filterGroupId ?: StringTable.decodeString(529) )
                }
                // Keyed on the state holder and the callback, so the lambda keeps its identity
                // across recompositions. It stores the chip before forwarding it, which lets
                // filterGroupHandler see the selection.
                val onSmartFilterClickFn: (LabeledFilter) -> Unit = remember(filterGroupName, onSmartFilterClick) {
                    { filter: LabeledFilter ->
                        filterGroupName.value = filter
                        onSmartFilterClick(filter)
                    }
                }
            // isLoading is fixed at false because the loading states draw the placeholder instead;
            // the active flag comes from ToggleState2.enabled.
            FilterBar(
                    isLoading = false,
                    filterItemList = filters,
                    onFilterClick = filterGroupHandler,
                    onSmartFilterClick = onSmartFilterClickFn,
                filterOptionsName =filterOptionsName,
                    isDigitalAccountActive = balanceState.enabled,
                    onClearAllFilter = onClearFilter
                    )


            }
        }

        }

}

/**
 * Shows three left-aligned skeleton chips, 117, 107 and 67 dp wide and 32 dp high, for both the
 * group-loading and balance-loading states.
 */
@Composable
fun loadingPlaceholder(){
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Skeleton(
            modifier = Modifier
                .size(117.dp, 32.dp),
            isLoading = true,
            skeletonShape = RoundedCornerTheme
        )
        Skeleton(
            modifier = Modifier
                .size(107.dp, 32.dp),
            isLoading = true,
            skeletonShape = RoundedCornerTheme
        )
        Skeleton(
            modifier = Modifier
                .size(67.dp, 32.dp),
            isLoading = true,
            skeletonShape = RoundedCornerTheme
        )
    }
}

/**
 * Preview with two loaded groups, one with filter options and one without, and with balanceState
 * left at its null default.
 */
@Preview
@Composable
fun previewLoadedFilters() {
    filterPanel(
            statementFilterGroupsUiState = VerticalItemList(
                verticalItemList = listOf(
                    FilterSummary(
                        hasFiltersOptions = true,
                        name = StringTable.decodeString(1181),
                        id = StringTable.decodeString(1182)
                    ),
                    FilterSummary(
                        hasFiltersOptions = false,
                        name = StringTable.decodeString(1183),
                        id = StringTable.decodeString(1184)
                    )
                )
            ),
        showFilterOptionsBottomSheet = { },
        filterErrorAction = { },
        onSmartFilterClick = { },
        filterOptionsName = remember { mutableStateOf(StringTable.decodeString(1180)) },
        onClearFilter ={}
        )
}

/**
 * NoneValue3 is checked before any balance state, so this preview reaches the skeleton placeholder
 * with no balance given.
 */
@Preview
@Composable
fun previewLoadingFilters() {
    filterPanel(
            statementFilterGroupsUiState = NoneValue3,
        showFilterOptionsBottomSheet = { },
        filterErrorAction = { },
        onSmartFilterClick = { },
        filterOptionsName = remember { mutableStateOf(StringTable.decodeString(1188)) },
        onClearFilter ={}
    )
}
