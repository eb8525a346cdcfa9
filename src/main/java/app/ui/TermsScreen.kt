/*
 * Renders a terms consent screen driven by a stream of view effects read from
 * termsScreenParams.config.state. When Screen enters composition it asks config to load the terms.
 * Each new effect then either passes a link on, returns an activity result, shows a toast or
 * cancels. While the effect is TermsLoading, a centered background screen replaces the card.
 * Otherwise ActionCard stacks a header, title, description and consent button above a bottom
 * button that calls refresh.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.widget.Toast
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.core.text.HtmlCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun Screen(termsScreenParams: ActivityResultRequest) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value recomposes the readers of this State.
    val state: State<ViewEffect> = termsScreenParams.config.state.collectAsStateWithLifecycle()
    // remember keeps the same holder across recompositions, so the flag written inside the
    // scaffold is the one read below to pick loading screen or card.
    val isLoading = remember { mutableStateOf(false) }
    val context = LocalContext.current

    AppScaffold.backgroundColumn(topBar = {}) {
        // Loading is true only while the current effect equals TermsLoading. It is recomputed on
        // every recomposition, so any other effect clears it.
        isLoading.setLoading(state.readState() == TermsLoading)
        // Each branch runs in an effect keyed on the current effect, so it runs once per new effect
        // rather than on every recomposition.
        val effect = state.readState()
        LaunchedEffect(effect) {
        when (val current = effect) {
            is TermsLink -> {
                // TermsLink only hands the URL to onText, while TermsLink2 finishes with RESULT_OK
                // and puts both the URL and the term id into the Intent extras.
                termsScreenParams.onText(current.termsUrl)
            }
            is TermsLink2 -> termsScreenParams.onActivityResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra(StringTable.decodeString(31789), current.termsUrl)
                    .putExtra(StringTable.decodeString(31790), current.termId),
            )
            is DefaultSource -> Toast.makeText(
                context,
                context.getString(StringResources.toastMessage),
                Toast.LENGTH_LONG
            ).show()

            is IdleViewEffect -> termsScreenParams.onActivityResult(Activity.RESULT_CANCELED, null)
            is TermsAccepted -> termsScreenParams.onCancel()
            else -> Unit
        }
        }
    }
    // The loading screen and the card are mutually exclusive, so the card's callbacks cannot fire
    // while the effect is TermsLoading.
    if (isLoading.isLoading()) {
        CenteredBackgroundScreen()
    } else {
        // The consent button in the card calls onDetailsClicked, while the bottom button bar calls
        // refresh.
        ActionCard(
            title = termsScreenParams.tag,
            description = termsScreenParams.subtitle,
            onClick = { termsScreenParams.config.onDetailsClicked() },
            buttonAction = { termsScreenParams.config.refresh() }
        )
    }
    // Keyed on Unit, so loadTerms runs once per entry of Screen into composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        termsScreenParams.config.loadTerms()
    }
}

/**
 * setLoading is the public entry point, and it only assigns the value through the private
 * storeLoading.
 */
private fun MutableState<Boolean>.storeLoading(v: Boolean) = run { value = v }
private fun MutableState<Boolean>.isLoading() = value
fun MutableState<Boolean>.setLoading(state: Boolean) = storeLoading(state)

/**
 * Reading value inside a composable subscribes that scope, so a new effect recomposes the code
 * that called readState.
 */
private fun State<ViewEffect>.readStateValue() = value
private fun State<ViewEffect>.readState() = readStateValue()


/**
 * A null title or description falls back to string resources. The default description is parsed as
 * HTML in legacy mode.
 */
