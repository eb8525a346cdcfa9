/*
 * Provides two composable lambdas for a screen. The first keeps a remembered flag that starts
 * true, shows an alert dialog while it is set, clears it on confirmation or dismissal, and sets it
 * again from a button in a scrollable column. The second stacks four inline alert cards in a
 * scrollable column, each with its own appearance and preceded by a spacer, and holds no state.
 */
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
 * The lambdas are stored as fields of an object, so each is built once and reused.
 */
internal object ComposableSingletons10 {
    /**
     * The flag lives in remember, so it survives recomposition but goes back to true if this
     * content leaves and re-enters composition, which shows the dialog again on first display.
     */
    val dialogLambda: @Composable () -> Unit = {
        // openAlertDialog - Handle visibility of an alert dialog
        var openAlertDialog by remember { mutableStateOf(true) }
        // openAlertDialog - Conditionally render an alert dialog based on state
        if (openAlertDialog) {
            // Confirm and dismiss both only clear the flag, so either way of closing has the same
            // effect.
            AlertDialog(
                appearance = ThemeTokens2,
                alertTitle = decodeString(30497),
                alertText = decodeString(30498),
                alertAction = decodeString(30499),
                onConfirmation = {
                    // openAlertDialog - Handle state transition
                    openAlertDialog = false
                },
                onDismissRequest = { openAlertDialog = false },
            )
        }
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // openAlertDialog - Handle state transition
            AppButton(text = decodeString(30504), style = AppButtonDefaults.DEFAULT_WIDTH, onClick = { openAlertDialog = true })
        }
    }
    /**
     * No callbacks or state are given to these cards; only the appearance and the strings differ
     * between them.
     */
    val sectionLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A spacer comes before every card, including the first, so the column starts with a
            // gap and has none after the last card.
            Spacer(Modifier.height(LocalAccessors.currentUser.sectionSpacing()))
            AlertDialog(
                appearance = ThemeTokens2,
                alertTitle = decodeString(6595),
                alertText = decodeString(6596),
                alertAction = decodeString(6597),
                alertType = SheetPosition.INSIDE,
            )
            Spacer(Modifier.height(LocalAccessors.currentUser.sectionSpacing()))
            AlertDialog(
                appearance = ThemeTokens,
                alertTitle = decodeString(6598),
                alertText = decodeString(6599),
                alertAction = decodeString(6600),
                alertType = SheetPosition.INSIDE,
            )
            Spacer(Modifier.height(LocalAccessors.currentUser.sectionSpacing()))
            AlertDialog(
                appearance = DefaultThemeStyle,
                alertTitle = decodeString(6601),
                alertText = decodeString(6602),
                alertAction = decodeString(6603),
                alertType = SheetPosition.INSIDE,
            )
            Spacer(Modifier.height(LocalAccessors.currentUser.sectionSpacing()))
            AlertDialog(
                appearance = ThemeColors6,
                alertTitle = decodeString(6604),
                alertText = decodeString(6605),
                alertAction = decodeString(6606),
                alertType = SheetPosition.INSIDE,
            )
        }
    }
}
