/*
 * Shows an error card with a centered title, a message and a retry button. Every color, spacing,
 * shape and text style comes from AppTheme, and all text comes from string resources, so the card
 * holds no state of its own. Pressing the button only calls the caller's onTryAgain, which leaves
 * the retry to whoever shows this screen.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ErrorScreen(onTryAgain: () -> Unit) {

    // Padding comes after size in the chain, so it insets the content inside the sized card rather
    // than enlarging it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .size(340.dp)
            .padding(AppTheme.dimens.cardPadding),
        shape = AppTheme.shapes.cardShape,
        backgroundColor = AppTheme.colors.cardBackground,
        elevation = AppTheme.dimens.cardElevation
    ) {
        // Center arrangement keeps the title, message and button grouped in the middle of the
        // card's height.
        Column(
            modifier = Modifier.padding(AppTheme.dimens.cardPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(StringIds2.errorTitle),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.cardText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleStyle
            )
            Spacer(Modifier.size(AppTheme.dimens.titleSpacing))
            Text(
                text = stringResource(StringIds2.errorMessage),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.cardText,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.bodyStyle
            )
            Spacer(Modifier.size(AppTheme.dimens.buttonSpacing))
            // The button width is fixed at 220dp, with 10dp of side padding inside it, independent
            // of the theme dimensions used elsewhere.
            BorderedButton(
                modifier = Modifier
                    .width(220.dp)
                    .padding(start = 10.dp, end = 10.dp),
                text = stringResource(StringIds2.tryAgain),
                onClick = { onTryAgain() },
                textStyle = AppTheme.typography.buttonStyle
            )
        }
    }
}
