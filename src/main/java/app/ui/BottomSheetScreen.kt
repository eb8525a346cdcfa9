/*
 * Builds the content of a modal bottom sheet: a centered title and message, followed by two
 * full-width buttons whose clicks go to the caller's callbacks. ShowBottomSheet places that
 * content in ModalSheetWithBackground under a dark palette. The screen behind the sheet shows a
 * single button, and the composable remembers the sheet state and a coroutine scope.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; each click only calls the lambda it is given, so the caller decides
 * what pinning or going back does.
 */
@Composable
fun actionButtons(onPin: () -> Unit, onBack: () -> Unit) {
    // Full width with wrapped height lets the column size itself to its text and buttons, which
    // stack from the top and start edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and message share the same bottom whitespace and centered alignment, and differ
        // only in the headline versus body text style.
        Text(
            text = stringResource(id = Strings.sheetTitle),
            modifier = Modifier
                .padding(bottom = AppTheme.dimensions.whiteSpace)
                .fillMaxWidth(),
            color = AppTheme.palette.textColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headlineStyle,
        )
        Text(
            text = stringResource(id = Strings.sheetMessage),
            modifier = Modifier
                .padding(bottom = AppTheme.dimensions.whiteSpace)
                .fillMaxWidth(),
            color = AppTheme.palette.textColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyStyle,
        )

        BorderedButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = Strings.pinAction),
            action = { onPin() }
        )
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = Strings.backAction),
            onClick = { onBack() }
        )
    }
}

@Composable
private fun ShowBottomSheet() {
    val sheetState = rememberSheetStateConfirmed()
    val scope = rememberSheetScope()
    val openBottomSheet: () -> Unit = { scope.launch { } }

    AppTheme(palette = PaletteLocals.paletteFor(isDark = true)) {
        ModalSheetWithBackground(
            state = sheetState,
            content = {
                Button(onClick = openBottomSheet) {
                    Text(text = "Open")
                }
            },
            sheetContent = {
                actionButtons(onPin = {}, onBack = {})
            },
            backgroundColor = AppTheme.palette.sheetBackground
        )
    }
}
