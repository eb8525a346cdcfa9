/*
 * Builds a centered vertical feedback screen from a FeedbackState. FeedbackScreen draws the themed
 * background and horizontal padding and places a header whose action button invokes state.onClick.
 * FeedbackColumn then lays out the caller's content slot, the title, the centered subtitle and a
 * bordered button bound to state.icon, with theme spacing between them. The preview renders the
 * screen with no-op callbacks.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

private val zeroFloat = 0f

@Composable
fun FeedbackScreen(state: FeedbackState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background)
            .padding(horizontal = AppTheme.dimens.horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header's action is wired to state.onClick, which is separate from the listener of
        // the bordered button below.
        HeaderWithModel(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            headerModel = HeaderText(StringTable.decodeString(24735)),
            onActionButton = { state.onClick() }
        )
        FeedbackColumn(state)
    }
}

@Composable
private fun FeedbackColumn(state: FeedbackState) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing))
        // The caller's composable lambda renders here between two spacers. An empty lambda, as in
        // the preview, still leaves both gaps.
        state.content()
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing))

        Text(
            text = state.title,
            color = AppTheme.colors.titleColor,
            style = AppTheme.typography.titleStyle
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing))
        // Only the subtitle sets TextAlign.Center, so its wrapped lines center within their block.
        // The title keeps the default alignment.
        Text(
            text = state.subtitle,
            color = AppTheme.colors.subtitleColor,
            style = AppTheme.typography.subtitleStyle,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing))

        // This second consecutive spacer doubles the gap before the button.
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing))
        val buttonModifier = Modifier
            .fillMaxWidth()
            .weight(weight = 1f)
            .wrapContentHeight()
            .height(AppTheme.dimens.buttonHeight)
        // The button text and click action both come from state.icon, so one ClickableItem
        // supplies its label and behaviour.
        BorderedButton(
            modifier = buttonModifier,
            text = state.icon.text,
            action = { state.icon.onClickListener() }
        )
    }
}

@Preview
@Composable
private fun FeedbackPreview() {
    // The preview's lambdas do nothing, so taps have no effect there.
    FeedbackScreen(
        FeedbackState(
            title = StringTable.decodeString(24740),
            subtitle = StringTable.decodeString(24741),
            icon = ClickableItem(text = StringTable.decodeString(24739), onClickListener = {}),
            content = {},
            onClick = {}
        )
    )
}
