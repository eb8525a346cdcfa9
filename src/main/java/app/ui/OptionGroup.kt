/*
 * Renders a vertical list of selectable rows, one per CurrencyLabel, and keeps the chosen option
 * in a remembered MutableState. Each row's toggle is marked when its option equals the stored
 * value. A click first writes that option into the state through selectOption and then reports the
 * row index and label to the caller. With isBordered set, every row gets a rounded border and
 * spacers separate the rows. The three preview functions wrap preview content in AppTheme with the
 * same palette argument.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object OptionGroup {
    init {
        // Runs once, when the object is first accessed, and registers this class with StringTable.
        StringTable.register(OptionGroup::class.java, 719)
    }

    const val INDEX_NONE: Int = 0

    private fun setSelectedOption(
        state: MutableState<CurrencyLabel?>,
        s: CurrencyLabel
    ) {
        // Assigning to the MutableState makes Compose recompose whatever read the value, so all
        // rows recompute their marked flag.
        state.value = s
    }

    /**
     * Public entry point for changing the selection; it only delegates to the private setter.
     */
    fun selectOption(
        state: MutableState<CurrencyLabel?>,
        s: CurrencyLabel
    ) {
        setSelectedOption(state, s)
    }

    /**
     * Reading the value during composition subscribes the caller to later changes of the
     * selection.
     */
    private fun getSelectedOption(
        selectedOption: MutableState<CurrencyLabel?>
    ): CurrencyLabel? = selectedOption.value

    @Composable
    fun SelectableOptionList(
        options: List<CurrencyLabel>,
        selectedIndex: Int? = null,
        isBordered: Boolean = false,
        onClick: (Int, String) -> Unit = { _, _ -> }
    ) {
        // Computed only once, since remember has no keys: later changes to options or
        // selectedIndex do not reset the selection. A null or out-of-range index starts with
        // nothing selected.
        val selectedOption = remember {
            mutableStateOf(selectedIndex?.let { options.getOrNull(it) })
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index passed to onClick is the option's position in this list, so it matches the
            // selectedIndex convention.
            options.forEachIndexed { index, option ->
                // Aplica a borda se isBordered = true
                val rowModifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (isBordered) {
                            Modifier.border(
                                width = LocalAccessors.currentNavigator.borderWidth(),
                                color = LocalAccessors.currentSession.borderColor(),
                                shape = RoundedCornerShape(LocalAccessors.currentStrings.cornerRadius())
                            )
                        } else Modifier
                    )

                Row(
                    modifier = rowModifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Marking uses equality, so two options that compare equal would both appear
                    // marked. On click the state is updated before the caller's callback runs.
                    SelectionChips.labeledToggle(
                        marked = getSelectedOption(selectedOption) == option,
                        label = option.label,
                        state = option.currency,
                        onClick = {
                            selectOption(selectedOption, option)
                            onClick(index, option.label)
                        }
                    )
                }

                // Adiciona um espaçamento entre os cards
                if (isBordered && index < options.size - 1) {
                    // Spacers go only between rows: three bordered options give spacers after
                    // index 0 and 1, and none after the last row.
                    Spacer(modifier = Modifier.height(LocalAccessors.currentUser.spacing()))
                }
            }
        }
    }

    @Composable
    fun PreviewVariantA() {
        AppTheme(
            palette = paletteFor(false),
            content = FeePreviews.previewSelected
        )
    }

    @Composable
    fun PreviewVariantB() {
        AppTheme(
            palette = paletteFor(false),
            content = FeePreviews.previewWithIndex
        )
    }

    @Composable
    fun PreviewVariantC() {
        AppTheme(
            palette = paletteFor(false),
            content = FeePreviews.previewDefault
        )
    }
}
