/*
 * Renders an empty-state screen whose layout is picked by comparing the model's id against keys
 * from StringTable, and reports button taps back to the caller. EmptyStateList wraps
 * EmptyStateContent, which shows the centred title and description through EmptyStateText and then
 * the one control block matching the id. A tap reaches onEmptyStateAction as a pair: the button's
 * resolved label first, then an action key. The statements layout is the exception: its link calls
 * openExternalStatementsLink and nothing else. The previews pass callbacks that do nothing.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Puts the content in a LazyColumn with a single item, so a tall empty state can scroll instead of
 * being clipped.
 */
@Composable
fun EmptyStateList(
    emptyState: EmptyStateModel,
    onEmptyStateAction: (String, String) -> Unit,
    openExternalStatementsLink: () -> Unit
) {
    LazyColumn {
        item {
            EmptyStateContent(
                emptyState = emptyState,
                onEmptyStateAction = onEmptyStateAction,
                openExternalStatementsLink = openExternalStatementsLink
            )
        }
    }
}

/**
 * The two callbacks are passed through unchanged, so the caller decides what each reported action
 * key or the statements link does.
 */
@Composable
fun EmptyStateContent(
    emptyState: EmptyStateModel,
    onEmptyStateAction: (String, String) -> Unit,
    openExternalStatementsLink: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            horizontal = AppThemeTokens.spacing().horizontalPadding(),
            vertical = 0.dp
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The statements state shows title and description inside its own card below
        if (emptyState.id != StringTable.decodeString(1109)) {
            EmptyStateText(emptyState.title, emptyState.description)
        }
        // An id that matches none of the branches still shows the text block from above, but with
        // no button or card under it.
        when (emptyState.id) {
            // DepositButton, NoCardButton and NoCardButtonAlt report only a label, so these
            // lambdas add emptyState.id as the second argument; the action key is then the
            // screen's own id.
            StringTable.decodeString(1115) -> DepositButton { onEmptyStateAction(it, emptyState.id) }
            StringTable.decodeString(1112) -> NoCardButton { onEmptyStateAction(it, emptyState.id) }
            StringTable.decodeString(1113) -> NoCardButtonAlt { onEmptyStateAction(it, emptyState.id) }
            // Unlike the other branches, ActionButtons supplies its own per-button keys, and
            // emptyState.id is not forwarded.
            StringTable.decodeString(1114) -> ActionButtons(onEmptyStateAction = onEmptyStateAction)
            StringTable.decodeString(1109) -> {
                Column(
                    modifier = Modifier.background(AppThemeTokens.colors().cardBackground())
                        .padding(AppThemeTokens.spacing().innerPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title or description does not hide the line here: it falls back to
                    // the statements string resource, while EmptyStateText would skip it.
                    Text(
                        text = emptyState.title
                            ?: stringResource(StatementStrings.statementsTitle),
                        color = AppThemeTokens.colors().cardTitleColor(),
                        style = AppThemeTokens.typography().cardTitle()
                    )
                    Spacer(modifier = Modifier.size(size = AppThemeTokens.spacing().cardTitleSpacing()))
                    Text(
                        text = emptyState.description
                            ?: stringResource(StatementStrings.statementsDescription),
                        color = AppThemeTokens.colors().textColor(),
                        style = AppThemeTokens.typography().cardText()
                    )
                    Spacer(modifier = Modifier.size(size = AppThemeTokens.spacing().cardTextSpacing()))
                    // The link button's colours come from ToggleColor and AppColors rather than
                    // the card tokens, and a tap only calls openExternalStatementsLink.
                    TextIconButton(
                        text = stringResource(StatementStrings.statementsLinkLabel),
                        ToggleColor.getValue(),
                        AppColors.linkIcon(),
                        onClick = openExternalStatementsLink
                    )
                }
            }
        }
    }
}

/**
 * Emits its children with no layout of its own, so they stack in the caller's centred Column; a
 * null title or description is skipped.
 */
@Composable
fun EmptyStateText(
    title: String?,
    description: String?
) {
    title?.let {
        Text(
            text = it,
            color = AppThemeTokens.colors().textColor(),
            style = AppThemeTokens.typography().title(),
            textAlign = TextAlign.Center
        )
    }

    // Both spacers are emitted even when title and description are null, so the gap above the
    // buttons stays the same size.
    Spacer(modifier = Modifier.size(size = AppThemeTokens.spacing().innerPadding()))

    description?.let {
        Text(
            text = it,
            color = AppThemeTokens.colors().textColor(),
            style = AppThemeTokens.typography().description(),
            textAlign = TextAlign.Center
        )
    }

    Spacer(modifier = Modifier.size(size = AppThemeTokens.spacing().descriptionSpacing()))
}

