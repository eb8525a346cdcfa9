/*
 * Draws a vertical list with one clickable entry per account, in list order, and passes the tapped
 * account to the caller's callback. Each entry has a title row and a summary line underneath. The
 * title row shows the account reference, cut to one line, next to a fixed icon. The summary text
 * depends on whether the account is incomplete. A preview composable builds two sample accounts
 * and shows the list inside the app theme.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * An empty list gives an empty column. Spacing, text colour and text styles come from
 * LocalAccessors at composition time, not from parameters.
 */
@Composable
fun AccountList(
    accounts: List<Checkout>,
    action: (Checkout) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No key() wraps each entry, so Compose tracks entries by their position in the list
        // rather than by account identity.
        accounts.forEach { account ->
            ClickableContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = LocalAccessors.currentDimensions.spacingMedium,
                        bottom = LocalAccessors.currentDimensions.spacingMedium,
                    ),
                onClick = {
                    action(account)
                }
            ) {
                // spacedBy puts a medium gap between the title row and the summary. The outer
                // container also adds medium top and bottom padding to each entry.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(
                        space = LocalAccessors.currentDimensions.spacingMedium,
                        alignment = Alignment.CenterVertically,
                    ),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This row has its own clickable that calls action with the same account as
                    // the container's onClick. A tap on the title row or elsewhere in the entry
                    // reaches the same callback.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { action(account) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the text whatever width is left after the small spacer
                        // and the fixed 24dp icon. A long reference is ellipsised on one line
                        // instead of pushing the icon out.
                        Text(
                            modifier = Modifier
                                .height(24.dp)
                                .weight(1f),
                            color = LocalAccessors.currentSession.textColor,
                            text = account.reference,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = LocalAccessors.currentColors.body
                        )
                        Spacer(modifier = Modifier.width(LocalAccessors.currentDimensions.spacingSmall))

                        // With a null contentDescription, accessibility services treat the icon as
                        // decorative.
                        Icon(
                            modifier = Modifier
                                .size(24.dp),
                            painter = painterResource(id = DrawableIds.accountRowIcon),
                            contentDescription = null
                        )
                    }
                    // Incomplete accounts are summarised from their settings' key; complete ones
                    // from their token and secret.
                    val description = if (account.isIncomplete) {
                        stringResource(StringRes4.incompleteAccountSummary, account.settings.key)
                    } else {
                        stringResource(StringRes4.accountSummary, account.token, account.secret)
                    }

                    // The summary uses the caption style, and unlike the title it has no line
                    // limit.
                    Text(
                        text = description,
                        color = LocalAccessors.currentSession.textColor,
                        style = LocalAccessors.currentColors.captionStyle(),
                    )
                }
            }
        }
    }
}

/**
 * Preview only, so it is not called from app code.
 */
@Preview
@Composable
fun AccountListPreview() {
    // Both sample accounts use AccountIdType.CACC. They differ only in their text fields and in
    // the second one's StatusRecord, which is given a key.
    val accounts = listOf(
        Checkout(
            EncodedStrings.get(18602),
            EncodedStrings.get(18603),
            EncodedStrings.get(18604),
            EncodedStrings.get(18605),
            EncodedStrings.get(18606),
            AccountIdType.CACC,
            StatusRecord()
        ),
        Checkout(
            EncodedStrings.get(18607),
            EncodedStrings.get(18608),
            EncodedStrings.get(18609),
            EncodedStrings.get(18610),
            EncodedStrings.get(18611),
            AccountIdType.CACC,
            StatusRecord(key = EncodedStrings.get(18612))
        )
    )
    // The no-op action means taps in the preview trigger nothing.
    AppTheme(
        content = {
            AccountList(accounts, action = {})
        }
    )
}
