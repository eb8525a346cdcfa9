/*
 * Builds a bottom sheet for confirming a key removal, with a primary remove button above a
 * secondary cancel button, plus a preview that shows it fully expanded. The caller owns the sheet
 * state and both callbacks, and the sheet only forwards clicks to them without removing anything
 * itself.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun RemoveKeyBottomSheet(modifier: Modifier = Modifier,
                         sheetState: ModalBottomSheetState,
                         onRemoveKey: () -> Unit,
                         onCancel: () -> Unit) {
    val title = stringResource(StringRes4.removeKeyTitle)
    // The buttons are built as a lambda and handed to TitledBottomSheet below rather than emitted
    // directly here.
    val content: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            AppButton(text = stringResource(StringRes4.removeKey),
                      size = ButtonSize.MEDIUM,
                      onClick = { onRemoveKey() })
            // The gap height is read from LocalAccessors.currentUser().itemSpacing() each time
            // this content composes.
            Spacer(modifier = Modifier.height(LocalAccessors.currentUser().itemSpacing()))
            AppButton(text = stringResource(StringRes4.cancel),
                      size = ButtonSize.MEDIUM,
                      variant = ButtonVariant.SECONDARY,
                      onClick = { onCancel() })
        }
    }
    // The title is resolved above, and subHeader receives
    // PlaceholderComposables.placeholderContent.
    TitledBottomSheet(title = title,
                      modifier = modifier,
                      sheetState = sheetState,
                      subHeader = PlaceholderComposables.placeholderContent,
                      content = content)
}

@Composable
fun RemoveKeySheetPreview() {
    // The preview starts expanded with no-op callbacks, so the sheet shows without any
    // interaction.
    RemoveKeyBottomSheet(modifier = Modifier.fillMaxSize(),
                         sheetState = ModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
                         onRemoveKey = {},
                         onCancel = {})
}
