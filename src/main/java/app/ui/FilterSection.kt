/*
 * Draws a filter bar in Compose. While isLoading is true it shows three placeholder skeletons;
 * otherwise isDigitalAccountActive picks one of two layouts. The plain layout is a single filter
 * button, with a close icon once that button has been tapped, and it reports the first list item
 * through onSmartFilterClick whenever the list changes. The other layout shows a scrolling row of
 * smart filter chips until a selection exists, then the selected chip with a close icon and, when
 * filterOptionActive is on, a second overlapping chip. Selection state is remembered inside
 * FilterBar, while the button label lives in the caller's filterOptionsName, which the clear
 * actions reset.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * Callers own filterOptionsName and learn of user actions through the four callbacks.
 * onFilterClick gets whatever string FilterButton hands to its click lambda, and onClearAllFilter
 * runs only after the local state has been reset.
 */
@Composable
fun FilterBar(
    isLoading: Boolean,
    filterItemList: List<LabeledFilter>,
    currentSelectedItem: String = StringTable.decodeString(47125),
    onFilterClick: (String) -> Unit,
    onSmartFilterClick: (LabeledFilter) -> Unit,
    filterOptionsName: MutableState<String>,
    isDigitalAccountActive: Boolean = false,
    onClearAllFilter: () -> Unit
) {
    // Loading takes priority, and none of the state below exists while isLoading is true, so it
    // starts over from currentSelectedItem each time loading ends.
    if (isLoading) {
        SkeletonRow()
    } else {
        // remember has no key, so a later change to currentSelectedItem is ignored until this
        // branch leaves and re-enters composition. These three states sit above the
        // isDigitalAccountActive branch, so they survive a switch between the two layouts.
        val isItemSelected = remember { mutableStateOf(currentSelectedItem) }
        val filterOptionActive = remember { mutableStateOf(false) }
        // The first tap on the filter button sets this to true and the close icon sets it back to
        // false; it decides whether the close icon shows in the plain layout.
        val isSingleFilterSelected = remember { mutableStateOf(false) }
        // The resolved label is captured here so the clear handlers can put filterOptionsName back
        // to it.
        val filterAction = stringResource(StringResources.filterLabel)

        if (!isDigitalAccountActive) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isSingleFilterSelected.value) {
                    Icon(
                        painter = painterResource(DrawableResources.close),
                        contentDescription = stringResource(StringResources.clear),
                        tint = LocalAccessors.colors().iconTint,
                        modifier = Modifier.size(LocalAccessors.dimens().iconSize).clickable {
                            // Local state is reset before the caller is told, so onClearAllFilter
                            // already sees the restored label. isItemSelected is not displayed in
                            // this layout, but it keeps this value if the account later switches
                            // to the other layout.
                            isSingleFilterSelected.value = false
                            filterOptionsName.value = filterAction
                            isItemSelected.value = StringTable.decodeString(8677)
                            onClearAllFilter()
                        }
                    )
                }
                // A tap marks a single filter as selected, which brings in the close icon on the
                // next recomposition, and then forwards the string to the caller.
                FilterButton(
                    Modifier,
                    text = filterOptionsName.value,
                    hasFilterOptions = true,
                    onFilterClick = { isSingleFilterSelected.value = true; onFilterClick(it) },
                    backgroundColor = LocalAccessors.colors().chipContainer
                )
            }
            // This runs when this branch enters the composition or filterItemList changes, and
            // passes the first item. An empty list passes nothing.
            LaunchedEffect(filterItemList) {
                filterItemList.firstOrNull()?.let { onSmartFilterClick(it) }
            }
        } else {
            // An empty selection shows the chip list, and any other value shows the selected chip
            // instead. SmartFilters17ItemContent receives isItemSelected and can move it between
            // these states, while this function writes it only in its clear handler.
            if (isItemSelected.value.isEmpty()) {
                LazyRow(Modifier.wrapContentWidth()) {
                    // Items are addressed by index, so each chip reads filterItemList at its own
                    // position; an empty list gives an empty row.
                    items(filterItemList.size) { index ->
                        SmartFilters17ItemContent(filterItemList, isItemSelected, onSmartFilterClick, filterOptionActive)(this, index)
                    }
                }
            } else {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(DrawableResources.close),
                        contentDescription = stringResource(StringResources.clear),
                        tint = LocalAccessors.colors().iconTint,
                        modifier = Modifier.size(LocalAccessors.dimens().iconSize).clickable {
                            // This clear resets the selection and the label but leaves
                            // filterOptionActive as it was, then calls onClearAllFilter.
                            isItemSelected.value = StringTable.decodeString(37167); filterOptionsName.value = filterAction
                            onClearAllFilter()
                        }
                    )
                    // Negative spacing makes the two chips overlap
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(-LocalAccessors.dimens().chipOverlap, Alignment.Start),
                        verticalAlignment = Alignment.Top
                    ) {
                        // zIndex 2 draws the selected chip above the second chip wherever the
                        // negative spacing makes them overlap.
                        Box(Modifier.zIndex(2f), contentAlignment = Alignment.TopStart) {
                            // This chip shows the selection text, ignores taps and uses the same
                            // horizontal padding on both sides.
                            FilterButton(
                                Modifier,
                                isItemSelected.value,
                                hasFilterOptions = false,
                                onFilterClick = {},
                                contentPadding = PaddingValues(start = LocalAccessors.dimens().chipHorizontalPadding, top = LocalAccessors.dimens().chipVerticalPadding, end = LocalAccessors.dimens().chipHorizontalPadding, bottom = LocalAccessors.dimens().chipVerticalPadding)
                            )
                        }
                        // This function never sets filterOptionActive. Only SmartFilters17ItemContent
                        // receives it, so the second chip appears only if that code turns it on.
                        if (filterOptionActive.value) {
                            Box(Modifier, contentAlignment = Alignment.TopStart) {
                                // Its start padding is iconSize rather than chipHorizontalPadding,
                                // on the side that lies under the first chip. Taps go straight to
                                // onFilterClick without touching local state.
                                FilterButton(
                                    Modifier,
                                    filterOptionsName.value,
                                    hasFilterOptions = true,
                                    onFilterClick = { onFilterClick(it) },
                                    backgroundColor = LocalAccessors.colors().chipContainer,
                                    contentPadding = PaddingValues(start = LocalAccessors.dimens().iconSize, top = LocalAccessors.dimens().chipVerticalPadding, end = LocalAccessors.dimens().chipHorizontalPadding, bottom = LocalAccessors.dimens().chipVerticalPadding)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Placeholder shown while loading: two wide blocks and one narrow block, all 32 dp tall, in a
 * single row.
 */
@Composable
private fun SkeletonRow() {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Skeleton(Modifier.size(117.dp, 32.dp), true, RoundedCornerTheme)
        Skeleton(Modifier.size(117.dp, 32.dp), true, RoundedCornerTheme)
        Skeleton(Modifier.size(67.dp, 32.dp), true, RoundedCornerTheme)
    }
}

@Composable
fun PreviewFilterBarIdle() {
    // The label state is held here because FilterBar expects its caller to own filterOptionsName.
    val name = remember { mutableStateOf(StringTable.decodeString(47102)) }
    AppTheme(PaletteLocals.paletteFor(isDark = false)) {
        // Neither currentSelectedItem nor isDigitalAccountActive is passed, so the defaults apply
        // and the plain single-button layout is drawn. The no-op onSmartFilterClick still receives
        // the first item from the LaunchedEffect.
        FilterBar(
            isLoading = false,
            filterItemList = listOf(
                LabeledFilter(StringTable.decodeString(11288), true, StringTable.decodeString(11289)),
                LabeledFilter(StringTable.decodeString(11288), false, StringTable.decodeString(11289)),
                LabeledFilter(StringTable.decodeString(11288), false, StringTable.decodeString(11289))
            ),
            onFilterClick = {},
            onSmartFilterClick = {},
            filterOptionsName = name,
            onClearAllFilter = {}
        )
    }
}

@Composable
fun PreviewFilterBarIdleDark() {
    val name = remember { mutableStateOf(StringTable.decodeString(47106)) }
    AppTheme(PaletteLocals.paletteFor(isDark = true)) {
        // Same inputs as the light idle preview, drawn with the dark palette and other sample
        // labels.
        FilterBar(
            isLoading = false,
            filterItemList = listOf(
                LabeledFilter(StringTable.decodeString(26728), true, StringTable.decodeString(26729)),
                LabeledFilter(StringTable.decodeString(26730), false, StringTable.decodeString(26729)),
                LabeledFilter(StringTable.decodeString(26731), false, StringTable.decodeString(26729))
            ),
            onFilterClick = {},
            onSmartFilterClick = {},
            filterOptionsName = name,
            onClearAllFilter = {}
        )
    }
}

@Composable
private fun PreviewFilterBarSelected() {
    val name = remember { mutableStateOf(StringTable.decodeString(47109)) }
    AppTheme(PaletteLocals.paletteFor(isDark = false)) {
        val items = listOf(LabeledFilter(StringTable.decodeString(18494), true, StringTable.decodeString(18495)), LabeledFilter(StringTable.decodeString(18496), false, StringTable.decodeString(18495)), LabeledFilter(StringTable.decodeString(18497), false, StringTable.decodeString(18495)))
        // currentSelectedItem seeds the remembered selection with the first item's name, but
        // isDigitalAccountActive stays false, so the plain layout is what renders.
        FilterBar(
            isLoading = false,
            filterItemList = items,
            currentSelectedItem = items.first().name,
            onFilterClick = {},
            onSmartFilterClick = {},
            filterOptionsName = name,
            onClearAllFilter = {}
        )
    }
}

@Composable
private fun PreviewFilterBarCompact() {
    val name = remember { mutableStateOf(StringTable.decodeString(47118)) }
    AppTheme(PaletteLocals.paletteFor(isDark = false)) {
        val items = listOf(LabeledFilter(StringTable.decodeString(9287), true, StringTable.decodeString(9288)), LabeledFilter(StringTable.decodeString(9289), false, StringTable.decodeString(9288)), LabeledFilter(StringTable.decodeString(9290), false, StringTable.decodeString(9288)))
        // Same arguments as the selected preview, with other sample labels under the light
        // palette.
        FilterBar(
            isLoading = false,
            filterItemList = items,
            currentSelectedItem = items.first().name,
            onFilterClick = {},
            onSmartFilterClick = {},
            filterOptionsName = name,
            onClearAllFilter = {}
        )
    }
}

@Composable
private fun PreviewFilterBarChips() {
    val name = remember { mutableStateOf(StringTable.decodeString(47112)) }
    AppTheme(PaletteLocals.paletteFor(isDark = true)) {
        val items = listOf(LabeledFilter(StringTable.decodeString(33802), true, StringTable.decodeString(33803)), LabeledFilter(StringTable.decodeString(33804), false, StringTable.decodeString(33803)), LabeledFilter(StringTable.decodeString(33805), false, StringTable.decodeString(33803)))
        // Same arguments as the selected preview, drawn with the dark palette.
        FilterBar(
            isLoading = false,
            filterItemList = items,
            currentSelectedItem = items.first().name,
            onFilterClick = {},
            onSmartFilterClick = {},
            filterOptionsName = name,
            onClearAllFilter = {}
        )
    }
}

@Composable
private fun PreviewFilterBarDark() {
    val name = remember { mutableStateOf(StringTable.decodeString(47115)) }
    AppTheme(PaletteLocals.paletteFor(isDark = true)) {
        val items = listOf(LabeledFilter(StringTable.decodeString(43106), true, StringTable.decodeString(43107)), LabeledFilter(StringTable.decodeString(43108), false, StringTable.decodeString(43107)), LabeledFilter(StringTable.decodeString(43109), false, StringTable.decodeString(43107)))
        // Same arguments again under the dark palette, with its own set of sample labels.
        FilterBar(
            isLoading = false,
            filterItemList = items,
            currentSelectedItem = items.first().name,
            onFilterClick = {},
            onSmartFilterClick = {},
            filterOptionsName = name,
            onClearAllFilter = {}
        )
    }
}
