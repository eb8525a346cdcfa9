package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Caller owns sheetState and decides what continue and hide do; the sheet holds a single primary
 * button.
 */
@Composable
fun showContinueSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onContinueClick: () -> Unit,
    onSheetHide: () -> Unit
) = TitledBottomSheet(
    title = stringResource(id = R.string.continue_sheet_title),
    modifier = modifier,
    sheetState = sheetState,
    header = sheetHeader(),
    content = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Nothing here hides the sheet on click, so the caller must react through
            // onContinueClick.
            AppButton(
                text = stringResource(id = R.string.continue_label),
                size = Size.MEDIUM,
                variant = ButtonVariant.PRIMARY,
                onClick = onContinueClick,
            )
        }
    },
    onSheetHide = { onSheetHide() }
)

/**
 * The light preview uses bottomSheet() and the dark one expandedSheet(), so neither theme shows
 * both.
 */
@Preview
@Composable
fun previewLight() {
    AppTheme(paletteFor(false), content = bottomSheet())
}

@Preview
@Composable
private fun previewDark() {
    AppTheme(paletteFor(true), content = expandedSheet())
}
