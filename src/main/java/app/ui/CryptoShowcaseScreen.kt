/*
 * Renders a showcase of coin items whose layout follows a DetailItem state: a loading skeleton
 * list, the loaded items, a single retry row on error, or nothing at all. CryptoShowcases turns
 * the state into a list, a row count and two flags, then repeats ShowcaseItem inside a
 * ShowcaseSection. ShowcaseItem uses the same flags to choose between the retry row and the
 * skeleton-wrapped details, and to decide what a click does. Every callback passes
 * StringKey.CRYPTO_BASKET. The preview wraps the screen in AppTheme with two sample items.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Single placeholder item shown while loading or after an error
val defaultContents: List<CoinItem> = listOf(CoinItem())

/**
 * Each recomposition recomputes the list, count and flags from uiState; the remembered values only
 * seed the local vars. For example, ContentList with three items gives three rows, each drawn from
 * its own index, and none of them loading or in error.
 */
@Composable
fun CryptoShowcases(
    modifier: Modifier = Modifier,
    uiState: DetailItem = ContentList(),
    onItemClick: (symbol: String, currency: String) -> Unit = { _, _ -> },
    onRetry: (filter: StringKey) -> Unit = {},
    showcaseShowAllAssets: (filter: StringKey) -> Unit = {},
    imageLoader: AssetImageLoader? = null,
    cryptoShowcasesFilterSelected: TitleOption = TitleOption.empty,
) {
    // Sentinel3 returns before ShowcaseSection, so nothing is drawn at all, not even the section
    // title.
    if (uiState == Sentinel3) return
    var loading = remember { true }
    var error = remember { false }
    var contentList = remember { defaultContents }
    var contentListCount = remember { 4 }

    when (uiState) {
        // Loading shows four rows. All of them render the single placeholder item, because the
        // content selection below falls back to contentList.first().
        NoneFilter -> {
            contentList = defaultContents
            contentListCount = 4
            loading = true
            error = false
        }

        is ContentList -> {
            contentList = uiState.contentList
            contentListCount = contentList.size
            loading = false
            error = false
        }

        // Error collapses to one row, and ShowcaseItem draws that row as the retry layout.
        Unset -> {
            contentList = defaultContents
            contentListCount = 1
            loading = false
            error = true
        }

        Sentinel3 -> {}
    }

    // Both the show-all action and retry pass StringKey.CRYPTO_BASKET whatever filter is selected;
    // cryptoShowcasesFilterSelected only reaches ShowcaseSection.
    ShowcaseSection(
        modifier = modifier,
        showcaseShowAllAssets = { showcaseShowAllAssets(StringKey.CRYPTO_BASKET) },
        antTitle = stringResource(R.string.showcasesTitle),
        title = stringResource(R.string.showcasesSubtitle),
        subTitle = stringResource(R.string.showcasesButton),
        showcasesFilterSelected = cryptoShowcasesFilterSelected
        ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser.spacingMedium()),
        ) {
            // Only a ContentList with an empty list can reach this branch, since the loading and
            // error cases both use the one-item placeholder.
            if (contentList.isEmpty()) {
                ShowcaseTitle()
            } else {
                // Indexing contentList[index] is done only when loaded, where the count equals the
                // list size. While loading, indexes 0 to 3 would run past the one-item
                // placeholder, so first() is used.
                repeat(contentListCount) { index ->
                    ShowcaseItem(
                        modifier = Modifier.fillMaxWidth(),
                        content = if (!loading && !error) contentList[index] else contentList.first(),
                        loading = loading,
                        error = error,
                        onItemClick = onItemClick,
                        onRetry = { onRetry(StringKey.CRYPTO_BASKET) },
                        imageLoader = imageLoader,
                    )
                }
            }
        }
    }
}

/**
 * The click goes nowhere while loading. In error it calls onRetry; otherwise it passes the item's
 * symbol and currency to onItemClick. When error is true, IconTitleRow replaces all the detail
 * rows.
 */