/**
 * Stacks a primary deposit button and a secondary receive button in the caller's Column, separated
 * by a spacer sized from the horizontal padding token.
 */
@Composable
fun ActionButtons(onEmptyStateAction: (String, String) -> Unit) {
    // Labels are resolved once per composition, and the onClick lambdas capture the same strings,
    // so each reported label matches the text shown.
    val buttonLabelDeposit = stringResource(id = StatementStrings.depositLabel)
    val buttonLabelReceiveCripto = stringResource(id = StatementStrings.receiveCryptoLabel)

    // Each button reports its label together with its own action key
    AppButton(
        text = buttonLabelDeposit,
        size = ComponentSize.MEDIUM,
        variant = ButtonVariant.PRIMARY,
        onClick = {
            onEmptyStateAction(
                buttonLabelDeposit,
                StringTable.decodeString(1266)
            )
        }
    )
    Spacer(modifier = Modifier.size(size = AppThemeTokens.spacing().horizontalPadding()))
    AppButton(
        text = buttonLabelReceiveCripto,
        size = ComponentSize.MEDIUM,
        variant = ButtonVariant.SECONDARY,
        onClick = {
            onEmptyStateAction(
                buttonLabelReceiveCripto,
                StringTable.decodeString(1494)
            )
        }
    )
}

/**
 * Reports only the resolved deposit label; EmptyStateContent adds the action key.
 */
@Composable
fun DepositButton(onEmptyStateAction: (String) -> Unit) {
    val buttonLabelDeposit = stringResource(id = StatementStrings.depositLabel)

    AppButton(
        text = buttonLabelDeposit,
        size = ComponentSize.MEDIUM,
        variant = ButtonVariant.PRIMARY,
        onClick = {
            onEmptyStateAction(buttonLabelDeposit)
        }
    )
}

/**
 * Shows the noCard label as a medium primary button and reports that label on tap.
 */
@Composable
fun NoCardButton(onEmptyStateAction: (String) -> Unit) {
    val buttonLabelNoCard = stringResource(id = StatementStrings.noCardLabel)

    AppButton(
        text = buttonLabelNoCard,
        size = ComponentSize.MEDIUM,
        variant = ButtonVariant.PRIMARY,
        onClick = {
            onEmptyStateAction(buttonLabelNoCard)
        }
    )
}

/**
 * Shows the same noCard label and button style as NoCardButton; it is chosen by its own id branch
 * in EmptyStateContent.
 */
@Composable
fun NoCardButtonAlt(onEmptyStateAction: (String) -> Unit) {
    val buttonLabelNoCard = stringResource(id = StatementStrings.noCardLabel)

    AppButton(
        text = buttonLabelNoCard,
        size = ComponentSize.MEDIUM,
        variant = ButtonVariant.PRIMARY,
        onClick = {
            onEmptyStateAction(buttonLabelNoCard)
        }
    )
}

/**
 * Each preview builds an EmptyStateModel from three StringTable entries and no-op callbacks, so
 * taps in the preview do nothing.
 */
@Preview
@Composable
private fun PreviewEmptyState() {
    EmptyStateList(
        EmptyStateModel(
            StringTable.decodeString(1157),
            StringTable.decodeString(1155),
            StringTable.decodeString(1156)
        ), { _, _ -> }, {}
    )
}

@Preview
@Composable
fun PreviewEmptyStateAlt() {
    EmptyStateList(
        EmptyStateModel(
            StringTable.decodeString(1152),
            StringTable.decodeString(1150),
            StringTable.decodeString(1151)
        ), { _, _ -> }, {}
    )
}

@Preview
@Composable
fun PreviewEmptyStateThird() {
    EmptyStateList(
        EmptyStateModel(
            StringTable.decodeString(1142),
            StringTable.decodeString(1140),
            StringTable.decodeString(1141)
        ), { _, _ -> }, {}
    )
}

@Preview
@Composable
fun PreviewEmptyStateFourth() {
    EmptyStateList(
        EmptyStateModel(
            StringTable.decodeString(1147),
            StringTable.decodeString(1145),
            StringTable.decodeString(1146)
        ), { _, _ -> }, {}
    )
}
