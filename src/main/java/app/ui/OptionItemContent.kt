/*
 * Renders one grid or list cell for a card action: a square rounded card holding the action's
 * button, a spacer, and a caption below it. The cell reads the option and the card's activation
 * from State holders, so it recomposes when either changes. The enabled flag is worked out once
 * and drives both the button and the caption color. Clicks reach the caller only through the
 * onOptionClick callback passed to OptionButton.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class OptionItemContent(
    private val isCardActivated: State<Boolean>,
    private val optionsList: State<List<CardAction>>,
    private val onOptionClick: (CardAction) -> Unit,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Reading optionsList.value here subscribes this cell to list changes, and an index past
        // the end throws.
        val option = optionsList.value[index]
        // An option is enabled when the card is active or when the option forces itself on. For
        // example, with the card inactive and forceEnable true, enabled is true.
        val enabled = isCardActivated.value || option.forceEnable
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The item height is used for both width and height, so the card is always square.
            Card(
                modifier = Modifier.size(BankItemDimens.getItemHeight(),
                    BankItemDimens.getItemHeight()),
                shape = RoundedCornerShape(LocalAccessors.currentUser.cornerRadius()),
                elevation = LocalAccessors.currentLocaleInfo.cardElevation()) {
                // OptionButton is built with the same enabled value and then invoked to emit its
                // UI.
                OptionButton(onOptionClick, option, enabled)()
            }
            Spacer(modifier = Modifier.size(LocalAccessors.currentLocaleInfo.spacing()))
            Text(
                text = stringResource(id = option.text),
                color = if (enabled) LocalAccessors.currentSession.primaryText() else LocalAccessors.currentSession.disabledText(),
                style = LocalAccessors.currentColors.bodyStyle()
            )
        }
    }

}
