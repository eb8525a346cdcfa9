/*
 * Renders a wallet picker with a centred title and two selectable rows, one for
 * AbstractHolder.DEFAULT and one for AbstractHolder.SECONDARY, plus a private bottom-sheet host.
 * The caller's wallet seeds a remembered selection that decides which row is shown as selected. A
 * row click compares the clicked holder with the caller's wallet and calls either onCancel or
 * onChange, so the parent owns the actual change. WalletBottomSheet wraps a modal sheet, which
 * starts hidden, in the app theme with a button as its screen content.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun WalletSelector(
    wallet: AbstractHolder = AbstractHolder.DEFAULT,
    onChange: (AbstractHolder) -> Unit,
    onCancel: () -> Unit,
) {
    // This is remembered without a key, so it keeps the first wallet passed in even if a later
    // recomposition supplies a different one.
    var selectedWallet by remember {
        mutableStateOf(wallet)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.screen_utxo_analyze_title),
            modifier = Modifier
                .padding(
                    bottom = Theme.dimensions.titleBottomPadding
                )
                .fillMaxWidth(),
            color = Theme.colors.titleText,
            textAlign = TextAlign.Center,
            style = Theme.textStyles.title,
        )

        // Picking the wallet that was passed in cancels instead of changing it
        TypeSelectionItem(
            selectedWallet == AbstractHolder.DEFAULT,
            AbstractHolder.DEFAULT,
            onClick = { selected ->
                if (wallet == selected) {
                    // For example, if wallet is DEFAULT and the DEFAULT row is clicked, the parent
                    // gets onCancel and no change.
                    onCancel()
                } else {
                    onChange(selected)
                }
            }
        ) { }

        Spacer(modifier = Modifier.height(16.dp))

        // This row follows the same rule as the DEFAULT row: onChange fires only when SECONDARY
        // differs from the wallet passed in.
        TypeSelectionItem(
            selectedWallet == AbstractHolder.SECONDARY,
            AbstractHolder.SECONDARY,
            onClick = { selected ->
                if (wallet == selected) {
                    onCancel()
                } else {
                    onChange(selected)
                }
            }
        ) { }
    }
}

@Composable
private fun WalletBottomSheet() {
    // The sheet starts Hidden, so only the button shows until the sheet state is changed to
    // visible.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This scope is tied to the composition, so coroutines launched from it are cancelled when
    // this composable leaves the screen.
    val bottomSheetCoroutineScope = rememberCoroutineScope()
    fun openBottomSheet() {
        bottomSheetCoroutineScope.launch {
        }
    }

    AppTheme(appThemeConfig(true)) {
        ModalBottomSheetLayout(
            sheetState = sheetState,
            content = {
                Button(onClick = { openBottomSheet() }) {

                }
            },
            sheetContent = { },
            sheetBackgroundColor = Theme.colors.sheetBackground,
        )
    }
}
