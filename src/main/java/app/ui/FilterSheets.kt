/*
 * Builds a modal bottom sheet that lists filter options, highlights the current one and reports
 * taps to the caller. FilterSheet walks the option list and gives each option a FilterItemRow,
 * whose clickable row hosts a FilterItemBody showing the option's text and, for the current
 * option, an icon. No selection is kept here: the caller passes currentFilter in and must pass a
 * new value after a tap for the highlight to move. FilterSheetPreview shows the sheet already
 * fully expanded.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.invoke.MethodHandles

private const val NONE = 0

// Registers this file's class with the string table when the file is loaded.
private val initialized = StringTable.decodeString(MethodHandles.lookup().lookupClass(), 1634)

/**
 * Lays out one clickable row with its children spread to both ends and centred vertically. Caller
 * modifiers come before fillMaxWidth and padding, so a background or border they add covers the
 * padded area, while clickable comes after padding and so only reacts inside it. A tap hands back
 * the row's own filter.
 */
@Composable
private fun FilterItemRow(
    modifier: Modifier = Modifier,
    filter: TitleOption,
    filterItemClick: (TitleOption) -> Unit = {},
    item: @Composable RowScope.() -> Unit,
) {
    // Call order matters here: moving clickable before padding would make the padded margin
    // clickable as well.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(AppThemeTokens.spacing.itemPadding)
            .clickable(onClick = { filterItemClick(filter) }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        item()
    }
}

/**
 * The default list drops TitleOption.empty, which is also the default currentFilter, so with both
 * defaults that option is not offered. Every tap is forwarded as StringKey.CRYPTO together with
 * the tapped option.
 */
@Composable
fun FilterSheet(
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState,
    currentFilter: TitleOption = TitleOption.empty,
    filterList: List<TitleOption> = TitleOption.values - TitleOption.empty,
    filterItemClick: (StringKey, TitleOption) -> Unit = { _, _ -> },
) {
    val title = stringResource(FilterStrings.E)
    TitledBottomSheet(title = title,
        modifier = modifier,
        sheetState = state,
        content = {
            Column(
                modifier = Modifier.padding(AppThemeTokens.spacing.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Rows keep the list's order, and a row counts as selected when its option equals
                // currentFilter.
                filterList.forEach { filter ->
                    if (currentFilter == filter) {
                        // The selected row gets the selected background and a 1 dp border, both
                        // drawn with itemShape.
                        FilterItemRow(
                            modifier = Modifier
                                .background(AppThemeTokens.colors.selectedBackground,
                                    AppThemeTokens.shapes.itemShape)
                                .border(BorderStroke(1.dp, AppThemeTokens.colors.selectedBorder),
                                    AppThemeTokens.shapes.itemShape),
                            filter = filter,
                            filterItemClick = { item ->
                                filterItemClick(StringKey.CRYPTO, item)
                            },
                            item = {
                                FilterItemBody(this, filter, currentFilter)
                            },
                        )

                    } else {
                        // Apart from that modifier, this branch matches the selected one.
                        FilterItemRow(
                            filter = filter,
                            filterItemClick = { item ->
                                filterItemClick(StringKey.CRYPTO, item)
                            },
                            item = {
                                FilterItemBody(this, filter, currentFilter)
                            },
                        )
                    }
                }
            }
        })
}

/**
 * Shows the option's resolved text in the primary colour; an icon is added after it only for the
 * current option.
 */
@Composable
private fun FilterItemBody(scope: RowScope, filter: TitleOption, currentFilter: TitleOption) {
    val text = filter.resolveText()
    Text(text, color = AppThemeTokens.colors.primaryText, style = AppThemeTokens.typography.body)
    // Compared again here because the row composable passes no selection flag down.
    if (currentFilter == filter) {
        val modifier = Modifier
            .background(
                AppThemeTokens.colors.selectedBackground, AppThemeTokens.shapes.roundedShape()
            )
        Icon(
            painterResource(DrawableIds.b),
            contentDescription = null,
            modifier = modifier,
            tint = AppThemeTokens.colors.iconTint
        )
    }
}

/**
 * Starts expanded, and together with skipHalfExpanded the state refuses any move to HalfExpanded,
 * so the sheet can only be expanded or hidden. TitleOption.primary is marked as the current
 * option.
 */
@Composable
fun FilterSheetPreview() {
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    FilterSheet(
        modifier = Modifier.fillMaxSize(),
        state = state,
        currentFilter = TitleOption.primary,
    )
}
