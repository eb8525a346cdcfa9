/*
 * Renders a showcase section of asset rows, showing skeleton placeholders, a single retry row or
 * real items depending on a screen state. AssetListContent turns the incoming state into four
 * remembered values (loading, error, item list and row count) on every composition. Its showcase
 * lambda then reads those values back and emits one AssetItemRow per counted row. AssetItemRow
 * sends clicks to retry or to the item callback and wraps each field in a Skeleton that follows
 * the loading flag. A preview builds two sample items and passes them in through a remembered
 * state inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.invoke.MethodHandles

// Asset list composables and their preview.

private val sampleItems: List<IconSpec2> = run {
    // Registers this file's class with the string table before any lookup.
    StringTable.register(MethodHandles.lookup().lookupClass(), 479)
    // The list holds exactly one default item, so the `first()` call used for loading and error
    // rows always has an element to return.
    listOf(IconSpec2())
}

/**
 * Lays out a titled showcase whose rows come from uiState, forwarding item clicks, retries and the
 * show-all action with the FIXED_INCOME key.
 */
@Composable
fun AssetListContent(
    modifier: Modifier = Modifier.Companion,
    uiState: ScreenMarker = WalletContentList(),
    onItemClick: (String, String) -> Unit = { _, _ -> },
    onRetry: (StringKey) -> Unit = { },
    showcaseShowAllAssets: (StringKey) -> Unit = { },
    imageLoader: AssetImageLoader? = null,
) {
    // For UiStateError the function returns before creating any state, so nothing is drawn.
    if (uiState == UiStateError) return

    // These values are remembered so they persist across recompositions, but the when block below
    // overwrites all four on every pass. The starting count of 4 matches the number of loading
    // skeleton rows.
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf(false) }
    val contentList = remember { mutableStateOf(sampleItems) }
    val contentListCount = remember { mutableIntStateOf(4) }

    when {
        // A list error draws a single row, which AssetItemRow turns into a retry row.
        uiState == WalletListError -> {
            loading.setLoading(false)
            error.setError(true)
            contentList.setContentList(sampleItems)
            contentListCount.setContentListCount(1)
        }

        // UiStateEmpty is treated as loading and draws four skeleton rows, all bound to the one
        // sample item.
        uiState == UiStateEmpty -> {
            loading.setLoading(true)
            error.setError(false)
            contentList.setContentList(sampleItems)
            contentListCount.setContentListCount(4)
        }

        // Real content sets the row count to the list size, so the preview's two items give two
        // rows.
        uiState is WalletContentList -> {
            loading.setLoading(false)
            error.setError(false)
            contentList.setContentList(uiState.contentList)
            contentListCount.setContentListCount(contentList.readContentList().size)
        }
        uiState == UiStateError -> Unit
    }

    ShowcaseSection(
        modifier = modifier,
        showcaseShowAllAssets = { showcaseShowAllAssets(StringKey.FIXED_INCOME) },
        antTitle = stringResource(AppStrings2.n),
        title = stringResource(AppStrings2.u),
        subTitle = stringResource(AppStrings2.d),
        showcase = {
            Column(
                verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser.spacingSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                // The count is read inside the showcase lambda, so the rows recompose when it
                // changes.
                val count = contentListCount.getContentListCount()
                // Index i is used only when content is loaded. While loading or in error, every
                // row reuses the first item. For example, when loading, i runs from 0 to 3 and all
                // four rows read sampleItems[0], so i never goes past that one-element list.
                for (i in 0 until count) {
                    val item =
                        if (!loading.isLoading() && !error.isError()) {
                            contentList.readContentList()[i]
                        } else {
                            contentList.readContentList().first()
                        }
                    AssetItemRow(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        content = item,
                        loading = loading.isLoading(),
                        error = error.isError(),
                        onItemClick = onItemClick,
                        onRetry = { onRetry(StringKey.FIXED_INCOME) },
                        imageLoader = imageLoader,
                    )
                }
            }
        },
    )
}

/**
 * These small accessors read and write the state holders. Reads done inside composables subscribe
 * the caller to later changes.
 */
private fun MutableState<Boolean>.isLoading(): Boolean = value

