/*
 * Shows a confirmation bottom sheet through TitledBottomSheet, placing the body text in the
 * content slot followed by a section gap. The footer stacks two medium buttons whose clicks go
 * straight to the caller's release and keep callbacks. The sheet state comes from the caller, so
 * showing or hiding the sheet stays outside this code. The preview renders it open with empty
 * callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun ConfirmSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    title: String,
    body: String,
    onReleaseClick: () -> Unit,
    onKeepClick: () -> Unit,
) = TitledBottomSheet(
    title = title,
    modifier = modifier,
    sheetState = sheetState,
    content = {
        Text(text = body)
        Spacer(modifier = Modifier.height(Accessors.spacing.sectionGap))
    },
    footer = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The release action comes first with the default variant; the keep action below it is
            // marked SECONDARY.
            AppButton(
                text = stringResource(Strings.releaseLabel),
                size = ButtonSize.MEDIUM,
                onClick = onReleaseClick
            )

            Spacer(modifier = Modifier.height(Accessors.spacing.itemGap))

            AppButton(
                text = stringResource(Strings.keepLabel),
                variant = ButtonVariant.SECONDARY,
                size = ButtonSize.MEDIUM,
                onClick = onKeepClick
            )
        }
    }
)

@Preview
@Composable
fun ConfirmSheetPreview() {
    // An Expanded sheet state makes the preview show the sheet already open.
    ConfirmSheet(
        sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
        title = StringTable.decodeString(20859),
        body = StringTable.decodeString(20860),
        onReleaseClick = {},
        onKeepClick = {}
    )
}
