/*
 * Renders a screen whose scrolling text block (title, body and a key title/value pair) sits above
 * two action buttons, with a modal bottom sheet that the secondary button opens. A remembered
 * Boolean flag decides whether the sheet content is composed at all, while the
 * ModalBottomSheetState drives its animation. Opening sets the flag and then shows the sheet;
 * closing hides the sheet and clears the flag only once the hide has finished and the sheet is no
 * longer visible. Both steps run in a coroutine scope tied to the composable.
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
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

/** Sets whether the drop-out bottom sheet is shown. */
private fun updateShowBottomSheet(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** Returns whether the drop-out bottom sheet is shown. */
private fun isShowBottomSheet(state: MutableState<Boolean>): Boolean =
    state.value

/**
 * Caller actions default to no-ops, and topBarTitle defaults to a string resource. The secondary
 * button runs its caller action first and then opens the drop-out sheet, so both happen on every
 * tap.
 */
@Composable
fun ModalBottomSheetScreen(
    topBarTitle: String = stringResource(R.string.top_bar_title),
    title: String,
    body: String,
    keyTitle: String,
    keyValue: String,
    primaryButtonAction: () -> Unit = {},
    secondaryButtonAction: () -> Unit = {},
    onBackAction: () -> Unit = {},
    onDropOutAction: () -> Unit = {}
) {
    // Coroutines launched here are cancelled when the screen leaves composition, which also
    // cancels any show or hide animation still running.
    val scope = rememberCoroutineScope()
    // The sheet starts Hidden. Half-expanded is skipped, and any move to HalfExpanded is vetoed,
    // so the sheet only moves between Hidden and fully expanded.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )

    // The flag is kept across recompositions but not across configuration changes, because it uses
    // remember rather than rememberSaveable.
    var showBottomSheet = remember { mutableStateOf<Boolean>(false) }

    // Shows the drop-out bottom sheet
    val showDropOutBottomSheet: () -> Unit = {
        scope.launch {
            // The flag is set before show() suspends, so recomposition can place the sheet content
            // in contentBottomSheet before the sheet animates in.
            updateShowBottomSheet(showBottomSheet, true)
            state.show()
        }
    }

    // The inner text column has weight 1f, so it takes whatever height the button column leaves
    // and scrolls inside it. This keeps both buttons at the bottom however long body is.
    TopBarContentBottomSheetScaffold(
        topBar = { TopBar(title = topBarTitle, onBackClick = { onBackAction() }) },
        content = {
            Column(
                modifier = Modifier
                    .padding(AppThemeTokens.spacing.contentPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(weight = 1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            Spacer(modifier = Modifier.height(AppThemeTokens.spacing.contentPadding()))
                            Text(
                                title,
                                modifier = Modifier.fillMaxWidth(),
                                color = AppThemeTokens.colorScheme.textColor(),
                                style = AppThemeTokens.typeScale.titleStyle()
                            )
                            Spacer(modifier = Modifier.height(AppThemeTokens.spacing.textSpacing()))
                            Text(
                                body,
                                modifier = Modifier.fillMaxWidth(),
                                color = AppThemeTokens.colorScheme.textColor(),
                                style = AppThemeTokens.typeScale.bodyStyle()
                            )
                            Spacer(modifier = Modifier.height(AppThemeTokens.spacing.sectionSpacing()))
                            Text(
                                keyTitle,
                                modifier = Modifier.fillMaxWidth(),
                                color = AppThemeTokens.colorScheme.textColor(),
                                style = AppThemeTokens.typeScale.subtitleStyle()
                            )
                            Spacer(modifier = Modifier.height(AppThemeTokens.spacing.textSpacing()))
                            Text(
                                keyValue,
                                modifier = Modifier.fillMaxWidth(),
                                color = AppThemeTokens.colorScheme.textColor(),
                                style = AppThemeTokens.typeScale.bodyStyle()
                            )
                            Spacer(modifier = Modifier.height(AppThemeTokens.spacing.contentPadding()))
                        })
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            AppButton(
                                text = stringResource(R.string.primary_button_text),
                                size = ButtonSize.MEDIUM,
                                variant = ButtonVariant.PRIMARY,
                                style = DefaultButtonStyle,
                                onClick = { primaryButtonAction.invoke() }
                            )
                            Spacer(modifier = Modifier.height(AppThemeTokens.spacing.contentPadding()))
                            AppButton(
                                text = stringResource(R.string.secondary_button_text),
                                size = ButtonSize.MEDIUM,
                                variant = ButtonVariant.SECONDARY,
                                style = DefaultButtonStyle,
                                onClick = {
                                    secondaryButtonAction.invoke()
                                    showDropOutBottomSheet()
                                }
                            )
                        })
                })
        },
        contentBottomSheet = {
            if (isShowBottomSheet(showBottomSheet)) {
                // onDropOutAction is not called here directly; it is passed as the dragHandle
                // lambda and runs only when TermsBottomSheet invokes that lambda.
                TermsBottomSheet.show(
                    bottomSheetState = state,
                    closeButtonAction = {
                        scope.launch {
                            // hide() suspends until the hide animation ends, or throws if the
                            // coroutine is cancelled first.
                            state.hide()
                        }.invokeOnCompletion {
                            // invokeOnCompletion also runs after cancellation. The visibility
                            // check keeps the content composed if the sheet is still showing, for
                            // example when a show interrupted the hide.
                            if (!state.isVisible) {
                                // Clearing the flag removes the sheet content from composition
                                // until the next call to showDropOutBottomSheet.
                                updateShowBottomSheet(showBottomSheet, false)
                            }
                        }
                    },
                    dragHandle = { onDropOutAction() })
            }
        }
    )
}

/**
 * Supplies empty strings for all four texts and relies on the no-op default actions, so the
 * buttons and the sheet do nothing beyond opening and closing.
 */
@Composable
fun BottomSheetPreview() {
    // The preview is wrapped in AppTheme so that the AppThemeTokens colours, spacing and type
    // styles read by the screen resolve from the palette returned by paletteFor(false).
    AppTheme(
        colors = PaletteLocals.paletteFor(false),
        content = {
            ModalBottomSheetScreen(
                title = "",
                body = "",
                keyTitle = "",
                keyValue = ""
            )
        }
    )
}
