/*
 * Builds a proof screen: a top bar, a scrollable column of proof details with two buttons, and a
 * modal bottom sheet for cancelling a schedule. ProofScreen fills ProofData with
 * default-constructed parts and passes it to ProofBottomSheetScreen. That function owns the sheet
 * state and wires the content's cancel button to open the sheet and the sheet's close button to
 * hide it. ProofContent only reports clicks through its callbacks and holds no sheet state.
 */
package app.ui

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
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch

@Composable
fun ProofScreen(onBackClick: () -> Unit = {}) {
    // Each part of ProofData is built with its default constructor, so this entry point never
    // shows caller-supplied data.
    ProofBottomSheetScreen(
        proofData = ProofData(
            TransferDetails(),
            AccountDetails(),
            PersonalInfo(),
            TransactionId(),
        ),
        onBackClick = onBackClick,
    )
}

@Composable
internal fun ProofBottomSheetScreen(
    proofData: ProofData,
    onBackClick: () -> Unit = {},
    onAccessProofClick: () -> Unit = {},
) {
    // show() and hide() on the sheet state are suspend functions, so they must run in a coroutine.
    // This scope is tied to the composition and is cancelled when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden. Skipping the half-expanded step and vetoing HalfExpanded in
    // confirmValueChange limits it to Hidden and Expanded.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    val showCancelScheduleBottomSheet: () -> Unit = { coroutineScope.launch { state.show() } }
    val hideCancelScheduleBottomSheet: () -> Unit = { coroutineScope.launch { state.hide() } }

    // The content's cancel button opens the sheet, and the sheet's close button hides it again, so
    // both paths act on the same state.
    TopBarContentBottomSheetScaffold(
        topBar = { TopBar(title = stringResource(StringRes4.proofTitle), onBackClick = onBackClick) },
        content = {
            ProofContent(
                proofData = proofData,
                onAccessProofClick = onAccessProofClick,
                onCancelProof = { showCancelScheduleBottomSheet() },
            )
        },
        contentBottomSheet = {
            ScheduleSheet(
                sheetState = state,
                onCancelScheduleClick = { noOp() },
                onCloseBottomSheetClick = { hideCancelScheduleBottomSheet() },
            )
        },
    )
}

@Composable
internal fun ProofContent(
    proofData: ProofData,
    onAccessProofClick: () -> Unit = {},
    onCancelProof: () -> Unit = {},
) {
    // The background is applied before the padding, so it also covers the inset. The padding is
    // applied before verticalScroll, so the inset stays fixed while the inner content scrolls.
    Column(
        modifier = Modifier
            .background(LocalAccessors.currentSession().backgroundColor())
            .fillMaxSize()
            .padding(LocalAccessors.currentUser().contentSpacing())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // isScheduled is always true here, whatever proofData holds.
        ProofDetails(isScheduled = true, proofData = proofData)
        Spacer(modifier = Modifier.size(LocalAccessors.currentUser().sectionSpacing()))
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = StringRes4.accessProof),
            size = ComponentSize.MEDIUM,
            variant = ButtonVariant.PRIMARY,
            colors = AppButtonDefaults.DEFAULT_WIDTH,
            onClick = { onAccessProofClick() },
        )
        Spacer(modifier = Modifier.size(LocalAccessors.currentUser().contentSpacing()))
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = StringRes4.cancelProof),
            size = ComponentSize.MEDIUM,
            variant = ButtonVariant.SECONDARY,
            colors = AppButtonDefaults.DEFAULT_WIDTH,
            onClick = { onCancelProof() },
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ProofPreview() {
    // Renders PreviewContent with the light palette.
    AppTheme(paletteFor(isDarkMode = false)) { PreviewContent() }
}

// Empty callback handed to the schedule sheet's buttons.
private fun noOp() {}
