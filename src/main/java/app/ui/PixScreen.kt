/*
 * Shows the Pix home flow. PixHomeScreen collects the view model's state in a lifecycle-aware way
 * and passes it to PixUiContent, which picks one of four views for that state. Creating a random
 * key launches the token activity for a string result. A success goes to the view model's
 * loadEmbedToken, while an error sets a local flag that replaces the whole content with a
 * no-connection error view until the user retries. The two theme composables call AppTheme with
 * the default and alternative Pix theme features.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory

import org.koin.androidx.compose.koinViewModel

import app.ui.HiddenStrings

@Composable
internal fun PixHomeScreen(
    viewModel: StakingViewModel = koinViewModel(),
    navigator: AppNavigator,
    onDropOutAction: () -> Unit,
    onBackAction: () -> Unit = { },
    navigateToKeysScreen: () -> Unit = { },
    onReceivePix: () -> Unit = { }
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Held with remember so it survives recomposition. This flag is UI state kept apart from the
    // view model's state, and only the retry button clears it.
    var isGenericErrorEmbedToken by remember { mutableStateOf(false) }

    // The returned string goes to loadEmbedToken. An error sets the flag, so the next composition
    // shows the error view instead of the content.
    val launcher = rememberStringResultLauncher(
        success = { embedToken -> viewModel.loadEmbedToken(embedToken) },
        error = { isGenericErrorEmbedToken = true },
    )


    // Retry only clears the flag, which brings back PixUiContent with the current state; it does
    // not launch the token activity again.
    if (isGenericErrorEmbedToken)
        GenericErrorView(
            error = GenericError.NoConnection,
            onTryAgainClick = { isGenericErrorEmbedToken = false },
        )
    else
        PixUiContent(
            uiState = state,
            onBackAction = onBackAction,
            onCreateRandomPixKey = {
                navigator.createActivityIntent(
                    fromActivity = context,
                    toActivity = TokenActivityFactory::class,
                )?.apply {
                    // If createActivityIntent returns null, nothing is launched. Otherwise the
                    // intent carries CameFrom.PIX under the key read from StringTable, so the
                    // token activity can tell which screen started it.
                    putExtra(StringTable.decodeString(41368), CameFrom.PIX)
                }?.let { intent ->
                    launcher.launch(intent)
                }
            },
            navigateToKeysScreen = navigateToKeysScreen,
            onDropOutAction = onDropOutAction,
            onReceivePix = onReceivePix
        )
}

@Composable
fun PixUiContent(
    uiState: ApiMarker,
    onCreateRandomPixKey: () -> Unit = { },
    onBackAction: () -> Unit = { },
    navigateToKeysScreen: () -> Unit = { },
    onDropOutAction: () -> Unit = { },
    onReceivePix: () -> Unit = {},
) {
    // NoneObject, EventToken and ErrorEvent are matched by equality, while RandomKeyCreated is
    // matched by type.
    when (uiState) {
        // In this state the sheet offers to create a random key; its cancel button uses the shared
        // drop-out label and calls onDropOutAction.
        NoneObject -> CreateBarCoverSheet(
            title = stringResource(id = R.string.pixHomeScreenv2_pixCreateRandomKeySheet_title),
            body = stringResource(id = R.string.pixHomeScreenv2_pixCreateRandomKeySheet_body),
            textButtonOK = stringResource(id = R.string.pixHomeScreenv2_pixCreateRandomKeySheet_buttonOK),
            textButtonCancel = stringResource(id = R.string.common_cta_dropOut),
            onBackAction = onBackAction,
            onCreateRandomPixKey = onCreateRandomPixKey,
            onDropOutAction = onDropOutAction
        )

        EventToken -> LoadingScreen(
            title = stringResource(R.string.pix_stakingContinuation_loadingSkeleton_title)
        )

        is RandomKeyCreated -> PixHomeMessageView(
            title = stringResource(R.string.pixHomeScreenv2_summary_title),
            pixIcon = R.drawable.ic_pix_logo_icon,
            messageText = stringResource(R.string.pixHomeScreenv2_summary_body),
            descriptionText = stringResource(R.string.pixHomeScreenv2_summary_description),
            onTextButton = stringResource(R.string.pixHomeScreenv2_summary_reviewPixKeys),
            onSecondaryText = stringResource(R.string.pixHomeScreenv2_summary_makePix),
            onActionBlock = { navigateToKeysScreen() },
            onBackActionBlock = { onReceivePix() }
        )

        // Unlike the launcher error view above, retry here calls onBackAction, so it leaves the
        // screen rather than reloading.
        ErrorEvent -> GenericErrorView(
            error = GenericError.NoConnection,
            onTryAgainClick = { onBackAction() }
        )
    }
}

@Composable
fun PixPreview() {
    // Calls AppTheme with paletteFor(false) and the default Pix theme features; no content is
    // passed.
    AppTheme(
        colors = paletteFor(false),
        themeFeatures = PixTheme.theme()
    )
}

/**
 * Works like PixPreview but uses the alternative theme, and it is registered as a preview with a
 * background.
 */
@Composable
@Preview(showBackground = true)
fun PixPreviewAlt() {
    AppTheme(
        colors = paletteFor(false),
        themeFeatures = PixTheme.alternativeTheme()
    )
}