@Composable
fun ShowcaseItem(
    modifier: Modifier = Modifier,
    content: CoinItem = CoinItem(),
    loading: Boolean = false,
    error: Boolean = false,
    onItemClick: (symbol: String, currency: String) -> Unit = { _, _ -> },
    onRetry: () -> Unit = {},
    imageLoader: AssetImageLoader? = null,
) {
    ClickableContainer(
        modifier = modifier,
        onClick = { if (!loading) if (error) onRetry() else onItemClick(content.symbol, content.currency) },
    ) {
        if (error) {
            IconTitleRow(modifier = Modifier.fillMaxWidth())
        } else {
            // Each Skeleton below gets a fixed dp size and the same loading flag, so placeholders
            // keep a stable footprint before the data arrives.
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser.spacingSmall()),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser.spacingSmall(), Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 24.dp square holds the symbol image loaded through the optional
                    // imageLoader.
                    Skeleton(
                        modifier = Modifier.size(24.dp),
                        isLoading = loading,
                        skeletonShape = RoundedCornerTheme
                    ) {
                        SymbolImage(
                            symbol = content.symbol,
                            imageLoader = imageLoader,
                        )
                    }
                    Skeleton(
                        modifier = Modifier.width(96.dp)
                            .height(16.dp), isLoading = loading, skeletonShape = ButtonStyle
                    ) {
                        Text(
                            text = content.name,
                            color = LocalAccessors.currentSession.textSecondary(),
                            style = LocalAccessors.currentColors.bodyTextStyle(),
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser.spacingSmall(), Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Skeleton(
                        modifier = Modifier.width(96.dp)
                            .height(16.dp), isLoading = loading, skeletonShape = ButtonStyle
                    ) {

                        // The plural form is picked from content.active converted with toInt(),
                        // and the chosen pattern is then filled with content.active itself.
                        Text(
                            text = String.format(
                                pluralStringResource(R.plurals.activeCount, content.active.toInt()),
                                content.active,
                            ),
                            modifier = Modifier
                                .background(
                                    LocalAccessors.currentSession.surface(),
                                    shape = RoundedCornerShape( LocalAccessors.currentStrings.cornerRadius()), )
                                .padding(
                                    horizontal = LocalAccessors.currentUser.spacingSmall(),
                                    vertical = LocalAccessors.currentUser.paddingSmall(),
                                ),
                            color = LocalAccessors.currentSession.textSecondary(),
                            style = LocalAccessors.currentColors.bodyTextStyle(),
                        )

                    }
                }
                // SpaceBetween pushes the variation group to the start and the price to the end of
                // the row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon and the variation text share one 48 by 12 dp Skeleton, and both
                        // take their tint from content.variationColor().
                        Skeleton(
                            modifier = Modifier.width(48.dp)
                                .height(12.dp), isLoading = loading, skeletonShape = ButtonStyle
                        ) {
                            Icon(
                                painter = content.iconPainter(),
                                contentDescription = null,
                                tint = content.variationColor(),
                            )
                            // The variationFormat pattern receives variationPercentual as is; any
                            // scaling or sign comes from that pattern and that value.
                            Text(
                                text = String.format(stringResource(R.string.variationFormat), content.variationPercentual),
                                color = content.variationColor(),
                                style =  LocalAccessors.currentColors.labelTextStyle(),
                            )
                        }
                    }
                    Skeleton(
                        modifier = Modifier.width(84.dp)
                            .height(16.dp), isLoading = loading, skeletonShape = ButtonStyle
                    ) {
                        Text(
                            text = content.price,
                            color = LocalAccessors.currentSession.textSecondary(),
                            style =  LocalAccessors.currentColors.labelTextStyle(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the showcasesEmpty text in a container whose click does nothing. The caller's modifier is
 * applied to both the container and the inner row, so padding or size given here takes effect at
 * both levels.
 */
@Composable
private fun CryptoShowcaseTitle(modifier: Modifier = Modifier) {
    ClickableContainer(
        modifier = modifier,
        onClick = {},
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser.spacingSmall(), Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.showcasesEmpty),
                color = LocalAccessors.currentSession.textPrimary(),
            )
        }
    }
}

/**
 * Holds uiState in mutableStateOf, starting from two sample items built from
 * HiddenStrings.decodeString values with 0.25f as the last argument. Setting uiState to
 * loadingState or errorState would draw the four-row skeleton or the single retry row instead.
 */
@Composable
private fun CryptoShowcasePreview() {
    val contentState = ContentList(
        contentList = listOf(
            CoinItem(
                HiddenStrings.decodeString(53815),
                HiddenStrings.decodeString(53816),
                HiddenStrings.decodeString(53817),
                HiddenStrings.decodeString(53818),
                HiddenStrings.decodeString(53819),
                HiddenStrings.decodeString(53820),
                HiddenStrings.decodeString(53821),
                0.25f,
            ),
            CoinItem(
                HiddenStrings.decodeString(53822),
                HiddenStrings.decodeString(53823),
                HiddenStrings.decodeString(53824),
                HiddenStrings.decodeString(53825),
                HiddenStrings.decodeString(53826),
                HiddenStrings.decodeString(53827),
                HiddenStrings.decodeString(53828),
                0.25f,
            ),
        ),
    )
    val loadingState = NoneFilter
    val errorState = Unset
    var uiState by remember { mutableStateOf<DetailItem>(contentState) }
    // The palette comes from PaletteLocals.paletteFor(false), and only a modifier and the state
    // are passed; every callback keeps its no-op default.
    AppTheme(
        palette = PaletteLocals.paletteFor(false),
    ) {
        CryptoShowcases(
            modifier = Modifier.fillMaxWidth(),
            uiState = uiState,
        )
    }
}
