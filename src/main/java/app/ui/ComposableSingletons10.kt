package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds the composable lambdas as single shared instances, so each is created once rather than on
 * every use.
 */
internal object ComposableSingletons10 {
    /**
     * The state starts as true, so the dialog shows on first composition. Confirm and dismiss both
     * close it, and the button below reopens it.
     */
    val dialogLambda: @Composable () -> Unit = {
        // openAlertDialog - Handle visibility of an alert dialog
        var openAlertDialog by remember { mutableStateOf(true) }
        // openAlertDialog - Conditionally render an alert dialog based on state
        if (openAlertDialog) {
            // Composed only while the flag is true. Setting it to false removes the dialog on the
            // next recomposition.
            AlertDialog(
                appearance = ThemeTokens2,
                icon = decodeString(30497),
                title = decodeString(30498),
                message = decodeString(30499),
                onConfirm = {
                    // openAlertDialog - Handle state transition
                    openAlertDialog = false
                },
                onDismiss = { openAlertDialog = false },
            )
        }
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // openAlertDialog - Handle state transition
            AppButton(text = decodeString(30504), style = AppButtonStyle, onClick = { openAlertDialog = true })
        }
    }
    /**
     * Shows four dialogs inline, one per appearance, stacked in a scrolling column.
     */
    val sectionLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A spacer goes before every dialog, including the first, so the column opens with a
            // gap as well as separating the entries.
            Spacer(Modifier.height(LocalAccessors.currentUser.sectionSpacing()))
            // No confirm or dismiss handlers are passed, so these entries keep no visibility
            // state.
            AlertDialog(
                appearance = ThemeTokens2,
                icon = decodeString(6595),
                title = decodeString(6596),
                message = decodeString(6597),
                expandFrom = SheetPosition.INSIDE,
            )
            Spacer(Modifier.height(LocalAccessors.currentUser.sectionSpacing()))
            AlertDialog(
                appearance = ThemeTokens,
                icon = decodeString(6598),
                title = decodeString(6599),
                message = decodeString(6600),
                expandFrom = SheetPosition.INSIDE,
            )
            Spacer(Modifier.height(LocalAccessors.currentUser.sectionSpacing()))
            AlertDialog(
                appearance = DefaultThemeStyle,
                icon = decodeString(6601),
                title = decodeString(6602),
                message = decodeString(6603),
                expandFrom = SheetPosition.INSIDE,
            )
            Spacer(Modifier.height(LocalAccessors.currentUser.sectionSpacing()))
            AlertDialog(
                appearance = ThemeColors6,
                icon = decodeString(6604),
                title = decodeString(6605),
                message = decodeString(6606),
                expandFrom = SheetPosition.INSIDE,
            )
        }
    }
}
