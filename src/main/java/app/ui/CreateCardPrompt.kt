/*
 * Draws a flat, bordered card that invites the user to create a card, with a title, a message and
 * a bordered button stacked from the top, and the button runs the supplied navigation callback.
 * Padding, spacing, colors, text styles and border width are all read from LocalAccessors at
 * composition. Only the click action comes in as a parameter, so the card's look follows those
 * values and not its callers.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The default no-op callback lets the prompt be shown with a button that does nothing, as the
 * preview below does.
 */
@Composable
fun CreateCardPrompt(
    onNavigateToCreateCard: () -> Unit = {}
) {
    // Elevation 0 keeps the card flat, so only the border sets it apart from the background.
    // Padding uses the same value on both axes.
    Card(
        modifier = Modifier
            .padding(
                horizontal = LocalAccessors.currentLocaleInfo.cardPadding(),
                vertical = LocalAccessors.currentLocaleInfo.cardPadding()
            ),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = LocalAccessors.currentSession.cardBackground(),
        border = BorderStroke(LocalAccessors.currentNavigator.borderWidth(), LocalAccessors.currentSession.cardBorder()),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(LocalAccessors.currentUser.contentPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(StringIds2.createCardTitle),
                color = LocalAccessors.currentSession.primaryText(),
                style = LocalAccessors.currentColors.titleStyle(),
            )
            // This spacer separates the title from the message, and a separate, larger-purpose
            // spacer before the button comes from its own accessor.
            Spacer(Modifier.size(LocalAccessors.currentUser.titleSpacing()))
            Text(
                text = stringResource(StringIds2.createCardMessage),
                color = LocalAccessors.currentSession.primaryText(),
                style = LocalAccessors.currentColors.bodyStyle(),
            )
            // The gap above the button comes from a different accessor than the title gap, so the
            // two can be sized independently.
            Spacer(Modifier.size(LocalAccessors.currentUser.buttonSpacing()))
            BorderedButton(
                text = stringResource(StringIds2.createCardAction),
                action = onNavigateToCreateCard
            )
        }
    }
}

/**
 * Renders the prompt with its default no-op action, so pressing the button has no effect.
 */
@Composable
fun CreateCardPromptPreview() {
    CreateCardPrompt()
}
