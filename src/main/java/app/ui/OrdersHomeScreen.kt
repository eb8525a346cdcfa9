/*
 * Shows a paged list of orders above a full-width button that asks the user to confirm a
 * cancellation in a bottom sheet. The sheet state and a coroutine scope are remembered once and
 * shared by the button, the back handler and the sheet callbacks, which all open or close the
 * sheet through the two lambdas below. Tapping the button records an analytics click and then
 * opens the sheet. Confirming calls the caller's callback and closes the sheet, while dismissing
 * only closes it.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import java.util.UUID
import kotlinx.coroutines.launch

@Composable
fun showOrdersHome(
    modifier: Modifier = Modifier,
    ordersListState: LazyPagingItems<OrderSummary>? = null,
    imageLoader: AssetImageLoader? = null,
    analytics: AnalyticsFacade? = null,
    onBackPressed: () -> Unit,
    onOrderClick: ((OrderSummary) -> Unit)? = null,
    onConfirmCancelButtonClick: (() -> Unit)? = null
) {
    val coroutineScope = BottomSheets.rememberSheetScope()
    val sheetState = BottomSheets.rememberSheetState()
    // These lambdas launch show and hide in the remembered scope, so click and back handlers,
    // which are not coroutines, can open and close the sheet.
    val showConfirmDialog: () -> Unit = {
        coroutineScope.launch {
            sheetState.show()
        }
    }
    val hideConfirmDialog: () -> Unit = {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // Back closes the confirmation sheet first, if it is open
    BackHandler(enabled = true) {
        // While the sheet is visible, back only hides it, so onBackPressed runs only on a later
        // press.
        if (sheetState.isVisible) {
            hideConfirmDialog()
        } else {
            onBackPressed()
        }
    }

    Column(
        modifier = modifier
    ) {
        // weight(1f) gives the list all height left after the button column, keeping the button at
        // the bottom.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(
                    start = ThemeTokens.dimensions.screenPadding,
                    top = ThemeTokens.dimensions.itemSpacing,
                    end = ThemeTokens.dimensions.screenPadding
                )
        ) {
            // Without paging state the upper area stays empty but still takes its weighted space.
            ordersListState?.let { itemsFlow ->
                LazyColumn {
                    item(content = OrdersHomeSingletons.header)
                    items(
                        count = itemsFlow.itemCount,
                        key = { UUID.randomUUID().toString() },
                        itemContent =
                        { index ->
                            itemsFlow[index]?.let {
                                showOrderItem(orderItem = it, imageLoader = imageLoader) {
                                    onOrderClick?.invoke(it)
                                }
                                Spacer(modifier = Modifier.height(ThemeTokens.dimensions.itemSpacing))
                            }
                        }
                    )
                }
            }
        }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(ThemeTokens.dimensions.screenPadding)
        ) {
            BorderedButton(
                modifier
                    .fillMaxWidth()
                    .height(ThemeTokens.dimensions.buttonHeight),
                stringResource(TradeOrderStrings.orders_home_action_button),
                ThemeTokens.typography.buttonLabel.copy(
                    color = ThemeTokens.colors.buttonLabel
                )
            ) {
                // The click is tracked before the sheet opens and is skipped when analytics is
                // null.
                analytics?.trackEvent(Action.CLICK, Category.CONSOLIDATED_ORDERS_HOME, StringTable.decodeString(46537))
                showConfirmDialog()
            }
        }
    }
    // The sheet is outside the Column, so it takes no space in the layout, and sheetState alone
    // controls whether it shows.
    ConfirmCancelSheet(
        sheetState = sheetState,
        onConfirmClick = {
            onConfirmCancelButtonClick?.invoke()
            hideConfirmDialog()
        },
        onDismiss = { hideConfirmDialog() }
    )
}
