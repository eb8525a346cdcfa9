/*
 * Builds a feedback success screen in Compose from a FeedbackSuccessParams value. feedbackSuccess
 * adds a top bar whose title is formatted with the user's name. It passes the title, description,
 * button label and click handler to feedbackLayout, which stacks an icon header, centered title
 * and body text, and a primary button. Spacing, colors and text styles are read through
 * LocalAccessors calls each time these functions compose.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.evlavan.automatedportfolio.presentation.feedbackscreen.success.FeedbackSuccessParams

/**
 * Draws a single image in a full-width row. The null contentDescription marks the image as
 * decorative, so accessibility services skip it.
 */
@Composable
private fun iconRow(
    resourceId: Int,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        Image(
            painter = painterResource(resourceId),
            contentDescription = null
        )
    }
}

@Composable
private fun iconHeader() {
    // spacedBy both spaces the children and centers them horizontally. With only one image there
    // is no gap to fill, so only the centering shows.
    iconRow(
        resourceId = TertiaryIntHolder.valueOne,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = LocalAccessors.currentUser().mediumSpacing(),
            alignment = Alignment.CenterHorizontally
        )
    )
}

@Composable
private fun titleText(modifier: Modifier = Modifier, text: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fillMaxWidth modifier lets TextAlign.Center center the lines across the whole column
        // width. Without it, the Text would wrap its content and centering would have no visible
        // effect.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.currentSession().textColor(),
            textAlign = TextAlign.Center,
            style = LocalAccessors.currentColors().titleStyle()
        )
    }
}

@Composable
private fun centeredText(modifier: Modifier = Modifier, text: CharSequence) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Calling toString() turns any CharSequence into plain text, so span styling on the input
        // is not kept.
        Text(
            text = text.toString(),
            modifier = Modifier.fillMaxWidth(),
            color = LocalAccessors.currentSession().textColor(),
            textAlign = TextAlign.Center,
            style = LocalAccessors.currentColors().bodyStyle()
        )
    }
}

/**
 * Emits three children without a container of its own, so the calling layout arranges them. Inside
 * feedbackLayout's Column they appear as the icon, then the title after large top spacing, then
 * the description after small top spacing.
 */
@Composable
fun titleAndDescription(title: String, description: String) {
    iconHeader()
    titleText(
        modifier = Modifier.padding(
            top = LocalAccessors.currentUser().largeSpacing()
        ),
        text = title
    )
    centeredText(
        modifier = Modifier.padding(
            top = LocalAccessors.currentUser().smallSpacing()
        ),
        text = description
    )
}

@Composable
fun actionButton(modifier: Modifier = Modifier, buttonTitle: String, action: () -> Unit = {}) {
    // The caller's modifier comes first and the bottom padding is appended to it.
    // Arrangement.Bottom places the button at the bottom of this column. When feedbackLayout
    // passes weight(1f), the column takes the leftover height, so the button ends up at the bottom
    // of that area.
    Column(
        modifier = modifier.padding(
            bottom = LocalAccessors.currentUser().smallSpacing()
        ),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        AppButton(
            text = buttonTitle,
            size = ComponentSize.MEDIUM,
            variant = ButtonVariant.PRIMARY,
            onClick = action
        )
    }
}

@Composable
private fun feedbackLayout(title: String, description: String, buttonTitle: String, buttonAction: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = LocalAccessors.currentUser().horizontalPadding(),
                end = LocalAccessors.currentUser().horizontalPadding()
            )
            .background(LocalAccessors.currentSession().backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        titleAndDescription(title, description)
        actionButton(
            modifier = Modifier.weight(1f),
            buttonTitle = buttonTitle,
            action = buttonAction
        )
    }
}

@Composable
fun feedbackSuccess(screenParams: FeedbackSuccessParams) {
    ScaffoldWithBars(
        topBar = {
            TopAppBar(
                title = stringResource(StringIds3.feedbackTopBarTitle, screenParams.userName),
                modifier = Modifier.padding(LocalAccessors.currentUser().mediumSpacing())
            )
        },
        bottomBar = {
            feedbackLayout(
                title = screenParams.title,
                description = screenParams.description,
                buttonTitle = screenParams.buttonTitle,
                buttonAction = screenParams.onClickButton
            )
        },
        content = {}
    )
}

@Composable
fun preview() {
    // Takes no parameters and renders FeedbackSuccessComposables.feedbackSuccessContent inside
    // AppTheme.
    AppTheme(content = FeedbackSuccessComposables.feedbackSuccessContent)
}
