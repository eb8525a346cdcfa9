/*
 * Builds the home screen as one vertically scrolling lazy list of sections in a fixed order: a top
 * spacer, the patrimony summary, the shortcut row, an ad unit, four showcase sections and a bottom
 * spacer. Screen state comes in only through parameters, and user actions go out only through the
 * callback parameters, so the screen keeps no state of its own. Every parameter has a default, so
 * a caller can set only what it needs. One imageLoader is shared by the ad unit and all showcase
 * sections.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Horizontal content padding applies to every row, and spacedBy puts itemSpacing between
 * neighbouring items, so each spacer adds to that gap rather than replacing it.
 */
@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    trackEvent: (event: String, parameters: Map<String, Any>) -> Unit = { _, _ -> },
    patrimonyUiState: PatrimonyUiState = AlertPriceState(),
    toggleBalanceVisibility: (visibility: BalanceVisibility) -> Unit = {},
    retryPatrimonySectionFetch: () -> Unit = {},
    atmShortcutItemContentList: List<ActionCard> = emptyList(),
    shortcutAction: (String, String) -> Unit = { _: String, _: String -> },
    onRetryShowcases: (StringKey) -> Unit = {},
    showcaseItemAction: (String, String, String) -> Unit = { _, _, _ -> },
    showcaseShowAllAssets: (StringKey) -> Unit = {},
    showFilterBottomSheet: () -> Unit = {},
    imageLoader: AssetImageLoader? = null,
    cryptoShowcasesUiState: StakingMarker = ShowcaseContent(),
    cryptoBasketShowcasesUiState: DetailItem = ContentList(),
    stakingShowcasesUiState: Marker6 = StakingShowcaseItems(),
    fixedIncomeUiState: ScreenMarker = WalletContentList(),
    showcasesEnabled: List<StringKey> = emptyList(),
    homeLoggedOffersAdUnit: AdUnitUiState = ModelListState(),
    adUnitAction: (String) -> Unit = {},
    navigateToPatrimony: () -> Unit = {},
    cryptoShowcasesFilterSelected: TitleOption = TitleOption.empty,
) = LazyColumn(
    modifier = modifier.padding(horizontal = DesignSystem.dimensions.contentPadding),
    verticalArrangement = Arrangement.spacedBy(DesignSystem.dimensions.itemSpacing, Alignment.Top)
) {
    // The gap before the patrimony section is the large spacer's height plus one itemSpacing.
    item {
        ComposableSamples2.spacerLarge(this)
    }
    // A click on the section goes to navigateToPatrimony, while the visibility toggle and retry
    // callbacks pass through unchanged.
    item {
        PatrimonySection(
            modifier = Modifier.fillMaxWidth(),
            patrimonyUiState = patrimonyUiState,
            onClick = navigateToPatrimony,
            trackEvent = trackEvent,
            toggleBalanceVisibility = toggleBalanceVisibility,
            retryPatrimonySectionFetch = retryPatrimonySectionFetch
        )
    }
    item {
        ShortcutRow(
            atmShortcutItemContentList = atmShortcutItemContentList,
            shortcutAction = shortcutAction
        )
    }
    // In the tracked event, trackingValue is the only map value taken from the click; the event
    // name and the other four entries are fixed.
    item {
        AdUnitList(
            adUnit2UiState = homeLoggedOffersAdUnit,
            imageLoader = imageLoader,
            onClick = { adUnit, trackingValue ->
                // The click is tracked before it is handed on to adUnitAction.
                trackEvent(
                    HiddenStrings.decodeString(30404), mapOf(
                        HiddenStrings.decodeString(30395) to HiddenStrings.decodeString(30396),
                        HiddenStrings.decodeString(30397) to HiddenStrings.decodeString(30398),
                        HiddenStrings.decodeString(30399) to trackingValue,
                        HiddenStrings.decodeString(30400) to HiddenStrings.decodeString(30401),
                        HiddenStrings.decodeString(30402) to HiddenStrings.decodeString(30403)
                    )
                )
                adUnitAction(adUnit)
            }
        )
    }
    // Each showcase section turns its two-argument item click into a three-argument
    // showcaseItemAction call, adding its own StringKey value as the third argument.
    item {
        ShowcasesSection(
            modifier = Modifier.fillMaxWidth(),
            uiState = cryptoShowcasesUiState,
            onItemClick = { dtoId, campaignId ->
                showcaseItemAction(dtoId, campaignId, StringKey.CRYPTO.value)
            },
            onRetry = onRetryShowcases,
            showcaseShowAllAssets = showcaseShowAllAssets,
            showFilterBottomSheet = showFilterBottomSheet,
            imageLoader = imageLoader,
            cryptoShowcasesFilterSelected = cryptoShowcasesFilterSelected,
        )
    }
    // This section also tags its clicks with StringKey.CRYPTO, so showcaseItemAction cannot tell
    // them apart from clicks in the section above by that argument. The same filter selection
    // drives both sections.
    item {
        CryptoShowcases(
            modifier = Modifier.fillMaxWidth(),
            uiState = cryptoBasketShowcasesUiState,
            onItemClick = { dtoId, campaignId ->
                showcaseItemAction(dtoId, campaignId, StringKey.CRYPTO.value)
            },
            onRetry = onRetryShowcases,
            showcaseShowAllAssets = showcaseShowAllAssets,
            imageLoader = imageLoader,
            cryptoShowcasesFilterSelected = cryptoShowcasesFilterSelected
        )
    }
    // Clicks are tagged STAKING. This section gets neither showcaseShowAllAssets nor a filter
    // selection.
    item {
        GalleryContent(
            modifier = Modifier.fillMaxWidth(),
            uiState = stakingShowcasesUiState,
            onItemClick = { dtoId, campaignId ->
                showcaseItemAction(dtoId, campaignId, StringKey.STAKING.value)
            },
            onRetry = onRetryShowcases,
            imageLoader = imageLoader
        )
    }
    // Clicks are tagged FIXED_INCOME. Like the other showcase sections, it shares
    // onRetryShowcases.
    item {
        AssetListContent(
            modifier = Modifier.fillMaxWidth(),
            uiState = fixedIncomeUiState,
            onItemClick = { dtoId, campaignId ->
                showcaseItemAction(dtoId, campaignId, StringKey.FIXED_INCOME.value)
            },
            onRetry = onRetryShowcases,
            showcaseShowAllAssets = showcaseShowAllAssets,
            imageLoader = imageLoader
        )
    }
    // The medium spacer keeps the last section off the bottom edge of the list.
    item {
        ComposableSamples2.spacerMedium(this)
    }
}

/**
 * The preview renders the screen only from its default states and no-op callbacks.
 */
@Composable
private fun HomeScreenPreview() {
    AppTheme(themeConfig(false)) {
        HomeScreen(
        )
    }
}
