/*
 * Builds a scrollable Compose confirmation screen inside a Scaffold: a padded column of header,
 * item and description sections sits above a full-width continue button. Colors, typography,
 * dimensions, shapes, borders and elevations are read from LocalAccessors during composition.
 * Analytics reports a screen view on entering composition and a click just before the caller's
 * continue callback runs; with no tracker passed, both calls do nothing. ItemsSection adds three
 * icon-and-text rows and a bordered card holding BannerContent. A Context extension walks
 * ContextWrapper layers to find the hosting AppCompatActivity.
 */
package app.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

/**
 * Both parameters have defaults, so the screen can be composed with no arguments; the tracker
 * calls use ?. and are skipped when analytics is null.
 */
@Composable
fun ConfirmationScreen(
    onContinueClick: () -> Unit = {},
    analytics: AnalyticsTracker? = null
) {
    val colors = LocalAccessors.currentColors
    val dimensions = LocalAccessors.currentDimensions

    // innerPadding from the Scaffold is applied to the outer column so the content starts below
    // the top bar instead of under it.
    Scaffold(
        topBar = { DefaultTopAppBar(text = R.string.barrtextgh) },
        backgroundColor = colors.surface
    ) { innerPadding ->

        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            // Only the three sections get spacingMedium padding, so the button's card outside this
            // column spans the full width.
            Column (modifier = Modifier.padding(dimensions.spacingMedium)){
                HeaderSection()
                ItemsSection()
                DescriptionSection()
            }
            // The button sits inside the scrolling column, so it scrolls with the content rather
            // than staying pinned at the bottom.
            ContinueButton {
                // The click event is tracked before onContinueClick runs, so it is recorded even
                // if the callback navigates away.
                analytics?.trackEvent(Action.CLICK, Category.PLATFORM_CARD, StringPool.get(42077))
                onContinueClick()
            }
        }
    }

    // Reported once when the screen enters composition
    LaunchedEffect(Unit) {
        // The Unit key keeps recompositions from restarting the effect, but leaving composition
        // and entering it again sends another screen-view event.
        analytics?.trackEvent(Action.SCREEN_VIEW, Category.PLATFORM_CARD, StringPool.get(18408))
    }
}

@Preview(showBackground = true)
@Composable
fun ConfirmationPreview() {
    // The defaults give a no-op continue callback and a null tracker, so the preview sends no
    // analytics.
    ConfirmationScreen()
}

@Composable
private fun ContinueButton(
    onClick: () -> Unit
) {
    val colors = LocalAccessors.currentColors

    Card(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = colors.surface,
        elevation = LocalAccessors.currentDimensions.spacingLarge
    ) {
        // The padding comes before height, so 48.dp is the button's own height and the bottom
        // padding adds to it; if spacingMedium were 16.dp, the space taken inside the card would
        // be 64.dp tall with no top gap.
        BorderedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalAccessors.currentDimensions.spacingMedium,
                    end = LocalAccessors.currentDimensions.spacingMedium,
                    bottom = LocalAccessors.currentDimensions.spacingMedium
                )
                .height(48.dp),
            text = stringResource(R.string.continue_button),
            textStyle = LocalAccessors.currentTypography.title
                .copy(color = LocalAccessors.currentColors.accent),
            onClick = { onClick() },
        )
    }
}

/**
 * Wraps BannerContent in a card whose corner radius, border width and color, and elevation all
 * come from the theme accessors.
 */
@Composable
private fun BorderedCard() {
    val colors = LocalAccessors.currentColors
    val shapes = LocalAccessors.currentShapes
    val borders = LocalAccessors.currentBorders
    val elevations = LocalAccessors.currentElevations

    Card(
        shape = RoundedCornerShape(shapes.card),
        backgroundColor = colors.surface,
        border = BorderStroke(
            width = borders.width,
            color = colors.border
        ),
        elevation = elevations.card
    ) {
        BannerContent()
    }
}

/**
 * Both arguments are resource ids, one drawable and one string. The icon has no content
 * description, so screen readers announce only the text.
 */
@Composable
fun IconTextRow(iconId: Int, textId: Int) {
    val colors = LocalAccessors.currentColors
    val typography = LocalAccessors.currentTypography

    // The top padding separates consecutive rows, which is why ItemsSection can stack them with no
    // spacers between.
    Row(
        modifier = Modifier.padding(top = LocalAccessors.currentDimensions.spacingMedium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = iconId),
            contentDescription = null,
            tint = colors.iconTint
        )
        Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions.spacingMedium))
        Text(
            text = stringResource(id = textId),
            color = colors.textPrimary,
            style = typography.body
        )
    }
}

@Composable
fun HeaderSection() {
    val colors = LocalAccessors.currentColors
    val typography = LocalAccessors.currentTypography

    Column {
        // copy overrides only the font size of the title style, keeping its other attributes.
        Text(
            text = stringResource(id = R.string.top_text),
            color = colors.textPrimary,
            style = typography.title.copy(fontSize = 24.sp)
        )
        Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions.spacingMedium))
        // align is the Column scope modifier, so only the image is centered while the texts stay
        // start-aligned.
        Image(
            painter = painterResource(id = R.drawable.header_image),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions.spacingMedium))
        Text(
            text = stringResource(id = R.string.string_help_header),
            color = colors.textPrimary,
            style = typography.body
        )
    }
}

@Composable
fun ItemsSection() {
    val colors = LocalAccessors.currentColors
    val typography = LocalAccessors.currentTypography

    // The vertical spacingLarge padding separates this section from the header above and the
    // description below.
    Column(
        modifier = Modifier.padding(vertical = LocalAccessors.currentDimensions.spacingLarge)
    ) {
        Text(
            text = stringResource(id = R.string.string_help_items_header),
            color = colors.textPrimary,
            style = typography.title
        )
        IconTextRow(R.drawable.ic_help_items_key, R.string.string_help_items_key)
        IconTextRow(R.drawable.ic_help_items_person, R.string.string_help_items_person)
        IconTextRow(R.drawable.ic_help_items_document, R.string.string_help_items_document)
        Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions.spacingLarge))
        BorderedCard()
    }
}

@Composable
fun DescriptionSection() {
    val colors = LocalAccessors.currentColors
    val typography = LocalAccessors.currentTypography

    Column {
        Text(
            text = stringResource(id = R.string.string_local_description_header),
            color = colors.textPrimary,
            style = typography.title
        )
        Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions.spacingMedium))
        Text(
            text = stringResource(id = R.string.string_web_description_text),
            color = colors.textPrimary,
            style = typography.caption
        )
        // This trailing spacer keeps a gap between the caption text and the continue button card
        // that follows in the screen.
        Spacer(modifier = Modifier.size(LocalAccessors.currentDimensions.spacingMedium))
    }
}

/**
 * Recurses through baseContext one wrapper at a time; for example, a wrapper around an
 * AppCompatActivity returns that activity on the second call. A context that is neither an
 * AppCompatActivity nor a ContextWrapper yields null.
 */
val Context.activity: AppCompatActivity?
    get() = when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> this.baseContext.activity
        else -> null
    }
