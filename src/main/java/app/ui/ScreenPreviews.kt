package app.ui

import androidx.compose.runtime.Composable

/**
 * Both previews render VerificationContent with no dialog, idle input and no-op callbacks, so only
 * the title and subtitle text change the output.
 */
object ScreenPreviews {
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

    /**
     * Same setup as mainPreview, only the title and subtitle come from a different pair of
     * string-table entries.
     */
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
