/*
 * Renders the finalize step from a BiometricViewModel's state. FinalizeScreen collects the view
 * model's uiState and hands each value to FinalizeContent, which picks a layout by the state's
 * type. ReceiptLoading shows only an app bar with a loading message. ValueWrapper shows an error
 * screen. ContentUiState shows the proof details, a finalize button and, when its enabled flag is
 * set, a share button that saves a bitmap of the proof to a URI and offers it through a system
 * chooser.
 */
package app.ui

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * Finalize screen: shows the generated proof and offers to finalize it
 * or to share a screenshot of it.
 */
@Composable
fun FinalizeScreen(
    viewModel: BiometricViewModel = koinViewModel(),
    onFinalizeClick: () -> Unit = {}
) {
    // Collection stops while the lifecycle is below STARTED, so state changes are picked up only
    // while the screen is visible.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // isScheduled is not passed here, so the content always renders with its default of false from
    // this entry point.
    FinalizeContent(
        uiState = uiState,
        onFinalizeClick = onFinalizeClick
    )
}

// region Content

@Composable
internal fun FinalizeContent(
    uiState: Marker7,
    isScheduled: Boolean = false,
    onFinalizeClick: () -> Unit = {}
) {
    when (uiState) {
        ReceiptLoading -> {
            val loadingText = stringResource(Strings.loadingMessage)
            AppBar(loadingText)

        }

        is ValueWrapper -> {
            // Title and description come from the error when present and fall back to string
            // resources when null; the action button calls the same onFinalizeClick as the
            // finalize button.
            ErrorMessageScreen(
                title = stringResource(Strings.errorTitle),
                icon = Drawables.errorIcon,
                subtitle = uiState.valueAlt.title
                    ?: stringResource(Strings.errorSubtitleFallback),
                message = uiState.valueAlt.target?.getDescriptionText()
                    ?: stringResource(Strings.errorMessageFallback),
                actionLabel = stringResource(Strings.errorActionLabel),
                onAction = { onFinalizeClick() }
            )

        }

        is ContentUiState -> {
            // Holds a capture function rather than a bitmap, so the proof is rendered to an image
            // only when share is pressed.
            val captureBitmap = rememberBitmapCapture {
                ProofContent(uiState.proofData)
            }
            // Read during composition because the click lambda below is not composable and cannot
            // read LocalContext itself.
            val context = LocalContext.current


            Column(
                modifier = Modifier
                    .background(color = LocalAccessors.currentSession().background)
                    .fillMaxSize()
                    .padding(
                        all =
                        LocalAccessors.currentDimensions().spacing
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ProofDetails(isScheduled = isScheduled, proofData = uiState.proofData)

                Spacer(
                    modifier =
                    Modifier.size(LocalAccessors.currentDimensions().largeSpacing)
                )

                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(Strings.finalizeButton),
                    size = ButtonSize.MEDIUM,
                    variant = ButtonVariant.PRIMARY,
                    style = DefaultButtonStyle,
                    onClickListener = { onFinalizeClick() }
                )

                Spacer(
                    modifier =
                    Modifier.size(LocalAccessors.currentDimensions().spacing)
                )

                // The share button is left out entirely, not disabled, when enabled is false.
                if (uiState.enabled) {
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(Strings.shareButton),
                        size = ButtonSize.MEDIUM,
                        variant = ButtonVariant.SECONDARY,
                        style = DefaultButtonStyle,
                        onClickListener = {
                            // Shares a screenshot of the proof through the system chooser
                            val imageUri = saveBitmapToUri(
                                context = context,
                                bitmap = captureBitmap.invoke()
                            )
                            val sendIntent: Intent = Intent(EncodedStrings.decode(39380)).apply {
                                putExtra(EncodedStrings.decode(39381), imageUri)
                                type = EncodedStrings.decode(39382)
                                // Grants the app picked in the chooser read access to the saved
                                // image URI, which it could not otherwise open.
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            ContextCompat.startActivity(
                                context,
                                Intent.createChooser(sendIntent, null),
                                null
                            )
                        })

                }
            }
        }

        else -> {}
    }
}

// endregion

// region Previews

@Preview(showBackground = true)
@Composable
fun FinalizeScreenPreview() {
    AppTheme(
        colors = appColorScheme(false),
    ) {
        // Shows the full screen, so its state comes from the view model that koinViewModel
        // supplies.
        FinalizeScreen()
    }
}

// endregion
