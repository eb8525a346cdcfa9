package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder5 {
    /**
     * Fixed sample content: every text comes from the string table, and back does nothing.
     */
    val content: @Composable () -> Unit = {
        PixLimitStateContent(
            pixLimitState = BankAccountSelected(
                Notice(
                    StringTable.decodeString(43537),
                    StringTable.decodeString(43538),
                )
            ),
            chargeDateInfo = StringTable.decodeString(43539),
            backIconResource = StringRes4.backIcon,
            onBackClick = {},
        )
    }
}
