/*
 * Keeps preview content as stored composable lambdas, which have to be invoked from a composable
 * context. processingPreview stacks a centered spinner over a processing title and message, all in
 * theme colors. defaultPreview just hands off to DefaultPreviewContent.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

internal object PreviewComposables7 {
    val processingPreview: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Filling the width with Center arrangement keeps the spinner centered even though the
            // Column only centers each child by its own width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                CircularProgressIndicator(color = AppTheme.colors.primaryButtonBackgroundColor)
            }
            // TextAlign.Center centers the text lines when they wrap. The title uses the regular
            // text style and the message below uses the highlight style.
            Text(
                text = stringResource(AlertStrings.processingTitle),
                color = AppTheme.colors.textAlertColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.textRegularStyle
            )
            Text(
                text = stringResource(AlertStrings.processingMessage),
                color = AppTheme.colors.textAlertColor,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.textHighlightStyle)
        }
    }
    val defaultPreview: @Composable () -> Unit = {
        DefaultPreviewContent()
    }
}