@Composable
fun ConsentCard(title: String? = null, description: String? = null, onClick: () -> Unit) {
    Header()
    CenteredTextBody(
        modifier = Modifier.padding(top = AppColors.dimens.largeSpacing),
        text = title ?: stringResource(StringResources.defaultTitle),
    )
    // HtmlTextBody calls toString on what it receives, so the parsed HTML is shown as plain text
    // without span styling.
    HtmlTextBody(
        modifier = Modifier.padding(top = AppColors.dimens.mediumSpace),
        description
            ?: HtmlCompat.fromHtml(
                stringResource(StringResources.defaultDescription),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            ),
    )
    IconButtonRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppColors.dimens.largeSpacing),
        label = stringResource(StringResources.consentButton),
        onClick = { onClick() }
    )
}

/**
 * The header image, centered in a full-width row.
 */
@Composable
private fun Header() {
    ImageRow(
        resourceId = DrawableResources.headerImage,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            AppColors.dimens.smallSpacing,
            Alignment.CenterHorizontally
        )
    )
}

/**
 * A full-width row holding a single image. The null contentDescription marks the image as
 * decorative for accessibility services.
 */
@Composable
private fun ImageRow(
    resourceId: Int,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment
) {
    Image(painter = painterResource(resourceId), contentDescription = null)
}

/**
 * The text fills the width and is centered in the title style; HtmlTextBody below differs only by
 * taking a CharSequence and using the body style.
 */
@Composable
private fun CenteredTextBody(modifier: Modifier = Modifier, text: String) =
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.colors.onBackground,
            textAlign = TextAlign.Center,
            style = AppColors.typography.title,
        )
    }

@Composable
private fun HtmlTextBody(modifier: Modifier = Modifier, text: CharSequence) =
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text.toString(),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.colors.onBackground,
            textAlign = TextAlign.Center,
            style = AppColors.typography.body,
        )
    }

/**
 * Padding is applied before background, so the background colour covers only the area inside the
 * horizontal padding.
 */
@Composable
fun ActionCard(
    title: String? = null,
    description: String? = null,
    onClick: () -> Unit,
    buttonAction: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = AppColors.dimens.horizontalPadding, end = AppColors.dimens.horizontalPadding)
            .background(color = AppColors.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConsentCard(title, description, onClick)
        // weight(1f) gives ButtonBar all height left after ConsentCard, and its Bottom arrangement
        // then pins the button to the bottom of the screen.
        ButtonBar(Modifier.weight(1f), buttonAction)
    }
}

/**
 * A column that places a button at its bottom.
 * @param modifier a [Modifier] to be applied for layout of this tree.
 * @param action a callback to call when the button is pressed.
 */
@Composable
fun ButtonBar(
    modifier: Modifier = Modifier,
    action: () -> Unit = TermsNoOpAction,
) = Column(
    modifier = modifier.padding(bottom = AppColors.dimens.mediumSpace),
    verticalArrangement = Arrangement.Bottom,
    horizontalAlignment = Alignment.Start
) {
    // A medium primary button labelled from buttonLabel; when no action is passed it falls back to
    // the no-op TermsNoOpAction.
    AppButton(
        text = stringResource(StringResources.buttonLabel),
        size = ComponentSize.MEDIUM,
        variant = ButtonVariant.PRIMARY,
        onClick = action
    )
}

@Composable
fun IconButtonRow(modifier: Modifier = Modifier, label: String, onClick: () -> Unit) =
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The row centers this icon button horizontally; ToggleColor.getValue() is read again on
        // each recomposition.
        TextIconButton(
            text = label,
            buttonAuxiliaryState = ToggleColor.getValue(),
            painter = painterResource(AppIcons.buttonIcon),
            onClick = { onClick() }
        )
    }

@Composable
@PreviewFontScale
@AppPreviews
private fun Preview() {
    // With title and description left null, the preview shows the default resource strings, and
    // both callbacks do nothing.
    AppTheme(content = { ActionCard(onClick = {}, buttonAction = {}) })
}

/**
 * A single shared instance serves as the default ButtonBar action, so every default use gets the
 * same object.
 */
private object TermsNoOpAction : () -> Unit {
    override fun invoke() {}
}
