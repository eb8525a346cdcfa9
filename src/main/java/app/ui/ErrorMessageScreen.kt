/*
 * Draws a full-screen error as one centred column on the theme's screen background: title, spacer,
 * icon, subtitle and message, then a flexible spacer that pushes the single action button to the
 * bottom.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

/** A full-screen error: [title], the [icon], [subtitle] and [message], and one button that runs [onAction]. */
@Composable
fun ErrorMessageScreen(title: String, icon: Int, subtitle: String, message: String, actionLabel: String, onAction: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgroundScreen)
            .padding(AppTheme.dimens.cardPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title fills the width but sets no text alignment, so it starts at the leading edge,
        // unlike the centred subtitle and message below.
        Text(text = title, modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.cardText, style = AppTheme.typography.titleStyle)
        Spacer(Modifier.size(AppTheme.dimens.titleSpacing))
        // icon is a drawable resource id; the null description keeps screen readers from
        // announcing the image.
        Image(painter = painterResource(icon), contentDescription = null)
        Text(text = subtitle, modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.cardText, textAlign = TextAlign.Center, style = AppTheme.typography.titleStyle)
        Text(text = message, modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.cardText, textAlign = TextAlign.Center, style = AppTheme.typography.bodyStyle)
        // weight(1f) takes all the column's leftover height, so the button stays at the bottom
        // however short the texts are.
        Spacer(Modifier.weight(1f))
        AppButton(modifier = Modifier.fillMaxWidth(), text = actionLabel, size = ComponentSize.MEDIUM, onClick = onAction)
    }
}
