/*
 * Builds an info screen with a top bar, a scrolling column of title, body, key title, key value
 * and a fixed note, and one primary button kept below the scrolling area. A modal bottom sheet is
 * composed only while a remembered boolean state is true. That boolean is written through
 * updateFlag and read through readFlag, which delegate to the private getFlag and setFlag. Hiding
 * the sheet runs its hide animation first and clears the flag only once the hide has finished and
 * the sheet is no longer visible.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch

/**
 * Writes z into the state through setFlag, and any composable that read the value recomposes, so
 * passing false here removes the sheet content on the next recomposition.
 */
fun updateFlag(state: MutableState<Boolean>,z: Boolean) {
    state.setFlag(z)
}

/**
 * Returns the current value through getFlag, and reading it during composition subscribes the
 * caller to later writes.
 */
fun MutableState<Boolean>.readFlag(): Boolean {
    return getFlag()
}

/**
 * Callers must pass title, body, keyTitle and keyValue. The top bar title defaults to a string
 * resource, and all three callbacks default to doing nothing.
 */
@Composable
fun showInfoSheet(
    topBarTitle : String = stringResource(StringRes.info_top_bar_title),
    title:String,
    body : String,
    keyTitle : String,
    keyValue : String,
    primaryButtonAction : () -> Unit = {},
    onBackAction : () -> Unit = {},
    onDropOutAction : () -> Unit = {}
){
    // The sheet starts hidden, and confirmValueChange rejects HalfExpanded as a target, so the
    // sheet only moves between Hidden and Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange =  { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    val coroutineScope = rememberCoroutineScope()
    // The flag starts false, so the sheet content is not composed on first display, and remember
    // keeps its value across recompositions.
    val showBottomSheet = remember { mutableStateOf(false) }
    val showSheet = {
        coroutineScope.launch {
            updateFlag(showBottomSheet, true)
            sheetState.show()
        }
    }
    // The hide animation runs in a coroutine, and invokeOnCompletion fires after that coroutine
    // ends, whether it finished normally or was cancelled.
    val hideDropOutBottomSheet = {
        coroutineScope
            .launch { sheetState.hide() }
            .invokeOnCompletion {
                // If the hide was interrupted and the sheet is still visible, the flag stays true,
                // so the content is not removed while it is on screen.
                if (!sheetState.isVisible) {
                    updateFlag(showBottomSheet,false)
                }
            }
    }

    TopBarContentBottomSheetScaffold(
        topBar = {
            TopBar(
                title = topBarTitle,
                onBackClick = onBackAction
            )
        },
        content = {
            Column(
                modifier = Modifier.padding(Accessors.spacing().contentPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                // weight(1f) gives this column all the height the button column leaves free, so
                // the button stays at the bottom and long text scrolls inside this area instead.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The padding spacers at the top and bottom keep the first and last text clear
                    // of the scroll edges.
                    Spacer(modifier = Modifier.height(Accessors.spacing().contentPadding()))

                    // Title
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = title,
                        style = Accessors.typography().titleStyle(),
                        color = Accessors.colors().textPrimary(),
                    )

                    Spacer(modifier = Modifier.height(Accessors.spacing().textSpacing()))

                    // Body
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = body,
                        style = Accessors.typography().bodyStyle(),
                        color = Accessors.colors().textPrimary(),
                    )

                    Spacer(modifier = Modifier.height(Accessors.spacing().sectionSpacing()))

                    // This key's title
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = keyTitle,
                        style = Accessors.typography().labelStyle(),
                        color = Accessors.colors().textPrimary(),
                    )

                    Spacer(modifier = Modifier.height(Accessors.spacing().textSpacing()))

                    // This key's value
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = keyValue,
                        style = Accessors.typography().bodyStyle(),
                        color = Accessors.colors().textPrimary(),
                    )

                    Spacer(modifier = Modifier.height(Accessors.spacing().noteSpacing()))

                    // Note below the key
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(StringRes.info_key_note),
                        style = Accessors.typography().bodyStyle(),
                        color = Accessors.colors().textPrimary(),
                    )

                    Spacer(modifier = Modifier.height(Accessors.spacing().contentPadding()))

                }
                // This column sits outside the scrolling one, so the primary button stays visible
                // however long the text is.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    AppButton(
                        text = stringResource(StringRes.info_primary_button),
                        size = ButtonSize.MEDIUM,
                        variant = ButtonVariant.PRIMARY,
                        style = DefaultButtonStyle,
                        onIconButtonClick = primaryButtonAction
                    )
                }
            }
        },
        contentBottomSheet = {
            // The sheet is only composed while it is meant to be shown
            if (showBottomSheet.readFlag()) {
                // Continue animates the sheet closed through hideDropOutBottomSheet. Exit calls
                // onDropOutAction directly and does not hide the sheet or clear the flag.
                show (
                    sheetState = sheetState,
                    onContinueClick = { hideDropOutBottomSheet() },
                    onExitClick = onDropOutAction
                )
            }
        }
    )
}


/**
 * Reads the state's value directly, and because it is private, code outside this file reads the
 * flag through readFlag.
 */
private fun MutableState<Boolean>.getFlag(): Boolean = value

/**
 * Assigns the state's value directly, and because it is private, code outside this file writes the
 * flag through updateFlag.
 */
private fun MutableState<Boolean>.setFlag(z: Boolean) {
    value = z
}

@Preview(showBackground = true)
@Composable
fun InfoSheetPreview() {
    // Wraps the screen in AppTheme so the Accessors used for spacing, typography and colors have
    // values in the preview.
    AppTheme(
        palette = PaletteLocals.paletteFor(false)
    ) {
        // The long body and key texts are enough to fill the weighted column and show its
        // scrolling, and the top bar title and callbacks use their defaults.
        showInfoSheet(
            title = "You're currently in the Rapid Deployment Phase",
            body = "The Rapid Deployment Phase requires all members to be actively participating, so make sure the right people are included. You can manage members to the Future Growth or bring in new ones in the settings.",
            keyTitle = "Use the edit or delete options to modify a key's details and or delete it.",
            keyValue = "Only you have access to these keys on this device, so don't delete them or change them. Contact the concerned members and have them update your usernames through the edit button. You can always create a second backup if you want to.",
        )
    }
}
