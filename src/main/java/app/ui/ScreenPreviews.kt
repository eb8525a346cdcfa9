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
                dialogState = NotApplicable,
                inputStatus = ValidateCodeIdle,
                titleBlock = TitleBlock.create(StringTable.decodeString(54638)),
                subtitle = StringTable.decodeString(54639),
                onBack = {},
                onPinConfirm = {},
                onPinTextChanged = {},
                onAlertDismiss = {},
                onRetry = {},
            )
        }

    /**
     * Same setup as mainPreview, only the title and subtitle come from a different pair of
     * string-table entries.
     */
    val secondaryPreview: @Composable () -> Unit =
        {
            VerificationContent(
                dialogState = NotApplicable,
                inputStatus = ValidateCodeIdle,
                titleBlock = TitleBlock.create(StringTable.decodeString(27891)),
                subtitle = StringTable.decodeString(27892),
                onBack = {},
                onPinConfirm = {},
                onPinTextChanged = {},
                onAlertDismiss = {},
                onRetry = {},
            )
        }
}
