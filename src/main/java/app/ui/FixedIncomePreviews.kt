/*
 * Supplies two Compose previews of the patrimony content, each calling
 * PatrimonyScreen.showPatrimonyContent with a SettingsState whose balance has visible set to
 * false. The two differ only in the decoded string passed as totalWorth, so a change to the
 * content's parameters must be made in both lambdas.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object FixedIncomePreviews {
    val defaultPreview =
        @Composable {
            // Every callback is an empty lambda, so back, edit, help, retry and refresh taps in
            // the preview do nothing.
            PatrimonyScreen.showPatrimonyContent(
                onBackClick = {},
                onEdit = {},
                onHelp = {},
                uiState =
                    SettingsState(
                        balanceVisibility =
                            SettingsScreenBalance(
                                totalWorth = HiddenStrings.decodeString(53062),
                                visible = false,
                            ),
                    ),
                onRetry = {},
                onRefresh = {},
            )
        }

    val alternatePreview =
        @Composable {
            PatrimonyScreen.showPatrimonyContent(
                onBackClick = {},
                onEdit = {},
                onHelp = {},
                uiState =
                    SettingsState(
                        balanceVisibility =
                            SettingsScreenBalance(
                                totalWorth = HiddenStrings.decodeString(29404),
                                visible = false,
                            ),
                    ),
                onRetry = {},
                onRefresh = {},
            )
        }
}
