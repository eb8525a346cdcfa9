/*
 * Shows a titled bottom sheet with body text above a footer of two stacked medium buttons: a
 * primary release button and a secondary keep button. Each button calls its caller-supplied lambda
 * directly, and sheetState, title and modifier go unchanged to TitledBottomSheet.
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
fun ConfirmationSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    title: String,
    body: String,
    onReleaseClick: () -> Unit,
    onKeepClick: () -> Unit
) {
    // The spacer after the body keeps a section gap between the text and the button footer.
    TitledBottomSheet(title, modifier, sheetState,
        content = {
            Text(body)
            Spacer(Modifier.height(ThemeAccessors.spacing.sectionGap))
        },
        footer = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                AppButton(
                    text = stringResource(StringRes4.releaseLabel),
                    size = ComponentSize.MEDIUM,
                    onClick = onReleaseClick
                )
                // The item gap separates the two stacked buttons.
                Spacer(modifier = Modifier.height(ThemeAccessors.spacing.itemGap))
                AppButton(
                    text = stringResource(StringRes4.keepLabel),
                    size = ComponentSize.MEDIUM,
                    variant = ButtonVariant.SECONDARY,
                    onClick = onKeepClick
                )
            }
        }
    )
}

@Preview
@Composable
fun ConfirmationSheetPreview() {
    // The preview starts the sheet expanded so its content shows at design time; both click
    // handlers do nothing.
    ConfirmationSheet(
        sheetState = ModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
        title = StringTable.decodeString(45868),
        body = StringTable.decodeString(45869),
        onReleaseClick = { },
        onKeepClick = { }
    )
}
