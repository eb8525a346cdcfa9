/*
 * Renders a bottom sheet for an asset type, offering a delete action and a cancel action. The
 * title and description come from SignupTitles for that type and the current Context. The footer
 * stacks a primary delete button above a secondary cancel button, and each button forwards its
 * click to a caller-supplied callback. The caller passes in the sheet state, so showing and hiding
 * the sheet is handled outside this function.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun DeleteSheet(
    type: AssetType,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onDeleteClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The title and description are rebuilt from the type and the current Context on every
    // recomposition, and they fill both the sheet header and the subheader text.
    val currentTypeData = SignupTitles.createTitles(type, LocalContext.current)

    // The description sits between two spacing tokens, so the gaps above and below it can be tuned
    // separately.
    TitledBottomSheet(
        title = currentTypeData.title,
        modifier = modifier,
        sheetState = sheetState,
        subHeader = {
            Spacer(modifier = Modifier.height(AppThemeTokens.spacing.descriptionTop))
            Text(
                text = currentTypeData.description,
                modifier = Modifier.fillMaxWidth(),
                color = AppThemeTokens.colors.descriptionText,
                style = AppThemeTokens.typography.description
            )
            Spacer(modifier = Modifier.height(AppThemeTokens.spacing.descriptionBottom))
        },
        footer = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The primary button calls onDeleteClick directly and adds no confirmation step of
                // its own.
                AppButton(
                    text = stringResource(R.string.delete),
                    size = ButtonSize.MEDIUM,
                    onClick = onDeleteClick
                )
                // The gap between the buttons uses the shapes token buttonSpacing rather than a
                // spacing token.
                Spacer(modifier = Modifier.height(AppThemeTokens.shapes.buttonSpacing))
                // The SECONDARY variant sets cancel apart from the delete button, which uses the
                // default variant.
                AppButton(
                    text = stringResource(R.string.cancel),
                    size = ButtonSize.MEDIUM,
                    onClick = onCancelClick,
                    variant = ButtonVariant.SECONDARY
                )
            }
        }
    )
}

@Preview
@Composable
fun DeleteSheetPreview() {
    // The Expanded initial value keeps the sheet visible in the preview, and both callbacks do
    // nothing.
    DeleteSheet(
        type = AssetDefaults,
        sheetState = ModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
        onDeleteClick = {},
        onCancelClick = {}
    )
}
