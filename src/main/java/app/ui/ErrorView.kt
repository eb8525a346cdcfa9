/*
 * Shows a full-screen error state in a vertical, centred Column: an error image, a message, a
 * title and a secondary medium "try again" button, with colours, spacing and text styles taken
 * from AppThemeTokens. The private helpers emit their views straight into the caller's Column, and
 * the image and message helpers each add their own trailing spacer. A weighted spacer pushes the
 * button to the bottom, and a click on it calls the supplied callback. Two previews render the
 * same content under light and dark palettes.
 */
package app.ui

import androidx.compose.foundation.Image
import app.ui.preview.DarkThemePreview
import app.ui.preview.LightThemePreview
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

@Composable
internal fun ErrorContent(
    onClickTryAgain: () -> Unit,
) {
    // Padding comes before background in the modifier chain, so the top gap is not painted with
    // the background colour.
    Column(
        Modifier
            .fillMaxSize()
            .padding(
                top = AppThemeTokens.dimensions().contentSpacing(),
            )
            .background(AppThemeTokens.colors().background()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        IconImage()
        MessageText()
        TitleText()

        // Weight 1f claims all leftover height of the full-size Column, which keeps the button at
        // the bottom edge.
        Spacer(Modifier.weight(1f))

        AppButton(
            modifier = Modifier.padding(
                bottom = AppThemeTokens.dimensions().contentSpacing(),
            ),
            text = stringResource(Strings.tryAgain),
            size = ButtonSize.MEDIUM,
            variant = ButtonVariant.SECONDARY,
            colors = DefaultButtonColors,
            onClick = { onClickTryAgain() },
        )
    }
}

@Composable
private fun IconImage() {
    Image(
        painter = painterResource(Drawables.errorImage),
        contentDescription = stringResource(Strings.errorImageDescription),
    )

    // This spacer is emitted into the parent Column, so it separates the image from the message
    // below it.
    Spacer(Modifier.height(AppThemeTokens.dimensions().imageSpacing()))
}

@Composable
private fun MessageText() {
    Text(
        text = stringResource(Strings.errorMessage),
        color = AppThemeTokens.colors().textColor(),
        textAlign = TextAlign.Center,
        style = AppThemeTokens.typography().messageStyle(),
    )

    Spacer(Modifier.height(AppThemeTokens.dimensions().contentSpacing()))
}

@Composable
private fun TitleText() =
    Text(
        text = stringResource(Strings.errorTitle),
        color = AppThemeTokens.colors().textColor(),
        textAlign = TextAlign.Center,
        style = AppThemeTokens.typography().titleStyle(),
    )

@LightThemePreview
@Composable
private fun PreviewLightTheme() =
    AppTheme(
        palette = paletteFor(false),
        content = {
            ErrorContent(onClickTryAgain = {})
        },
    )

@DarkThemePreview
@Composable
private fun PreviewDarkTheme() =
    AppTheme(
        palette = paletteFor(true),
        content = {
            ErrorContent(onClickTryAgain = {})
        },
    )
