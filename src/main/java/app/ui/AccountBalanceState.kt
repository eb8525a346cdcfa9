/*
 * Draws one of three layouts chosen by the type of the balance state, all with the same horizontal
 * padding. The callers supply every click action, so nothing here holds state between
 * compositions.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * The balance block of the account tab for each BalanceUiState: a spinner while loading, the
 * error with a retry after a failure, and the balances once loaded. Tapping the total opens the
 * balance sheet; the in-orders line opens the orders screen with its label.
 */
@Composable
fun renderBalanceState(
    balanceState: BalanceUiState,
    analyticsTracker: AnalyticsFacade?,
    onBalanceInfoClick: () -> Unit,
    onOpenOrdersClick: (String) -> Unit,
    onErrorRetry: () -> Unit
) {
    // The one padding modifier is shared by all three branches, the spinner included, so each
    // branch sits at the same inset.
    val modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingMedium)
    // Any state that is neither a BalanceSuccessState nor the BalanceErrorState object falls
    // through to else and shows the spinner.
    when (balanceState) {
        is BalanceSuccessState -> Column(modifier = modifier) {
            // option carries the three texts shown below: the total as header, then body, then the
            // in-orders amount as footer.
            val content = balanceState.option
            Text(
                text = content.header.formatted,
                modifier = Modifier.clickable { onBalanceInfoClick() },
                color = AppTheme.colors.textColor,
                style = AppTheme.typography.headerStyle
            )
            Text(text = content.body.formatted, color = AppTheme.colors.textColor, style = AppTheme.typography.bodyStyle)
            // Resolved once, so the same localized label is both shown in the row and passed to
            // onOpenOrdersClick.
            val ordersLabel = stringResource(R.string.account_balance_in_orders)
            // The whole row, label and amount together, is the tap target for the orders screen.
            Row(
                modifier = Modifier.clickable { onOpenOrdersClick(ordersLabel) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = ordersLabel, color = AppTheme.colors.textColor, style = AppTheme.typography.bodyStyle)
                Text(text = content.footer.formattedText, color = AppTheme.colors.textColor, style = AppTheme.typography.bodyStyle)
            }
        }
        // BalanceErrorState is matched by equality as an object, not with an is check.
        BalanceErrorState -> Column(modifier = modifier) {
            Text(text = stringResource(R.string.account_balance_error), color = AppTheme.colors.textColor)
            // The retry button only hands the tap to onErrorRetry.
            Button(onClick = onErrorRetry) { Text(text = stringResource(R.string.try_again_button_title)) }
        }
        else -> CircularProgressIndicator(modifier = modifier)
    }
}
