/*
 * Compose UI for a modal bottom sheet that offers two actions, a common-questions button and a
 * send-solicitation button, plus a design-time preview. The sheet composable gives
 * TitledBottomSheet a title, a header icon and a top-aligned column holding the two buttons. The
 * caller owns the sheet state and receives each tap through its own callback. The preview builds a
 * fully expanded sheet state with no-op callbacks, so the sheet renders open.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun showBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    onCommonQuestionsClick: () -> Unit,
    onSendSolicitationClick: () -> Unit
) {
    TitledBottomSheet(
        title = stringResource(id = StringRes4.title),
        modifier = modifier,
        sheetState = sheetState,
        subHeader = SolicitationSheetSingletons.iconContent(),
        middle = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both buttons use the same icon and auxiliary state, and differ only in their
                // text and click callback.
                TextIconButton(
                    text = stringResource(id = StringRes4.commonQuestions),
                    buttonAuxiliaryState = ToggleColor.getValue(),
                    painter = painterResource(id = DrawableIds.icon),
                    onClick = onCommonQuestionsClick
                )

                // The gap between the buttons is the itemSpacing value read through
                // LocalAccessors, not a fixed size.
                Spacer(modifier = Modifier.height(LocalAccessors.currentUser().itemSpacing()))

                TextIconButton(
                    text = stringResource(id = StringRes4.sendSolicitation),
                    buttonAuxiliaryState = ToggleColor.getValue(),
                    painter = painterResource(id = DrawableIds.icon),
                    onClick = onSendSolicitationClick
                )
            }
        }
    )
}

@Preview(showSystemUi = true)
@Composable
fun previewBottomSheet() {
    showBottomSheet(
        modifier = Modifier.fillMaxSize(),
        sheetState = ModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded
        ),
        onCommonQuestionsClick = {},
        onSendSolicitationClick = {}
    )
}
