/*
 * Renders a showcase list section of stock items from a StakingMarker state: ShowcasesSection
 * turns the state into loading and error flags, a content list and a row count, then draws that
 * many ShowcaseItem rows inside ShowcaseSection. ShowcaseItem shows skeleton placeholders while
 * loading, a retry row on error and symbol, name, trend and price otherwise. Clicks go to
 * onItemClick with symbol and currency, or to onRetry when in error. An empty content list shows
 * ShowcaseTitle's empty message, and ShowcasePreview feeds two sample items through the section.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

private const val reservedFirst = 0
private const val reservedSecond = 0
private const val reservedThird = 0
private const val reservedFourth = 0
private const val reservedFifth = 0
private const val reservedSixth = 0
private const val reservedSeventh = 0
private const val reservedEighth = 0
private const val reservedNinth = 0

/**
 * A single default StockItem that stands in for real data during loading and error; because it
 * holds one element, first() on it cannot fail.
 */
private val placeholderContents = listOf(StockItem())

@Composable
fun ShowcasesSection(
    modifier: Modifier = Modifier,
    uiState: StakingMarker = ShowcaseContent(),
    onItemClick: (String, String) -> Unit = { _, _ -> },
    onRetry: (StringKey) -> Unit = { },
    showcaseShowAllAssets: (StringKey) -> Unit = { },
    showFilterBottomSheet: () -> Unit = { },
    imageLoader: AssetImageLoader? = null,
    cryptoShowcasesFilterSelected: TitleOption = TitleOption.empty
) {
    // EmptyLambda draws nothing at all, not even the section header, so the when branch for it
    // further down is never reached.
    if (uiState == EmptyLambda) return

    // These remembered values are only starting points; the when below overwrites all four on
    // every composition, so what is drawn always follows the current uiState.
    var loading = remember { true }
    var error = remember { false }
    var contentList = remember { getPlaceholderContents() }
    var contentListCount = remember { 4 }

    // Example: ShowcaseContent with 3 items gives 3 real rows; ShowcaseError gives one retry row;
    // ShowcaseLoading gives 4 skeleton rows built from the single placeholder item.
    when (uiState) {
        is ShowcaseContent -> {
            loading = false
            error = false
            contentList = uiState.contentList
            contentListCount = contentList.size
        }
        ShowcaseError -> {
            loading = false
            error = true
            contentList = placeholderContents
            contentListCount = 1
        }
        ShowcaseLoading -> {
            loading = true
            error = false
            contentList = placeholderContents
            contentListCount = 4
        }
        EmptyLambda -> {}
    }

    ShowcaseSection(
        modifier = modifier,
        antTitle = stringResource(AppStrings2.showcasesTitle),
        title = stringResource(AppStrings2.showcasesSubtitle),
        subTitle = stringResource(AppStrings2.showcasesButton),
        showcaseShowAllAssets = {
            showcaseShowAllAssets(StringKey.CRYPTO)
        },
        showFilterBottomSheet = showFilterBottomSheet,
        showcasesFilterSelected = cryptoShowcasesFilterSelected
    ) {
        // Rows are stacked with the theme's list spacing between them.
        Column(verticalArrangement = Arrangement.spacedBy(AppThemeTokens.dimensions().listSpacing())) {
            // Only a ShowcaseContent with an empty contentList gets here, since the loading and
            // error lists both hold one placeholder; it shows the empty message in place of rows.
            if (contentList.isEmpty()) {
                ShowcaseTitle()
                return@Column
            }

            // While loading or on error, the first placeholder item is repeated
            repeat(contentListCount) { index ->
                ShowcaseItem(
                    modifier = Modifier.fillMaxWidth(),
                    content = if (loading || error) contentList.first() else contentList[index],
                    loading = loading,
                    onItemClick = onItemClick,
                    onRetry = {
                        onRetry(StringKey.CRYPTO)
                    },
                    imageLoader = imageLoader,
                    error = error,
                )
            }
        }
    }
}

/**
 * Draws one clickable showcase row in one of three modes chosen by the flags: error shows a retry
 * row, loading wraps each field in a skeleton, and otherwise the real icon, name, trend and price
 * are shown.
 */