private fun MutableState<Boolean>.setError(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.isError(): Boolean = value

private fun MutableState<List<IconSpec2>>.readContentList(): List<IconSpec2> = value

private fun MutableState<List<IconSpec2>>.setContentList(value: List<IconSpec2>) {
    this.value = value
}

/**
 * MutableIntState stores its value as a primitive int through intValue.
 */
private fun MutableIntState.getContentListCount(): Int = intValue

private fun MutableIntState.setContentListCount(value: Int) {
    intValue = value
}

/**
 * Draws one asset card. In error it draws a retry row, and otherwise it draws icon, title, hint,
 * label, placeholder bars and, for some types, a progress bar.
 */
@Composable
fun AssetItemRow(
    modifier: Modifier = Modifier.Companion,
    content: IconSpec2 = IconSpec2(),
    loading: Boolean = false,
    error: Boolean = false,
    onItemClick: (String, String) -> Unit = { _, _ -> },
    onRetry: () -> Unit = { },
    imageLoader: AssetImageLoader? = null,
) {
    // Clicks are ignored while loading. In error they trigger retry, and otherwise they pass the
    // item name and the currency of its padding.
    ClickableContainer(
        modifier = modifier,
        onClick = {
            if (!loading) {
                if (error) onRetry() else onItemClick(content.name, content.padding.currency)
            }
        },
    ) {
        // In error only the title row is drawn, and returning from the container lambda skips the
        // rest of the card.
        if (error) {
            IconTitleRow(modifier = Modifier.fillMaxWidth())
            return@ClickableContainer
        }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    LocalAccessors.currentUser.spacingMedium,
                    Alignment.Start,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 24dp skeleton has the same size as the icon box, so the layout stays the
                // same when loading ends.
                Skeleton(
                    modifier = Modifier.size(24.dp),
                    isLoading = loading,
                    skeletonShape = RoundedCornerTheme,
                ) {
                    // The icon is 16dp, centered on a 24dp colored background, and tinted with the
                    // item's surface color.
                    Box(
                        modifier = Modifier
                            .background(
                                color = content.getOnSurfaceColor(),
                                shape = LocalAccessors.currentDimensions.md,
                            )
                            .size(24.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            painter = content.loadPainter(),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = content.getSurfaceColor(),
                        )
                    }
                }
                // The skeleton sets the title placeholder at 192 by 16dp while loading.
                Skeleton(
                    modifier = Modifier.width(192.dp).height(16.dp),
                    isLoading = loading,
                    skeletonShape = ButtonStyle,
                ) {
                    Text(
                        text = content.title,
                        color = LocalAccessors.currentSession.titleColor,
                        style = LocalAccessors.currentColors.titleStyle,
                    )
                }
            }

            // The medium spacer separates the icon-and-title row from the hint-and-label row.
            Spacer(modifier = Modifier.size(LocalAccessors.currentUser.spacingMedium))

            // SpaceBetween pushes the hint to the start and the type label to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Skeleton(
                    modifier = Modifier.width(128.dp).height(12.dp),
                    isLoading = loading,
                    skeletonShape = ButtonStyle,
                ) {
                    Text(
                        text = content.hint,
                        color = content.getDisabledColor(),
                        style = LocalAccessors.currentColors.captionStyle(),
                    )
                }
                Skeleton(
                    modifier = Modifier.width(136.dp).height(12.dp),
                    isLoading = loading,
                    skeletonShape = ButtonStyle,
                ) {
                    // The label text comes from the item's shape, and its colors come from
                    // ThemeColorProvider3.
                    KeyItemLabel.draw(
                        label = content.shape.typeOne,
                        colorProvider = ThemeColorProvider3,
                    )
                }
            }

            // The spacers around the two placeholder bars (80dp and 296dp) are added only while
            // loading. The bars themselves have no content lambda.
            if (loading) {
                Spacer(modifier = Modifier.size(LocalAccessors.currentUser.spacingSmall))
            }
            Skeleton(
                modifier = Modifier.width(80.dp).height(12.dp),
                isLoading = loading,
                skeletonShape = ButtonStyle,
            )
            if (loading) {
                Spacer(modifier = Modifier.size(LocalAccessors.currentUser.spacingMedium))
            }
            Skeleton(
                modifier = Modifier.width(296.dp).height(8.dp),
                isLoading = loading,
                skeletonShape = ButtonStyle,
            )

            // The progress bar appears only for TYPE_ONE items once loading is over. In the
            // preview, the first item's percentualRaw of 0.6f is passed as percentual.
            if (content.shape.type.isOne() && !loading) {
                Spacer(modifier = Modifier.size(LocalAccessors.currentUser.spacingSmall))
                StakingProgress(
                    modifier = Modifier.fillMaxWidth(),
                    percentual = content.padding.percentualRaw,
                    label1 = stringResource(AppStrings2.J),
                    label2 = content.padding.label,
                )
            }
        }
    }
}

/**
 * Preview that draws the list with two sample items: one TYPE_ONE item with a PercentageFee
 * padding and one TYPE_TWO item.
 */
@Composable
fun PreviewAssetList() {
    val sampleList = listOf(
        IconSpec2(
            name = StringTable.decodeString(29104),
            title = StringTable.decodeString(29105),
            hint = StringTable.decodeString(29106),
            subtitle = StringTable.decodeString(29107),
            padding = PercentageFee(
                label = StringTable.decodeString(29109),
                currency = StringTable.decodeString(29108),
                percentualRaw = 0.6f,
            ),
            shape = IconShape(
                typeOne = StringTable.decodeString(29110),
                type = IntEnum.TYPE_ONE,
            ),
        ),
        IconSpec2(
            name = StringTable.decodeString(29111),
            title = StringTable.decodeString(29112),
            hint = StringTable.decodeString(29113),
            subtitle = StringTable.decodeString(29114),
            shape = IconShape(
                typeOne = StringTable.decodeString(29115),
                type = IntEnum.TYPE_TWO,
            ),
        ),
    )
    // The loading and error states are built next to the content state. Only contentState is
    // passed into the remembered holder below.
    val contentState = WalletContentList(sampleList)
    val loadingState = UiStateEmpty
    val errorState = WalletListError

    // The state is remembered and starts as WalletContentList, so the list draws its two real
    // rows.
    val uiState = remember { mutableStateOf<ScreenMarker>(contentState) }

    // AssetListContent is wrapped in AppTheme, so its LocalAccessors lookups resolve inside the
    // theme.
    AppTheme(palette = PaletteLocals.paletteFor(false)) {
        AssetListContent(
            modifier = Modifier.Companion.fillMaxWidth(),
            uiState = uiState.getUiState(),
        )
    }
}

/**
 * Reads the current screen state from the holder. Because the read happens while composing, the
 * preview subscribes to changes in that state.
 */
private fun MutableState<ScreenMarker>.getUiState(): ScreenMarker = value
