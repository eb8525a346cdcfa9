package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/*
 * The small parts of the card screens (CardScreenKt, CardBlockScreen) that they call by name.
 */

/** Shows or hides the balances; it waits while the summary loads. */
@Composable
fun BalanceVisibilityButton(
    isBalanceVisibleState: State<Boolean>,
    isLoadingState: State<Boolean>,
    viewModel: WalletViewModel?,
) {
    IconButton(onClick = { viewModel?.toggleBalanceVisibility() }, enabled = !isLoadingState.value) {
        Icon(
            painterResource(R.drawable.hidden_balance),
            contentDescription = null,
            tint = AppTheme.colors.textPrimary,
            modifier = Modifier.alpha(if (isBalanceVisibleState.value) 1f else 0.5f)
        )
    }
}

/** One card option; until the card is activated only the options forced on can be tapped. */
@Composable
fun optionItem(option: CardAction, isCardActivated: Boolean, onOptionClick: (CardAction) -> Unit) {
    val enabled = isCardActivated || option.forceEnable
    Column(
        modifier = Modifier
            .alpha(if (enabled) 1f else 0.5f)
            .clickable(enabled = enabled) { onOptionClick(option) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(painterResource(option.iconId), contentDescription = null, tint = AppTheme.colors.textPrimary)
        Text(stringResource(option.text), color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodySmall)
    }
}

/** The date above the transactions of that day. */
@Composable
fun dateHeader(date: String) {
    Text(
        date,
        modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.medium),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.bodySmall
    )
}

/** The screen's filled button. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) {
        Text(text)
    }
}

/** The card's number, holder and expiry date on the block screen; nothing until they are loaded. */
@Composable
fun CardInfoContent(cardData: MutableState<CardInfo?>) {
    val card = cardData.value ?: return
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(card.number, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodySmall)
        Text(card.holder, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodySmall)
        Text(card.expDate, color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodySmall)
    }
}

/** The card offer before the terms: its text and the button that goes on to them. */
@Composable
fun confirmationContent(onConfirm: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(AppStrings.cardTitle), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
        Text(stringResource(AppStrings.cardDescription), color = AppTheme.colors.textPrimary, style = AppTheme.typography.bodySmall)
        PrimaryButton(Modifier.fillMaxWidth(), stringResource(AppStrings.cardButton), onConfirm)
    }
}
