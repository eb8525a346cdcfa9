/*
 * Holds two composable lambdas. titleContent shows a StringRes4 title styled from the
 * LocalAccessors values, followed by a spacer whose height also comes from LocalAccessors.
 * sheetContent shows MessageSheet with a fixed StringTable message.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object SheetComposables {
    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(StringRes4.br),
            style = LocalAccessors.currentColors().d(),
            color = LocalAccessors.currentSession().G(),
        )
        Spacer(modifier = Modifier.height(LocalAccessors.currentUser().P()))
    }
    /**
     * The ModalBottomSheetState is built inside the lambda without remember, so each run of this
     * lambda starts from a new Expanded state.
     */
    val sheetContent: @Composable () -> Unit = {
        MessageSheet(sheetState = ModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
        ), message = StringTable.decodeString(27751), onContinueClick = {  })
    }
}
