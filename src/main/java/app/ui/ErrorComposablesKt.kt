/*
 * Builds a full-screen error view that stacks an illustration, a description and a centered
 * message from the top and pins a try-again button to the bottom, plus two loading composables
 * that render LoadingScreenHolder.content inside a PreviewContainer with appColors(false) or
 * appColors(true). The private helpers emit straight into the caller's Column, each adding its own
 * trailing spacer, so the vertical gaps follow the call order in ErrorScreen.
 */
package app.ui

import androidx.compose.foundation.Image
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

/**
 * Error screen with illustration, text and button for trying again.
 */
@Composable
fun ErrorScreen(onClickTryAgain: () -> Unit) {
    // The two padding calls add up to medium padding on the left, right and top; no bottom padding
    // is set here, because the button supplies it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppThemeTokens.colors.background)
            .padding(
                horizontal = AppThemeTokens.dimensions.medium
            )
            .padding(
                top = AppThemeTokens.dimensions.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Illustration()

        ErrorDescription()

        CenteredMessage()

        // Weight 1 takes all the height left over after the items above, which pushes the button
        // to the bottom edge; with no spare height it shrinks to zero.
        Spacer(modifier = Modifier.weight(1f))

        AppButton(
            modifier = Modifier
                .padding(bottom = AppThemeTokens.dimensions.medium),
            text = stringResource(id = R.string.try_again),
            onClick = { onClickTryAgain() },
            size = ComponentSize.MEDIUM,
            variant = ButtonVariant.SECONDARY,
            colors = DefaultButtonColors
        )
    }
}

/**
 * Loading indicator.
 */
@Composable
fun LoadingIndicator() {
    PreviewContainer(appColors(false)) {
        LoadingScreenHolder.content()
    }
}

/**
 * Loading indicator with the inverted theme.
 */
@Composable
fun LoadingIndicatorInverted() {
    PreviewContainer(appColors(true)) {
        LoadingScreenHolder.content()
    }
}

@Composable
private fun CenteredMessage() {
    Text(
        textAlign = TextAlign.Center,
        text = stringResource(id = R.string.message),
        style = AppThemeTokens.typography.headline,
        color = AppThemeTokens.colors.text
    )
}

@Composable
private fun Illustration() {
    Image(
        painter = painterResource(R.drawable.ic_no_network_connection),
        contentDescription = stringResource(id = R.string.illustration)
    )

    // A large gap here, against the medium gap after the description, keeps the image set apart
    // from the text block.
    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.large))
}

@Composable
private fun ErrorDescription() {
    Text(
        textAlign = TextAlign.Center,
        text = stringResource(id = R.string.description),
        style = AppThemeTokens.typography.body,
        color = AppThemeTokens.colors.text
    )

    Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.medium))
}
