/*
 * Draws a Pix key registration screen from two state flows of a CpfPixKeyViewModel.
 * TransactionScreen collects both, and renderRegisterState checks the register state first. Only
 * while that state is NoneValue is the offer state drawn by UiStateContent, whose continue action
 * opens the token activity. Any other register state goes to RegisterStateContent. The token
 * result returns through a launcher to postAction, and a launcher error sets a remembered flag
 * that swaps the whole screen for a generic status until it is dismissed.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import org.koin.androidx.compose.koinViewModel

/**
 * Tela principal do cadastro Pix – decide o que desenhar conforme o estado atual.
 */
@Composable
fun TransactionScreen(
    viewModel: CpfPixKeyViewModel = koinViewModel(),
    navigator: AppNavigator,
    onBackAction: () -> Unit = {},
    primarySuccessAction: () -> Unit = {},
    secondarySuccessAction: () -> Unit = {},
) {
    // Lifecycle-aware collection stops reading the flows while the lifecycle is below STARTED, so
    // changes during that time don't recompose the screen.
    val transactionState by viewModel.uiState.collectAsStateWithLifecycle()
    val registerState by viewModel.registerState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Uses remember rather than rememberSaveable, so the flag survives recomposition but not a
    // configuration change. While it is true, the normal flow is hidden behind the generic error
    // status.
    val isGenericErrorEmbedToken = remember { mutableStateOf(false) }
    val onTokenResult = viewModel::postAction
    // Keyed on the flag holder, so the launcher gets the same lambda instance on every
    // recomposition.
    val onGenericError = remember(isGenericErrorEmbedToken) { { isGenericErrorEmbedToken.value = true } }
    val startForResult = rememberStringResultLauncher(
        success = onTokenResult,
        error = onGenericError
    )
    // While the flag is true, neither state flow is drawn. Dismissing resets the flag, and the
    // register or offer screen reappears as it was.
    if (isGenericErrorEmbedToken.value) {
        val onDismissError = remember(isGenericErrorEmbedToken) { { isGenericErrorEmbedToken.value = false } }
        showStatus(DefaultTexts, onDismissError)
    } else {
        // Reads each delegated state once, so the call below gets a single snapshot for this
        // composition.
        val currentRegisterState = registerState
        val currentUiState = transactionState
        renderRegisterState(
            registerState = currentRegisterState,
            state = currentUiState,
            onBackAction = onBackAction,
            navigator = navigator,
            context = context,
            startForResult = startForResult,
            primarySuccessAction = primarySuccessAction,
            secondarySuccessAction = secondarySuccessAction
        )
    }
}

@Composable
private fun renderRegisterState(
    registerState: Marker2,
    state: CpfKeyOfferState,
    onBackAction: () -> Unit,
    navigator: AppNavigator,
    context: Context,
    startForResult: ManagedActivityResultLauncher<Intent, ActivityResult>,
    primarySuccessAction: () -> Unit,
    secondarySuccessAction: () -> Unit
) {
    // Example: a NoneValue register state with a CpfKeyInfoState offer shows the info sheet. Once
    // the register state becomes RegisterInProgressState, the offer state is no longer drawn.
    when (registerState) {
        is NoneValue -> {
            // Abre o fluxo de token; o resultado volta pelo launcher
            val launchToken: () -> Unit = {
                navigator.createActivityIntent(context, TokenActivityFactory::class)?.apply {
                    // If createActivityIntent returns null, ?.apply skips this block and tapping
                    // continue does nothing. The extra tags the token flow with CameFrom.PIX.
                    putExtra(StringTable.decodeString(41368), CameFrom.PIX)
                    startForResult.launch(this)
                }
            }
            UiStateContent(
                uiState = state,
                onContinue = launchToken,
                onBackAction = onBackAction
            )
        }

        else -> RegisterStateContent(
            uiState = registerState,
            onBackAction = onBackAction,
            primarySuccessAction = primarySuccessAction,
            secondarySuccessAction = secondarySuccessAction
        )
    }
}

/**
 * Renderiza o conteúdo correspondente ao estado de UI.
 */
@Composable
fun UiStateContent(
    uiState: CpfKeyOfferState,
    onContinue: () -> Unit = {},
    onBackAction: () -> Unit = {}
) {
    // Offer states other than the three listed fall to the empty branch and draw nothing.
    when (uiState) {
        // Shows the generic status, whose dismiss runs the caller's back action.
        Empty2 -> {
            val onBack = remember(onBackAction) { { onBackAction() } }
            showStatus(DefaultTexts, onBack)
        }

        EmptyState32 -> {
            showMessageScreen(
                message = stringResource(StringRes4.screenMessage)
            )
        }

        is CpfKeyInfoState -> {
            // A new lambda is made only when the caller passes a different onContinue.
            val onContinueClick = remember(onContinue) { { onContinue() } }
            showInfoSheet(
                title = stringResource(StringRes4.infoTitle),
                body = stringResource(StringRes4.infoSubtitle),
                keyTitle = stringResource(StringRes4.infoSubtitle),
                keyValue = uiState.message,
                primaryButtonAction = onContinueClick,
                onBackAction = onBackAction
            )
        }

        else -> {}
    }
}

/** Renderiza o conteúdo correspondente ao estado de cadastro. */
@Composable
fun RegisterStateContent(
    uiState: Marker2,
    onBackAction: () -> Unit = {},
    primarySuccessAction: () -> Unit = {},
    secondarySuccessAction: () -> Unit = {}
) {
    // The success state is the only one that wires both success callbacks. Tag2Empty reuses the
    // generic status with the back action.
    when (uiState) {
        Tag2Empty -> {
            val onBack = remember(onBackAction) { { onBackAction() } }
            showStatus(DefaultTexts, onBack)
        }

        RegisterInProgressState -> {
            showMessageScreen(
                message = stringResource(StringRes4.screenMessage)
            )
        }

        SuccessRegisterState -> {
            val onPrimaryClick = remember(primarySuccessAction) { { primarySuccessAction() } }
            val onSecondaryClick = remember(secondarySuccessAction) { { secondarySuccessAction() } }
            showStatus(KycLabels, onPrimaryClick, onSecondaryClick)
        }

        // renderRegisterState handles NoneValue before calling here, so this branch only matters
        // when this composable is called directly.
        NoneValue -> Unit

        else -> Unit
    }
}

/** Exibe uma pré-visualização da tela principal dentro do tema do app. */
@Composable
@Preview
fun PreviewScreen() {
    // Resolves its view model through koinViewModel like the real screen, and leaves all callbacks
    // as no-ops.
    AppTheme(palette = paletteFor(false)) {
        TransactionScreen(
            navigator = DefaultNavigator()
        )
    }
}
