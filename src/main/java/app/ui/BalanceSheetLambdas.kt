/*
 * Holds composable lambdas for a balance sheet screen: two top bars with the same placeholder
 * title, and two bodies that show the preview session's blocks in a padded, scrolling column
 * inside the background scaffold. In sheetSlot, a load click sets a shared flag and opens a modal
 * bottom sheet from a coroutine. The continue sheet is composed only while that flag is true, and
 * its trailing callback clears it. previewSlot shows the same blocks, but the load click does
 * nothing and there is no sheet.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

internal object BalanceSheetLambdas {

    /**
     * Top bar with an empty action set, used by sheetSlot.
     */
    val titleSlot: @Composable () -> Unit = {

        TopAppBar(
            title = stringResource(id = Id.balance_sheet_title_placeholder),
            padding = AppTheme.dimens.topBarPadding,
            actions = {}
        )
    }

    /**
     * The sheet starts Expanded with no half-expanded state, and its confirmValueChange predicate
     * returns false whenever the target value is Expanded.
     */
    val sheetSlot: @Composable () -> Unit = {
        val balanceSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
            confirmValueChange = { it != ModalBottomSheetValue.Expanded },
            skipHalfExpanded = true
        )
        val coroutineScope = rememberCoroutineScope()
        val showHelperSummary = remember { mutableStateOf(false) }
        val data = PatrimonyComposables.previewSession()

        AppScaffold.backgroundColumn(
            topAppBar = titleSlot
        ) {
            // Padding comes before background, so the background colour stops inside the
            // horizontal padding, and scrolling comes last so only the padded content scrolls.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = AppTheme.dimens.screenPadding, end = AppTheme.dimens.screenPadding)
                    .background(AppTheme.colors.screenBackground)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                PatrimonyComposables.showSessionBlocks(
                    session = data,
                    onLoadClick = {
                        coroutineScope.launch {
                            // The flag is set first so the sheet composable enters composition,
                            // and show() is called in the launched coroutine because it suspends.
                            showHelperSummary.value = true

                            // Apre il bottom sheet

                                balanceSheetState.show()

                        }
                    }
                )

                // While the flag is false the sheet is not composed at all.
                if (showHelperSummary.value) {
                    // onContinue does nothing, and the trailing lambda resets the flag, which
                    // removes the sheet from composition.
                    PortfolioSheets.showContinueSheet(sheetState = balanceSheetState, onContinue = {}) {
                        showHelperSummary.value=false

                    }
                }
            }
        }


    }

    /**
     * Renders the same top bar as titleSlot.
     */
    val descriptionSlot: @Composable () -> Unit = {
        TopAppBar(
            title = stringResource(id = Id.balance_sheet_title_placeholder),
            padding = AppTheme.dimens.topBarPadding,
            actions = {}
        )

    }

    val previewSlot: @Composable () -> Unit = {

        val data = PatrimonyComposables.previewSession()

        AppScaffold.backgroundColumn(
            topAppBar = descriptionSlot
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = AppTheme.dimens.screenPadding, end = AppTheme.dimens.screenPadding)
                    .background(AppTheme.colors.screenBackground)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The load click is a no-op here, so this preview never opens a sheet.
                PatrimonyComposables.showSessionBlocks(data, onLoadClick = {})
            }

        }

    }

}
