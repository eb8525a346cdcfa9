/*
 * Shows the detail screen for one asset category, but only while the view state is AssetLoaded;
 * any other state draws nothing. The loaded assets are copied into a remembered holder, a
 * screen-view event is sent, and a Scaffold lays out a header with back navigation and a balance
 * toggle above a scrolling column holding the category title, its total and the item list. The
 * balance flow sets a remembered flag that is read further down. That flag decides whether the
 * total shows the real amount or a hidden-balance string, and it is also passed to the item list.
 */
@file:JvmName("AssetDetailScreen")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.getAssetNameByCategoryId
import br.com.evlavan.model.asset.getAssetValueByCategoryId
import br.com.evlavan.model.asset.getCategoryByValue
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * Both flows and every callback come from the caller. The balance icons only report the click, so
 * the icon and text change only after userBalanceState emits a new visibility.
 */
@Composable
fun AssetDetailContent(
    categoryId: Int,
    imageLoader: AssetImageLoader,
    viewState: StateFlow<AssetViewState>,
    analytics: AnalyticsFacade,
    userBalanceState: StateFlow<ResultBranch>,
    onItemClick: (String) -> Unit,
    popBackStack: () -> Unit,
    hideBalanceClick: () -> Unit,
    showBalanceClick: () -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen keeps showing the last value it received until collection resumes.
    val viewSate by viewState.collectAsStateWithLifecycle()
    // Starts as null and is filled from the loaded state below. The category total and the item
    // list are drawn only when it is non-null.
    val content = remember { mutableStateOf<CategoryAssets?>(null) }

    if (viewSate is AssetLoaded) {
        // Defaults to false, so the balance reads as hidden until userBalanceState reports
        // BalanceShown. The header slot writes this flag and the content slot reads it.
        val isToShow = remember { mutableStateOf(false) }
        val selectedCategory = getCategoryByValue(categoryId)
        // The analytics value comes from the category, not from the raw id. It also serves as the
        // LaunchedEffect key, so a different category sends a new screen view.
        val analyticsCategory = getAssetValueByCategoryId(selectedCategory)
        // Sent once each time the state enters AssetLoaded, not on every recomposition.
        LaunchedEffect(analyticsCategory) {
            analytics.trackEvent(Action.SCREEN_VIEW, Category.PLATFORM_PATRIMONY, analyticsCategory)
        }
        // The explicit cast is needed because viewSate is a delegated property, and Kotlin cannot
        // smart-cast delegated properties.
        content.value = (viewSate as AssetLoaded).categoryAssets

        Scaffold(
            topBar = {
                HeaderBar.HeaderWithTitle(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(14.dp),
                    title = stringResource(R.string.asset_category),
                    leadingContent = { modifier ->
                            HeaderBar.BackIconButton(
                                modifier = modifier
                                    .size(30.dp),
                                buttonAction = { popBackStack() }
                            )
                    },
                    headerOptions = {
                        when (val state = userBalanceState.collectAsState().value) {
                            is BalanceVisibilityError -> {
                                state.message
                            }

                            BalanceHidden -> {
                                // Writing the flag during header composition is how the content
                                // slot learns the new visibility. The eye-off icon then offers the
                                // opposite action, which is to show the balance.
                                isToShow.value = false
                                EyeOffIcon(
                                    modifier = Modifier
                                        .padding(14.dp)
                                        .size(30.dp),
                                    onClick = { showBalanceClick() }
                                )
                            }

                            BalanceVisibilityUnknown -> {
                                // do nothing
                            }

                            BalanceShown -> {
                                // Each icon triggers the opposite action: while the balance is
                                // shown, this icon calls hideBalanceClick.
                                isToShow.value = true
                                ClickableIcon(
                                    modifier = Modifier
                                        .padding(14.dp)
                                        .size(30.dp),
                                    onClick = { hideBalanceClick() }
                                )
                            }
                        }
                    }
                )
            },
            backgroundColor = AppTheme.colors.background,
            content = { paddingVal ->
                Column(
                    modifier = Modifier
                        .padding(paddingVal)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // With BalanceShown the flag is true and the text uses categoryAmount. For
                    // BalanceHidden, BalanceVisibilityUnknown or an error, the flag stays false or
                    // keeps its last value, so the total may show the hidden-balance string
                    // instead.
                    val categoryValue = if (isToShow.value) {
                        content.value?.categoryAmount
                    } else {
                        stringResource(StringIds.hiddenBalance)
                    }
                    Column(
                        modifier = Modifier.padding(18.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        val category = getCategoryByValue(categoryId).getAssetNameByCategoryId()
                        Text(
                            text = stringResource(R.string.about) + StringPool.decode(53303) + category,
                            color = AppTheme.colors.primaryText,
                            style = AppTheme.typography.subtitle,
                        )
                        // The total line is skipped entirely while no category assets have been
                        // loaded.
                        if (content.value != null) {
                            Text(
                                text = StringPool.decode(53304) + categoryValue,
                                color = AppTheme.colors.primaryText,
                                style = AppTheme.typography.body
                            )
                        }
                    }
                    Spacer(Modifier.height(AppTheme.dimens.sectionSpacing))
                    if (content.value != null) {
                        // This repeats the id-to-category-to-value mapping done for the
                        // screen-view event, so click events and screen-view events use the same
                        // category value.
                        val assetValue = getAssetValueByCategoryId(getCategoryByValue(categoryId))
                        renderItems(
                            modifier = Modifier.fillMaxWidth(),
                            categoryAssets = content.value!!,
                            imageLoader = imageLoader,
                            onClick = { item ->
                                analytics.trackEvent(
                                    Action.CLICK, Category.PLATFORM_PATRIMONY, StringPool.decode(33148) + assetValue +
                                            StringPool.decode(33149) + item.lowercase(Locale.ROOT)
                                )
                                onItemClick(item)
                            },
                            isToShow = isToShow.value,
                        )
                    }
                }
            }
        )
    }
}
