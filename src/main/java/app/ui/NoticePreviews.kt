package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object NoticePreviews {
    /**
     * Header in its visible, non-loading state with a no-op back action.
     */
    val noticePreview: @Composable () -> Unit =
        @Composable {
            HeaderBar.HeaderWithModel(
                header = HeaderText(stringResource(Strings.noticeTitle)),
                onBack = {},
                isLoading = false,
                isVisible = true,
            )
        }
}
