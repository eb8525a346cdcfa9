/*
 * Draws a full-page error state in Compose. ErrorScreen stacks the top bar over ErrorContent.
 * ErrorContent centres an illustration, title and message in whatever height is left, and keeps
 * two full-width buttons below them. Callers pass only callbacks, and spacing, colours and text
 * styles come from AppTheme. The preview renders ErrorContent inside ProvideAppTheme.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

/**
 * Design-time preview only: the empty lambdas mean neither button does anything here.
 */
@Preview
@Composable
private fun Preview() {
    ProvideAppTheme {
        ErrorContent(
            onBackPressed = { },
            onTryAgainButtonClick = { }
        )
    }
}

/**
 * The error page of a screen: the bar's back arrow goes back and its close icon goes home; the
 * buttons below try again or go back.
 */
@Composable
fun ErrorScreen(onBack: () -> Unit, onReload: () -> Unit, onHome: () -> Unit) = Column {
    TopBar(onBackClick = onBack, onCloseClick = onHome)
    // Go back reuses onBack, the same callback as the bar's arrow, so both exits behave alike.
    ErrorContent(onBackPressed = onBack, onTryAgainButtonClick = onReload)
}

/**
 * The outer Column is top-aligned and holds two columns. The first is weighted to take all height
 * the buttons don't need, which keeps the message centred and the buttons at the bottom.
 */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    onBackPressed : () -> Unit,
    onTryAgainButtonClick: () -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    val spacing = AppTheme.spacing
    val colors = AppTheme.colors
    val typography = AppTheme.typography

    // weight(1f) makes this column absorb the leftover height, and Arrangement.Center places its
    // content midway within it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(start = spacing.medium, end = spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration carries a string content description, so screen readers announce it.
        Image(
            painter = painterResource(id = R.drawable.error_illustration),
            contentDescription = stringResource(id = R.string.illustration_description),
        )

        // The gap between the image and the title is medium; the gap between the title and the
        // message below is small.
        Spacer(modifier = Modifier.height(spacing.medium))

        Text(
            text = stringResource(R.string.error_title),
            color = colors.onSurface,
            style = typography.headline,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(spacing.small))

        Text(
            text = stringResource(R.string.error_message),
            color = colors.onSurface,
            style = typography.body,
            textAlign = TextAlign.Center
        )
    }

    // This column has no weight, so it is only as tall as its buttons plus the bottom padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = spacing.medium, end = spacing.medium, bottom = spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Primary action, with text in the primary colour and no background colour or border
        // passed.
        BorderedButton(
            modifier = modifier
                .fillMaxWidth()
                .height(spacing.large),
            text = stringResource(R.string.try_again),
            textStyle = typography.button.copy(color = colors.primary),
            action = { onTryAgainButtonClick() },
        )

        // The xlarge gap sets the two actions further apart than any gap in the text block above.
        Spacer(modifier = Modifier.height(spacing.xlarge))

        // Secondary action, with outline-coloured text and border on the surface colour.
        BorderedButton(
            modifier = modifier
                .fillMaxWidth()
                .height(spacing.large),
            text = stringResource(R.string.go_back),
            textStyle = typography.button.copy(color = colors.outline),
            backgroundColor = colors.surface,
            border = BorderStroke(spacing.borderWidth, colors.outline),
            action = { onBackPressed() },
        )
    }
}
