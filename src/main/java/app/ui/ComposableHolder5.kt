/*
 * Holds one fixed composable that shows PixLimitStateContent in the bank-account-selected state.
 * Its texts come from StringTable and StringRes4, and its close handler does nothing.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder5 {
    val content: @Composable () -> Unit = {
        PixLimitStateContent(
            state = BankAccountSelected(
                Notice(
                    StringTable.decodeString(43537),
                    StringTable.decodeString(43538),
                )
            ),
            periodTitle = StringTable.decodeString(43539),
            periodText = StringRes4.backIcon,
            onCloseClick = {},
        )
    }
}
