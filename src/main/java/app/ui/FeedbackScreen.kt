/*
 * Shows the outcome of an authorization attempt as a scrollable screen. FeedbackPage builds a
 * column holding a top action row wired to onBackPressed, then passes the feedback type and
 * callbacks to FeedbackContent. FeedbackContent maps the type to an icon, title, body text, button
 * label, tracked screen name and button callback. When analytics is given, it logs one screen-view
 * event. It then draws the content followed by a full-width button. Navigation stays with the
 * caller, and this code only invokes the callbacks it receives.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import app.ui.AuthResultType.TYPE_AUTHORIZATION_SUCCESS
import app.ui.AuthResultType.TYPE_CONTACT_SUPPORT
import app.ui.AuthResultType.TYPE_ERROR
import app.ui.AuthResultType.TYPE_ERROR_FIVE_RETRIES

import br.com.evlavan.model.analytics.Action

@Preview
@Composable
private fun FeedbackPreview() {
    // Analytics is null, so the preview logs no event, and every callback is a no-op; the success
    // type routes the button to onFinish.
    FeedbackPage(TYPE_AUTHORIZATION_SUCCESS, null, {}, {}, {}, {})
}

/**
 * onBackPressed serves both the top action row and, for TYPE_ERROR_FIVE_RETRIES, the main button;
 * passing analytics as null turns screen-view tracking off.
 */
@Composable
fun FeedbackPage(
    typeFeedback: AuthResultType,
    analytics: AnalyticsFacade? = null,
    onBackPressed: () -> Unit,
    onFinish: () -> Unit,
    onTryAgain: () -> Unit,
    onContactSupport: () -> Unit,
) {
    // fillMaxHeight comes before verticalScroll in the modifier chain, so the column is sized to
    // the available height and its content scrolls when taller than that.
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .padding(
                    horizontal = AppTheme.spacing.horizontalPadding(),
                ).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        ActionColumn(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
            onActionButton = onBackPressed,
        )

        // FeedbackContent emits two siblings, its inner Column and the button, so both end up as
        // direct children of this Column after ActionColumn.
        FeedbackContent(
            modifier = Modifier.fillMaxWidth(),
            typeFeedback,
            analytics,
            onBackPressed,
            onFinish,
            onTryAgain,
            onContactSupport,
        )
    }
}

@Suppress("LongMethod")
@Composable
private fun FeedbackContent(
    modifier: Modifier,
    typeFeedback: AuthResultType,
    analytics: AnalyticsFacade? = null,
    onBackPressed: () -> Unit,
    onFinish: () -> Unit,
    onTryAgain: () -> Unit,
    onContactSupport: () -> Unit,
) {
    // Only TYPE_ERROR keeps this default, since it is the one branch that does not reassign it;
    // for example, an error result makes the button call onTryAgain.
    var onClick: () -> Unit = onTryAgain

    // Declared without values so the compiler checks that every branch below assigns all five; a
    // new AuthResultType entry will not compile until it gets its own branch here.
    val iconResource: Int
    val title: Int
    val text: Int
    val description: Int
    val screenName: String

    // Each feedback type picks its artwork, texts, tracked screen name and button action.
    when (typeFeedback) {
        TYPE_AUTHORIZATION_SUCCESS -> {
            iconResource = DrawableRes.ic_feedback_success
            title = AlertStrings.authorization_success_title
            text = AlertStrings.authorization_success_text
            description = AlertStrings.authorization_success_button
            // Each type passes its own numeric id to decodeString to get the name reported in the
            // screen-view event.
            screenName = HiddenStrings.decodeString(28071)
            onClick = onFinish
        }
        TYPE_ERROR_FIVE_RETRIES -> {
            iconResource = DrawableRes.ic_feedback_retries_exceeded
            title = AlertStrings.retries_exceeded_title
            text = AlertStrings.retries_exceeded_text
            description = AlertStrings.retries_exceeded_button
            screenName = HiddenStrings.decodeString(28070)
            onClick = onBackPressed
        }
        TYPE_CONTACT_SUPPORT -> {
            iconResource = DrawableRes.ic_feedback_contact_support
            title = AlertStrings.contact_support_title
            text = AlertStrings.contact_support_text
            description = AlertStrings.contact_support_button
            screenName = HiddenStrings.decodeString(28069)
            onClick = onContactSupport
        }
        TYPE_ERROR -> {
            iconResource = DrawableRes.ic_feedback_error
            title = AlertStrings.error_title
            text = AlertStrings.error_text
            description = AlertStrings.error_button
            screenName = HiddenStrings.decodeString(28068)
        }
    }

    // The constant key makes the effect run once when this content enters composition and not on
    // recompositions, so one event is logged per display, even if typeFeedback later changes; with
    // null analytics the safe call skips logging.
    LaunchedEffect(null) {
        analytics?.logEvent(
            Action.SCREEN_VIEW.value,
            mapOf(
                HiddenStrings.decodeString(13622) to screenName,
                HiddenStrings.decodeString(13623) to HiddenStrings.decodeString(13624),
            ),
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(AppTheme.spacing.topSpacing()))
        // align works through the Column scope and centers this child only, overriding the
        // column's Start alignment; the two texts below do the same.
        Image(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            painter = painterResource(id = iconResource),
            contentDescription = stringResource(id = StringIds.feedback_image_description),
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing()))
        Text(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally),
            text = stringResource(id = title),
            color = AppTheme.colors.textColor(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.titleStyle(),
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing()))

        Text(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally),
            text = stringResource(id = text),
            color = AppTheme.colors.textColor(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyStyle(),
        )

        // The same bottomSpacing value also pads the button below, so the gap above and below the
        // button matches.
        Spacer(modifier = Modifier.height(AppTheme.spacing.bottomSpacing()))
    }

    // Emitted after the inner Column rather than inside it, so the caller's Column lays it out
    // below the content; it shows the branch's label and runs the onClick chosen above.
    BorderedButton(
        Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.spacing.bottomSpacing()),
        text = stringResource(id = description),
        action = onClick,
    )
}
