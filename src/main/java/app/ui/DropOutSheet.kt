/*
 * Shows a screen whose top bar close action opens a modal terms bottom sheet and whose single
 * button opens an info dialog. Two remembered flags decide what gets composed: showBottomSheet
 * keeps the sheet in the tree, and showToast keeps the dialog there. Opening sets the flag before
 * animating the sheet in, while hiding animates it out first and only then clears the flag.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import kotlinx.coroutines.launch
import app.ui.HiddenStrings

/**
 * Drop-out screen: the top bar's right action opens the drop-out bottom sheet,
 * the button shows a toast
 */
@Composable
fun DropOutSheet() {
    val scope = rememberCoroutineScope()

    // Because skipHalfExpanded is set and confirmValueChange rejects HalfExpanded, the sheet only
    // moves between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            // Prevent the bottom sheet from reaching half expanded state
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true
    )

    var showBottomSheet by remember { mutableStateOf(false) }
    val showDropOutBottomSheet: () -> Unit = {
        scope.launch {
            // The flag is set before show() so that TermsBottomSheet is composed and can animate
            // when the state starts expanding.
            showBottomSheet = true
            sheetState.show()
        }
    }
    val hideDropOutBottomSheet: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            // invokeOnCompletion also runs when hide() is cancelled, for example by a new show.
            // The flag is cleared only if the sheet really ended up hidden, so an interrupted hide
            // keeps it composed.
            if (!sheetState.isVisible) {
                showBottomSheet = false
            }
        }
    }

    var showToast by remember { mutableStateOf(false) }

    TopBarScaffold({
        TopBar(
            title = HiddenStrings.decodeString(49579),
            onBackClick = {},
            onCloseClick = showDropOutBottomSheet
        )
    }) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AppButton(
                    text = HiddenStrings.decodeString(49394),
                    size = ButtonSize.MEDIUM
                ) {
                    showToast = true
                }
            }

            if (showBottomSheet) {
                TermsBottomSheet.show(
                    sheetState = sheetState,
                    sheetHiddenCallBack = hideDropOutBottomSheet,
                    sheetVisibleCallBack = {})
            }

            if (showToast) {
                InfoDialog.showDialog(
                    icon = ImageVector.vectorResource(id = DrawableIds.toast_icon),
                    title = stringResource(id = StringRes4.toast_title),
                    message = stringResource(id = StringRes4.toast_description)
                ) {
                    // Dismissing the dialog resets the flag, which removes the dialog and lets the
                    // button show it again.
                    showToast = false
                }
            }
    }
}
