/*
 * Renders a drop-out screen: a top bar, a scrolling block with a title, a body and a key/value
 * pair, then two buttons, where the secondary one opens a modal bottom sheet. Two pieces of state
 * control the sheet. A remembered boolean decides whether the sheet is composed at all, and the
 * modal sheet state drives its show and hide animation. Opening sets the flag before showing.
 * Hiding clears the flag only after the hide coroutine completes with the sheet no longer visible.
 * A preview renders the content in the light palette with placeholder text.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch

/**
 * Callers supply the four texts. Every callback defaults to a no-op, and the top bar title
 * defaults to a string resource resolved during composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DropOutContent(
    topBarTitle: String = stringResource(StringRes.survey_app_terms_title),
    title: String,
    body: String,
    keyTitle: String,
    keyValue: String,
    primaryButtonAction: () -> Unit = {},
    secondaryButtonAction: () -> Unit = {},
    onBackAction: () -> Unit = {},
    onDropOutAction: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // Rejecting HalfExpanded in confirmValueChange, together with skipHalfExpanded, keeps the
    // sheet moving only between Hidden and Expanded.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        },
        skipHalfExpanded = true,
    )
    // Survives recomposition through remember. It starts false, so TermsBottomSheet is not
    // composed until the sheet is first opened.
    val sheetProvider = remember { mutableStateOf(false) }

    val openSheet: () -> Unit = {
        scope.launch {
            // The flag is set before show() so the sheet is already in composition when its show
            // animation starts.
            sheetProvider.setSheetVisible(true)
            modalBottomSheetState.show()
        }
    }

    // The sheet is only removed once the hide animation has left it invisible.
    val hideSheet: () -> Unit = {
        scope.launch {
            modalBottomSheetState.hide()
        }.invokeOnCompletion {
            // The completion handler also runs if the hide coroutine is cancelled, for example by
            // a show that interrupts it. Checking isVisible keeps the sheet composed in that case.
            if (!modalBottomSheetState.isVisible) {
                sheetProvider.setSheetVisible(false)
            }
        }
    }

    TopBarContentBottomSheetScaffold(
        topBar = {
            TopBar(
                title = topBarTitle,
                onBackClick = { onBackAction() },
            )
        },
        content = {
            val contentPadding = AppTheme.currentUser().large
            Column(
                modifier = Modifier.padding(contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives this column the height left over after the button column, and
                // verticalScroll lets long text scroll while the buttons stay in place below it.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val heightLarge = AppTheme.currentUser().large
                    val heightMedium = AppTheme.currentUser().medium

                    // The gap between the body and the key heading uses section spacing, while the
                    // other inner gaps use the large and medium sizes.
                    val heightTitle = AppTheme.currentUser().sectionSpacing
                    Spacer(Modifier.height(heightLarge))
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.headline,
                    )
                    Spacer(Modifier.height(heightMedium))
                    Text(
                        text = body,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body,
                    )
                    Spacer(Modifier.height(heightTitle))
                    Text(
                        text = keyTitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.subtitle,
                    )
                    Spacer(Modifier.height(heightMedium))
                    Text(
                        text = keyValue,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body,
                    )
                    Spacer(Modifier.height(heightLarge))
                }

                Column(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The primary button only forwards to primaryButtonAction and does not touch
                    // the sheet.
                    AppButton(
                        text = stringResource(StringRes.survey_app_terms_button_primary_text),
                        size = ButtonSize.MEDIUM,
                        variant = ButtonVariant.PRIMARY,
                        colors = DefaultButtonColors,
                        onClick = { primaryButtonAction() },
                    )

                    Spacer(Modifier.height(AppTheme.currentUser().large))

                    // The secondary callback runs first, then the sheet opens whatever that
                    // callback does.
                    AppButton(
                        text = stringResource(StringRes.survey_app_terms_button_secondary_text),
                        size = ButtonSize.MEDIUM,
                        variant = ButtonVariant.SECONDARY,
                        colors = DefaultButtonColors,
                        onClick = {
                            secondaryButtonAction()
                            openSheet()
                        },
                    )
                }
            }
        },
        contentBottomSheet = {
            if (sheetProvider.isSheetVisible()) {
                // onAction only forwards to onDropOutAction and does not hide the sheet itself.
                // Hiding goes through hideSheet, passed as onHide.
                TermsBottomSheet(
                    sheetState = modalBottomSheetState,
                    onHide = hideSheet,
                    onAction = {
                        onDropOutAction()
                    },
                )
            }
        },
    )
}

/**
 * Writes the flag that decides whether the bottom sheet is composed.
 */
private fun MutableState<Boolean>.setSheetVisible(
    isVisible: Boolean
) {
    value = isVisible
}

/**
 * Reads the same flag. Because it reads a MutableState inside contentBottomSheet, a change to the
 * flag recomposes that slot.
 */
private fun MutableState<Boolean>.isSheetVisible(): Boolean {
    return value
}

/**
 * Shows the content with only the required texts, so the top bar title and all callbacks take
 * their defaults.
 */
@Preview(
    showBackground = true,
    group = "Drop Out Preview",
    locale = "en",
)
@Composable
fun DropOutPreview() {
    AppTheme(
        palette = paletteFor(isDarkMode = false),
        content = {
            DropOutContent(
                title = "Title",
                body = "Body",
                keyTitle = "Key",
                keyValue = "Value",
            )
        },
    )
}