@Composable
fun ShowcaseItem(
    modifier: Modifier = Modifier,
    content: StockItem = StockItem(),
    loading: Boolean = false,
    error: Boolean = false,
    onItemClick: (String, String) -> Unit = { _, _ -> },
    onRetry: () -> Unit = { },
    imageLoader: AssetImageLoader? = null
) {
    ClickableContainer(
        modifier = modifier,
        onClick = {
            if (!loading) {
                if (error) onRetry()
                else onItemClick(content.symbol, content.currency)
            }
        }
    ) {
        // The error row skips the whole layout below, so no skeletons or item fields are drawn in
        // that mode.
        if (error) {
            IconTitleRow(modifier = Modifier.fillMaxWidth())
            return@ClickableContainer
        }

        Column(verticalArrangement = Arrangement.spacedBy(AppThemeTokens.dimensions().contentSpacing())) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    AppThemeTokens.dimensions().contentSpacing(),
                    Alignment.Start
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each Skeleton has a fixed size, so loading placeholders keep the same layout as
                // the filled row.
                Skeleton(
                    modifier = Modifier.size(24.dp),
                    isLoading = loading,
                    skeletonShape = RoundedCornerTheme,
                ) {
                    SymbolImage(
                        symbol = content.symbol,
                        imageLoader = imageLoader,
                    )
                }
                Skeleton(
                    modifier = Modifier
                        .width(96.dp)
                        .height(16.dp),
                    isLoading = loading,
                    skeletonShape = ButtonStyle,
                ) {
                    Text(
                        text = content.name,
                        color = AppThemeTokens.colors().itemText(),
                        style = AppThemeTokens.typography().itemTitle()
                    )
                }
            }

            // Trend sits at the start and price at the end, with SpaceBetween pushing them apart.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The trend icon and percentage share one 48 by 12 dp skeleton, so both are
                    // hidden together while loading.
                    Skeleton(
                        modifier = Modifier
                            .width(48.dp)
                            .height(12.dp),
                        isLoading = loading,
                        skeletonShape = ButtonStyle,
                    ) {
                        // Icon and color come from the item itself, so the arrow and the
                        // percentage text always match in tint.
                        Icon(
                            painter = content.trendIcon(),
                            contentDescription = null,
                            tint = content.trendColor()
                        )
                        Text(
                            text = content.variationPercentual,
                            color = content.trendColor(),
                            style = AppThemeTokens.typography().itemBody()
                        )
                    }
                }

                Skeleton(
                    modifier = Modifier
                        .width(84.dp)
                        .height(16.dp),
                    isLoading = loading,
                    skeletonShape = ButtonStyle,
                ) {
                    Text(
                        text = content.price,
                        color = AppThemeTokens.colors().itemText(),
                        style = AppThemeTokens.typography().itemBody()
                    )
                }
            }
        }
    }
}

/**
 * Shows the empty-list message in the same clickable container style as the item rows; its click
 * handler does nothing.
 */
@Composable
fun ShowcaseTitle(modifier: Modifier = Modifier) {
    ClickableContainer(
        modifier = modifier,
        onClick = { }
    ) {
        // The caller's modifier is applied to both the container and this Row.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(
                AppThemeTokens.dimensions().contentSpacing(),
                Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(AppStrings2.showcasesEmpty),
                color = AppThemeTokens.colors().emptyStateText(),
            )
        }
    }
}

/**
 * Builds a two-item ShowcaseContent and renders the section with it inside the app theme.
 */
@Composable
fun ShowcasePreview() {
    val previewData = ShowcaseContent(
        contentList = listOf(
            StockItem(
                symbol = HiddenStrings.decodeString(46388),
                currency = HiddenStrings.decodeString(46389),
                name = HiddenStrings.decodeString(46390),
                price = HiddenStrings.decodeString(46391),
                variationPercentual = HiddenStrings.decodeString(46393),
                variationRaw = 0.25f
            ),
            StockItem(
                symbol = HiddenStrings.decodeString(46394),
                currency = HiddenStrings.decodeString(46395),
                name = HiddenStrings.decodeString(46396),
                price = HiddenStrings.decodeString(46397),
                variationPercentual = HiddenStrings.decodeString(46399),
                variationRaw = 0.25f
            )
        )
    )

    // Alternative states, not used by the preview
    val previewState = ShowcaseLoading
    val errorPreviewState = ShowcaseError

    // Holding the state in mutableStateOf means assigning another marker here would make the
    // section recompose with it.
    var uiState by remember {
        mutableStateOf<StakingMarker>(previewData)
    }

    // The section is wrapped in AppTheme so that the AppThemeTokens lookups inside it have a theme
    // to read from.
    AppTheme(appThemeConfig(false)) {
        ShowcasesSection(
            modifier = Modifier.fillMaxWidth(),
            uiState = uiState
        )
    }
}

/**
 * Returns the shared placeholder list itself rather than a new one; ShowcasesSection uses it as
 * the initial content before the state is applied.
 */
fun getPlaceholderContents(): List<StockItem> {
    return placeholderContents
}
