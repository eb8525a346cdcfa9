/*
 * Shows a titled showcase section whose grid of item cards follows a UI state: loaded items,
 * loading placeholders or a retry card. GalleryContent turns the state into remembered flags, a
 * list, a cell count and a column count, then builds one ItemCard per grid index. ItemCard sends a
 * click to retry on error, to the item callback with symbol and currency on content, and ignores
 * it while loading. GalleryPreview feeds a two-item state through the app theme, and defaultItems
 * supplies the placeholder entry.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun GalleryContent(
    modifier: Modifier = Modifier,
    uiState: Marker6 = StakingShowcaseItems(),
    onItemClick: (String, String) -> Unit = { _, _ -> },
    onRetry: (StringKey) -> Unit = {},
    imageLoader: AssetImageLoader? = null,
) {
    // Returning before any remember call means nothing is composed and no state is created for
    // UiStateNone.
    if (uiState == UiStateNone) return

    // These values survive recomposition, but the when below reassigns them on every composition,
    // so they follow the current uiState.
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf(false) }
    var contentList by remember { mutableStateOf(defaultItems) }
    var contentListCount by remember { mutableIntStateOf(2) }
    var gridCells by remember { mutableIntStateOf(2) }

    // For three loaded items the grid gets 2 columns and 3 cells; EmptyContent gives 2 placeholder
    // cells in 2 columns; GalleryLoadFailed gives a single cell in a single column.
    when (uiState) {
        UiStateNone -> {}
        is StakingShowcaseItems -> {
            loading = false
            error = false
            contentList = uiState.items
            // Tying the count to the list size keeps contentList[index] in range for every cell.
            contentListCount = contentList.size
            gridCells = 2
        }
        EmptyContent -> {
            loading = true
            error = false
            contentList = defaultItems
            // Two cells exceed defaultItems' single entry, which works because loading cells read
            // defaultItems.first() rather than indexing the list.
            contentListCount = 2
            gridCells = 2
        }
        GalleryLoadFailed -> {
            loading = false
            error = true
            contentList = defaultItems
            // One cell in one column leaves room for just the retry card.
            contentListCount = 1
            gridCells = 1
        }
    }

    ShowcaseSection(
        modifier = modifier,
        antTitle = stringResource(AppStrings2.e),
        title = stringResource(AppStrings2.j),
        subTitle = stringResource(AppStrings2.p),
    ) {
        GridLayout2.Grid(
            columns = gridCells,
            itemCount = contentListCount,
            padding = AppThemeTokens.balancedPaddings.gridPadding().calculateTopPadding(),
        ) { index ->
            // Placeholder item while loading or after an error
            val item = if (loading || error)
                // Any placeholder item works here, since loading and error cards show skeletons or
                // the retry row instead of item text.
                defaultItems.first()
            else
                contentList[index]

            // Keyed on onRetry, so the lambda is rebuilt only when that callback changes; it
            // always retries with StringKey.STAKING.
            val onRetryAction = remember(onRetry) {
                { onRetry(StringKey.STAKING) }
            }
            ItemCard(
                content = item,
                loading = loading,
                error = error,
                onItemClick = onItemClick,
                onRetry = onRetryAction,
                imageLoader = imageLoader,
            )
        }
    }
}

@Composable
fun ItemCard(
    modifier: Modifier = Modifier,
    content: AssetItem = AssetItem(),
    loading: Boolean = false,
    error: Boolean = false,
    onItemClick: (String, String) -> Unit = { _, _ -> },
    onRetry: () -> Unit = {},
    imageLoader: AssetImageLoader? = null,
) {
    // Clicks do nothing while loading, call onRetry on error, and otherwise pass the item's symbol
    // and currency.
    ClickableContainer(
        modifier = modifier,
        onClick = {
            if (!loading) {
                if (error) onRetry()
                else onItemClick(content.symbol, content.currency)
            }
        },
    ) {
        if (error) {
            // In the error state the symbol and name row is replaced entirely by IconTitleRow.
            IconTitleRow()
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppThemeTokens.balancedPaddings.smallPadding()),
                horizontalAlignment = Alignment.Start,
            ) {
                // Symbol row
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(AppThemeTokens.balancedPaddings.smallPadding(), Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Both Skeleton calls get the same loading flag, so the 24 dp icon and the 96
                    // by 16 dp name switch between placeholder and content together.
                    Skeleton(
                        modifier = Modifier.size(24.dp),
                        isLoading = loading,
                        skeletonShape = RoundedCornerTheme,
                        content = {
                            SymbolImage(
                                symbol = content.symbol,
                                imageLoader = imageLoader,
                            )
                        },
                    )
                    Skeleton(
                        modifier = Modifier
                            .width(96.dp)
                            .height(16.dp),
                        isLoading = loading,
                        skeletonShape = ButtonStyle,
                        content = {
                            Text(
                                text = content.name,
                                color = AppThemeTokens.withOpacity.secondaryText(),
                                style = AppThemeTokens.medium.captionStyle(),
                            )
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun GalleryPreview() {
    // Preview data holds two items, so the loaded grid shows two cells in two columns.
    val preview = StakingShowcaseItems(listOf(
        AssetItem(
            name = StringTable.decodeString(0x708A),
            symbol = StringTable.decodeString(0x708B),
            currency = StringTable.decodeString(0x708C),
            profitability = StringTable.decodeString(0x708D),
        ),
        AssetItem(
            name = StringTable.decodeString(0x708E),
            symbol = StringTable.decodeString(0x708F),
            currency = StringTable.decodeString(0x7090),
            profitability = StringTable.decodeString(0x7091),
        ),
    ))
    val loadingState = EmptyContent
    val errorState = GalleryLoadFailed
    // The state starts as the loaded preview, so the preview renders the content branch.
    var uiState by remember { mutableStateOf<Marker6>(preview) }

    // paletteFor is called with false to choose the palette the preview is drawn with.
    AppTheme(
        palette = paletteFor(false),
    ) {
        GalleryContent(Modifier.fillMaxWidth(), uiState)
    }
}

// String table setup for this file; runs before the other top-level values
private val initCheck = StringTable.load(object {}.javaClass.enclosingClass, 0x0223)

/**
 * A single default AssetItem acts as the placeholder entry and as the list kept during loading and
 * error states.
 */
private val defaultItems: List<AssetItem> = listOf(AssetItem())
