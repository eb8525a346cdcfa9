/*
 * Builds status screens in Compose, either from a styling object or from plain strings. showStatus
 * reads display strings and an icon from a BindingStyle and passes them to the full
 * showMessageScreen. That function lays out an optional top bar, then a scrollable block with
 * image, headline and body, then a button column pinned below it. A one-argument overload of
 * showMessageScreen draws only a centred line of text. Two private composables wrap
 * ComposableSingletons9 content in AppTheme, one with each value of paletteFor.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

/**
 * The getters do not map by name: getTitleText fills the primary button, getSubtitleText the
 * secondary button, getDescriptionText the headline and getHintText the body. The secondary button
 * appears only when getSubtitleText returns non-null. The actions are wrapped in new lambdas, so
 * each click calls whatever function the caller passed in.
 */
@Composable
fun showStatus(
    statusGenericType: BindingStyle,
    primaryButtonAction: () -> Unit = {},
    secondaryButtonAction: () -> Unit = {}
) {
    showMessageScreen(
        topBarTitle = statusGenericType.getLabelText(),
        imageHeader = statusGenericType.getIconResId(),
        title = statusGenericType.getDescriptionText(),
        body = statusGenericType.getHintText(),
        primaryButtonText = statusGenericType.getTitleText(),
        secondaryButtonText = statusGenericType.getSubtitleText(),
        primaryButtonAction = { primaryButtonAction() },
        secondaryButtonAction = { secondaryButtonAction() }
    )
}

/**
 * imageHeader is a drawable resource id handed to painterResource. A null topBarTitle leaves the
 * top bar slot empty. A null secondaryButtonText drops both the second button and its spacer. The
 * default empty actions make a button do nothing when no action is given.
 */
@Composable
fun showMessageScreen(
    topBarTitle: String? = null,
    imageHeader: Int,
    title: String,
    body: String,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    primaryButtonAction: () -> Unit = {},
    secondaryButtonAction: () -> Unit = {}
) {
    // The inner scroll column uses weight(1f), so it gets only the height left after the button
    // column is measured. Long text then scrolls while both buttons stay on screen at the bottom.
    TopBarScaffold(
        topBar = {
            if (topBarTitle != null) {
                TopBar(
                    title = topBarTitle
                )
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(ThemeTokenDimensions.spacing),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // TOP CONTENT (scrollable)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // -------- IMAGE --------
                    Image(
                        painter = painterResource(imageHeader),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.height(ThemeTokenDimensions.spacing))

                    // -------- TITLE --------
                    Text(
                        text = title,
                        style = ThemeTokenTypography.headlineStyle,
                        textAlign = TextAlign.Center,
                        color = ThemeTokenColors.textColor,
                        modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(ThemeTokenDimensions.spacing))

                    // -------- BODY --------
                    Text(
                        text = body,
                        style = ThemeTokenTypography.bodyStyle,
                        textAlign = TextAlign.Center,
                        color = ThemeTokenColors.textColor,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // This trailing gap stays at the end of the scrolled content, so the body text
                    // never sits flush against the primary button.
                    Spacer(modifier = Modifier.height(ThemeTokenDimensions.spacing))
                }

                // BOTTOM CONTENT (buttons - always visible)
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // -------- PRIMARY BUTTON --------
                    AppButton(
                        text = primaryButtonText,
                        size = ComponentSize.MEDIUM,
                        type = ButtonVariant.PRIMARY,
                        style = DefaultButtonStyle,
                        onClick = primaryButtonAction,
                    )

                    // -------- SECONDARY BUTTON --------
                    if (secondaryButtonText != null) {
                        // Kept inside the null check so that a single-button screen has no extra
                        // gap under the primary button.
                        Spacer(modifier = Modifier.height(ThemeTokenDimensions.spacing))

                        AppButton(
                            text = secondaryButtonText,
                            size = ComponentSize.MEDIUM,
                            type = ButtonVariant.SECONDARY,
                            style = DefaultButtonStyle,
                            onClick = secondaryButtonAction,
                        )
                    }
                }
            }
        }
    )
}

/** A screen that holds only [message], centred, while a step is running. */
@Composable
fun showMessageScreen(message: String) {
    // The Box fills all the space it is given, so the text is centred within the parent area
    // rather than within its own measured size.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = message,
            style = ThemeTokenTypography.bodyStyle,
            textAlign = TextAlign.Center,
            color = ThemeTokenColors.textColor
        )
    }
}

@Composable
private fun statusPreviewLight() {
    // paletteFor(false) is used here with placeholderContent, and paletteFor(true) with
    // errorContent in previewDark. Nothing in this file calls either function.
    AppTheme(palette = PaletteLocals.paletteFor(false)) {
        ComposableSingletons9.placeholderContent()
    }
}

@Composable
private fun previewDark() {
    AppTheme(palette = PaletteLocals.paletteFor(true)) {
        ComposableSingletons9.errorContent()
    }
}
