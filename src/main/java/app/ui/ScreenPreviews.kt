/*
 * Holds Compose preview content: two VerificationContent setups with idle states and no-op
 * callbacks, a pair of skeleton placeholder rows, and a themed preview wrapper. The two
 * verification previews differ only in the StringTable entries they fetch for the title and the
 * send target.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

object ScreenPreviews {
    /**
     * Both the send and validate states start idle, so the screen draws before any request is
     * made. Every navigation and action callback does nothing.
     */
    val mainPreview: @Composable () -> Unit =
        {
            VerificationContent(
                sendCodeState = CardSettingsErrorState.None,
                validateCodeState = CardSettingsResultState.Idle,
                verificationScreenType = TitleBlock(StringTable.decodeString(54638)),
                sendTo = StringTable.decodeString(54639),
                onCloseClick = {},
                onResendCode = {},
                onValidateCode = {},
                navigateToKeysScreen = {},
                navigateToReceivePix = {},
            )
        }

    val secondaryPreview: @Composable () -> Unit =
        {
            VerificationContent(
                sendCodeState = CardSettingsErrorState.None,
                validateCodeState = CardSettingsResultState.Idle,
                verificationScreenType = TitleBlock(StringTable.decodeString(27891)),
                sendTo = StringTable.decodeString(27892),
                onCloseClick = {},
                onResendCode = {},
                onValidateCode = {},
                navigateToKeysScreen = {},
                navigateToReceivePix = {},
            )
        }
}

@Composable
fun PreviewSpacedContent() {
    // Two full-width skeleton rows take their height from the current user's row height, with a
    // spacer of the user's gap height between them. Both rows pass the same positional true and
    // ButtonStyle shape.
    Skeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalAccessors.currentUser.rowHeight()),
        true,
        skeletonShape = ButtonStyle
    )
    Spacer(Modifier.height(LocalAccessors.currentUser.gapHeight()))
    Skeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalAccessors.currentUser.rowHeight()),
        true,
        skeletonShape = ButtonStyle
    )
}

@Composable
fun PreviewToggle() {
    // The column preview is wrapped in AppTheme, so it reads theme values built by create(false)
    // rather than a default theme.
    val flags = ThemeProvider.create(false)
    AppTheme.ProvideAppTheme(flags) {
        PreviewComposables9.columnPreview()
    }
}
