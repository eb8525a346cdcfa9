/*
 * Previews the header composable with the notice title string and an empty action callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object NoticePreviews {
    val noticePreview: @Composable () -> Unit =
        @Composable {
            HeaderWithModel(
                headerModel = HeaderText(stringResource(Strings.noticeTitle)),
                onActionButton = {},
            )
        }
}
