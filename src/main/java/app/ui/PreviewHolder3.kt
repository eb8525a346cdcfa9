/*
 * Holds a composable lambda that renders UiStateContent with a CpfKeyInfoState whose message is
 * read from HiddenStrings.
 */
package app.ui

import androidx.compose.runtime.Composable

internal object PreviewHolder3 {
    val previewContent = @Composable {
        UiStateContent(
            uiState = CpfKeyInfoState(
                message = HiddenStrings.decodeString(15335),
            ),
        )
    }
}
