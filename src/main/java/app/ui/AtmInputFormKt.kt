/*
 * Renders a tap-only input field whose look comes from a ComposeDimens state, plus a preview that
 * shows every appearance and state combination. AtmInputField takes its text from valueState and
 * its look from state, and passes the current text to onClick when tapped. The state shown on
 * screen is a derived value that focus can override. That derived value picks the right-prefix
 * colors and whether the text uses the enabled or disabled color. The icons fade by the endDimen
 * of the raw state instead.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The caller owns valueState and state, and the field only reads them, so changing the text or
 * look means writing to those holders from outside. TextField receives currentState rather than
 * the raw state, so a focus override reaches its visuals.
 */
@Composable
fun AtmInputField(
    modifier: Modifier = Modifier,
    appearance: ThemeColor = DefaultContentColor,
    state: MutableState<ComposeDimens> = mutableStateOf(DefaultAppearanceHolder),
    valueState: MutableState<String> = mutableStateOf(StringTable.decodeString(34943)),
    label: String? = null,
    hint: String? = null,
    leftPrefixIcon: Painter? = null,
    rightPrefixText: String? = null,
    onClick: (String) -> Unit,
    ) {
    // Local to this composition and starts false, so until it becomes true the derived state is
    // just state.value.
    var isFocused by remember { mutableStateOf(false) }
    // While focused, every state except ThemeSpacing is shown as ComposeSpacing.
    val currentState = remember(state.value, isFocused) {
        // Remembered with state.value and isFocused as keys, so the derivation is rebuilt whenever
        // either changes. For example, a caller switching the state to ThemeSpacing while focused
        // shows ThemeSpacing, not ComposeSpacing.
        derivedStateOf {
            if (isFocused && state.value != ThemeSpacing)
                ComposeSpacing
            else
                state.value
        }
    }
    // The clickable modifier comes first and the caller's modifier is chained after it with then,
    // so the tap handling applies to whatever size or padding the caller adds.
    TextField(
        modifier = Modifier.clickable {
            // Reads valueState.value at tap time, so the callback gets the latest text, not the
            // value from the first composition.
            onClick(
                valueState.value,
            )

        } then modifier, appearance = appearance,
        value = currentState.value,
        hint = hint,
        label = label,
        leadingIcon = {
            if (leftPrefixIcon != null)
                Icon(
                    painter = leftPrefixIcon,
                    contentDescription = null,
                    modifier = Modifier.alpha(state.value.endDimen),
                )
        },
        rightPrefix = {
            if (rightPrefixText != null)
                RowText(
                    text = rightPrefixText,
                    state = if (currentState.value == ThemeSpacing) DimmedColors else IdleTextColor
                )
        },
        trailingIcon = {
            Icon(
                painter = painterResource(DrawableIds.inputActionIcon),
                contentDescription = null,
                modifier = Modifier.alpha(state.value.endDimen),
            )
        },
        content = {
            val textFieldColor = TextFieldDefaults.textFieldColors(
                textColor = appearance.contentColor,
                disabledTextColor = ThemeUtils.withAlpha(
                    color = appearance.contentColor,
                    alpha = ThemeSpacing.endDimen,
                ),
                cursorColor = appearance.contentColor,
                placeholderColor = appearance.primaryColor,
                disabledPlaceholderColor = ThemeUtils.withAlpha(
                    color = appearance.primaryColor,
                    alpha = ThemeSpacing.endDimen,
                ),
            )
            Text(
                text = valueState.value,
                style = LocalAccessors.typography()
                    .body()
                    .copy(
                        color = textFieldColor.textColor(currentState.value != ThemeSpacing).value
                    ),
            )
        }
    )
}

@Composable
private fun previewAllStates() {
    val appearances = listOf<ThemeColor>(
        DefaultContentColor,
        FilledAppearance,
        ThemeColorProvider,
    )
    val states = listOf<ComposeDimens>(
        DefaultAppearanceHolder,
        ThemeSpacing,
        ComposeSpacing,
    )
    // Produces one item for each appearance–state pair, nine items in all from the three-by-three
    // lists, spaced 5.dp apart.
    LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(5.dp)) {
        appearances.forEach { appearance ->
            states.forEach { state ->
                item {
                    // Builds the header text from the appearance and state via their string forms,
                    // with a table string between them.
                    val str = "$appearance${StringTable.decodeString(52622)}$state"
                    Spacer(Modifier.height(24.dp))
                    RowText(text = (str + StringTable.decodeString(52623)))
                    Spacer(Modifier.height(24.dp))
                    // Four field variants follow: no label or hint, label only, hint only, and
                    // both. Together they cover every combination of the two optional texts for
                    // the current pair.
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(state) },
                        valueState = remember { mutableStateOf(StringTable.decodeString(52625)) },
                        leftPrefixIcon = painterResource(DrawableIds.previewPrefixIcon),
                        rightPrefixText = StringTable.decodeString(52626),
                        onClick = {
                            println(StringTable.decodeString(11521) + it)
                        },
                    )
                    // Each field remembers its own state and value holders, so one field's state
                    // never changes another's, even within the same item.
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(state) },
                        valueState = remember { mutableStateOf(StringTable.decodeString(52625)) },
                        label = StringTable.decodeString(52627),
                        leftPrefixIcon = painterResource(DrawableIds.previewPrefixIcon),
                        rightPrefixText = StringTable.decodeString(52628),
                        onClick = {
                            println(StringTable.decodeString(11523) + it)
                        },
                    )
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(state) },
                        valueState = remember { mutableStateOf(StringTable.decodeString(52625)) },
                        hint = StringTable.decodeString(52629),
                        leftPrefixIcon = painterResource(DrawableIds.previewPrefixIcon),
                        rightPrefixText = StringTable.decodeString(52630),
                        onClick = {
                            println(StringTable.decodeString(11757) + it)
                        },
                    )
                    // Each onClick prints a different table-string prefix followed by the tapped
                    // value, which tells the four variants apart in the log.
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(state) },
                        valueState = remember { mutableStateOf(StringTable.decodeString(52625)) },
                        label = StringTable.decodeString(52631),
                        hint = StringTable.decodeString(52632),
                        leftPrefixIcon = painterResource(DrawableIds.previewPrefixIcon),
                        rightPrefixText = StringTable.decodeString(52633),
                        onClick = {
                            println(StringTable.decodeString(6993) + it)
                        },
                    )
                    // Ends each item with the same 24.dp gap that opens it, so neighbouring items
                    // are separated by that padding plus the list's 5.dp spacing.
                    Spacer(Modifier.height(24.dp))
                }
            }
        }
    }
}
