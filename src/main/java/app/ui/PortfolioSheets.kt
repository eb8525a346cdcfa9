package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/** The continue sheet of the automated portfolio's patrimony screen, with its previews. */
object PortfolioSheets {
    /**
     * Caller owns sheetState and decides what continue and hide do; the sheet holds a single primary
     * button.
     */
    @Composable
    fun showContinueSheet(
        modifier: Modifier = Modifier,
        sheetState: ModalBottomSheetState,
        onContinue: () -> Unit,
        onSheetHide: () -> Unit
    ) = TitledBottomSheet(
        title = stringResource(id = R.string.continue_sheet_title),
        modifier = modifier,
        sheetState = sheetState,
        // The list scrolls in the sheet's middle and the button stays below it (content would be
        // drawn behind the sheet).
        middle = ComposableSingletons29.listLambda,
        footer = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Nothing here hides the sheet on click, so the caller must react through
                // onContinue.
                AppButton(
                    text = stringResource(id = R.string.continue_label),
                    size = ComponentSize.MEDIUM,
                    variant = ButtonVariant.PRIMARY,
                    onClick = onContinue,
                )
            }
        },
        onSheetHide = { onSheetHide() }
    )

    /**
     * The light preview uses bottomSheetLambda and the dark one expandedSheetLambda, so neither
     * theme shows both.
     */
    @Preview
    @Composable
    fun previewLight() {
        AppTheme(paletteFor(false), content = ComposableSingletons29.bottomSheetLambda)
    }

    @Preview
    @Composable
    private fun previewDark() {
        AppTheme(paletteFor(true), content = ComposableSingletons29.expandedSheetLambda)
    }
}
