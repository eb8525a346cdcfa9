/*
 * Shows a centered card screen with an illustration, a title and description from the caller, and
 * a bordered button pinned to the bottom. An optional analytics facade records one event when the
 * screen enters composition and another on each button click; with no facade, nothing is tracked.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import app.ui.R.drawable as drawables
import app.ui.R.string as strings
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

@Composable
fun PlatformCard(
    title: String,
    description: String,
    button: String,
    analytics: AnalyticsFacade? = null,
) {

    // The Scaffold's content padding is discarded, so the column applies only its own padding from
    // the theme.
    Scaffold(
        topBar = {
            NoticePreviews.noticePreview()
        },
        backgroundColor = AppThemeTokens.colors.background,
    ) { _ ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppThemeTokens.paddings().horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {

            // Spacers take their sizes from theme tokens, so the spacing follows the theme.
            Spacer(Modifier.size(AppThemeTokens.spacing.large))

            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(drawables.platform_card_illustration),
                contentDescription = null
            )

            Spacer(Modifier.size(AppThemeTokens.spacing.small))

            Text(
                text = title,
                color = AppThemeTokens.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppThemeTokens.typography.title
            )

            Spacer(Modifier.size(AppThemeTokens.spacing.small))

            Text(
                text = description,
                color = AppThemeTokens.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppThemeTokens.typography.body1
            )

            // The weighted spacer takes all leftover height and pushes the button to the bottom;
            // with no free space left, the column's centered arrangement has no visible effect.
            Spacer(Modifier.weight(1f))

            // Each click logs an event under the platform card category; a null facade makes the
            // click do nothing.
            LoginButtons.BorderedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppThemeTokens.sizes.buttonHeight),
                text = button,
                textStyle = AppThemeTokens.typography.button.copy(color = AppThemeTokens.colors.brand),

                onClick = {
                    analytics?.trackEvent(
                        Action.SCREEN_VIEW,
                        Category.PLATFORM_CARD,
                        decodeString(20805)
                    )
                },
            )
        }

        // A constant null key means the effect starts once when this content enters composition
        // and is not relaunched on recomposition.
        LaunchedEffect(key1 = null) {
            analytics?.trackEvent(
                Action.SCREEN_VIEW,
                Category.PLATFORM_CARD,
                decodeString(15236)
            )
        }
    }
}

/**
 * The preview reads the real string resources and passes no analytics, so no events fire there.
 */
@Composable
@Preview(showBackground = true)
private fun PlatformCardPreview() {
    PlatformCard(
        title = stringResource(id = strings.platform_card_title),
        description = stringResource(id = strings.platform_card_description),
        button = stringResource(id = strings.platform_card_button),
    )
}
