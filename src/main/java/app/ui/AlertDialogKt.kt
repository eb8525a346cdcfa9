/*
 * Draws an alert card with a status icon, a title, body text, an optional tappable action line and
 * a close icon, all coloured from an AlertAppearance. The public AlertDialog uses its
 * SheetPosition to choose where the card goes: inside a Dialog window, directly in the caller's
 * layout, or nowhere. The second overload only renames its parameters and forwards to the first.
 * Both paths end in the private AlertCard, which reads sizes and text styles from LocalAccessors.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * With the default dialogProperties, back press and taps outside the window do not dismiss the
 * Dialog, so the user closes it through the close icon, which calls onDismissRequest.
 */
@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    appearance: AlertAppearance,
    alertTitle: String,
    alertText : String,
    alertAction: String = StringTable[38819],
    onDismissRequest: () -> Unit = {},
    onConfirmation: () -> Unit = {},
    alertType: SheetPosition = SheetPosition.DIALOG,
    dialogProperties: DialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
) {
    // Any SheetPosition other than DIALOG and INSIDE falls to the empty branch, so nothing is
    // drawn for it.
    when(alertType) {
        SheetPosition.DIALOG -> {
            Dialog(onDismissRequest = { onDismissRequest() }, properties = dialogProperties) {
                AlertCard(modifier, appearance, alertTitle, alertText, alertAction, onDismissRequest, onConfirmation)
            }
        }
        // INSIDE draws the same card in place, with no separate window, so the caller's layout
        // decides its position and size.
        SheetPosition.INSIDE -> {
            AlertCard(modifier, appearance, alertTitle, alertText, alertAction, onDismissRequest, onConfirmation)
        }
        else -> {}
    }
}

/** How the income-tax screen calls the alert: its close icon is the cancel button, drawn [INSIDE][SheetPosition.INSIDE] or as a dialog. */
@Composable
fun AlertDialog(
    appearance: AlertAppearance,
    title: String,
    description: String,
    confirmButtonLabel: String,
    onConfirmButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    alertButtonOrientation: AlertButtonOrientation
) = AlertDialog(
    appearance = appearance,
    alertTitle = title,
    alertText = description,
    alertAction = confirmButtonLabel,
    onDismissRequest = onCancelButtonClick,
    onConfirmation = onConfirmButtonClick,
    alertType = alertButtonOrientation
)

/**
 * This is only an alias, so the value passed as a button orientation is the SheetPosition that
 * chooses between dialog and in-place drawing.
 */
typealias AlertButtonOrientation = SheetPosition

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun AlertCard(
    modifier: Modifier = Modifier,
    appearance: AlertAppearance,
    alertTitle: String,
    alertText: String,
    alertAction: String = StringTable[38822],
    onDismissRequest: () -> Unit = {},
    onConfirmation: () -> Unit = {}
) {
    val shape = RoundedCornerShape(LocalAccessors.currentStrings().cornerRadius)
    // Setting enabled = false with an empty onClick stops the card itself from reacting to taps,
    // so only the action text and the close icon are clickable.
    Card(
        onClick = {},
        modifier = modifier,
        enabled = false,
        shape = shape,
        backgroundColor = appearance.containerColor
    ) {
        Row(Modifier.fillMaxWidth().padding(LocalAccessors.currentUser().padding), Arrangement.Start, Alignment.Top) {
            AlertIconContent(appearance = appearance)
            // weight(1f) gives the text column all the width left after the status icon and the
            // close icon, so long text wraps instead of pushing the close icon out of the row.
            Column(
                Modifier.weight(1f)
                    .padding(start = LocalAccessors.currentUser().padding, end = LocalAccessors.currentUser().padding),
                Arrangement.Top,
                Alignment.Start) {
                Text(
                    text = alertTitle,
                    modifier = Modifier.padding(top = LocalAccessors.currentUser().largeSpacing),
                    color = appearance.textColor,
                    style = LocalAccessors.currentColors().titleStyle
                )
                Spacer(Modifier.height(LocalAccessors.currentUser().smallSpacing))
                Text(text = alertText, color = appearance.textColor, style = LocalAccessors.currentColors().bodyStyle)
                // An empty alertAction removes both the action text and its spacer, which leaves
                // an alert with no confirm control.
                if (alertAction.isNotEmpty()) {
                    Spacer(Modifier.height(LocalAccessors.currentUser().padding))
                    Text(
                        text = alertAction,
                        modifier = Modifier.clickable { onConfirmation() },
                        color = appearance.textColor,
                        style = LocalAccessors.currentColors().buttonStyle
                    )
                }
            }
            // The close icon uses the same iconTint as the status icon. Tapping it calls
            // onDismissRequest, which the second overload wires to onCancelButtonClick.
            Image(
                modifier = Modifier.clickable { onDismissRequest() },
                painter = painterResource(DrawableIds.close),
                contentDescription = null,
                colorFilter = ColorFilter.tint(appearance.iconTint)
            )
        }
    }
}

@Composable
private fun AlertIconContent(appearance: AlertAppearance) {
    Image(
        painter = appearance.iconPainter,
        contentDescription = null,
        colorFilter = ColorFilter.tint(appearance.iconTint)
    )
}

@Composable
fun AlertDialogPreview() {
    AppTheme(PaletteLocals.paletteFor(darkTheme = false)) {
        Card(shape = RoundedCornerShape(LocalAccessors.currentStrings().cornerRadius), backgroundColor = Color.Transparent) {
            // This call leaves alertType at its DIALOG default, so the sample shows in a Dialog
            // window rather than inside the transparent card.
            AlertDialog(
                appearance = LocalAccessors.getCurrentAlertAppearance(LocalStatus.WARNING),
                alertTitle = "Important Alert",
                alertText = "Todo: Sync model with ui state and remove alert type override"
            )
        }
    }
}

@Preview
@Composable
fun AlertDialogPreviewAlt() {
    AppTheme(PaletteLocals.paletteFor(darkTheme = false)) {
        // Shows the same sample as AlertDialogPreview, but wrapped in Section instead of a
        // transparent Card.
        Section {
            AlertDialog(
                appearance = LocalAccessors.getCurrentAlertAppearance(LocalStatus.WARNING),
                alertTitle = "Important Alert",
                alertText = "Todo: Sync model with ui state and remove alert type override"
            )
        }
    }
}
