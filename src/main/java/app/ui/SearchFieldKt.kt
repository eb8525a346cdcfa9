/*
 * Draws a single-line search-style text field with an optional leading icon and an optional clear
 * icon, plus a preview that shows the field once for each of three ComposeDimens values. The
 * caller owns both the text (valueState and onValueChange) and the ComposeDimens holder.
 * PrefixedTextField reads the holder to choose colours and icon alpha, and writes to it when focus
 * changes. It combines the holder with local focus into an effective state that drives the
 * enabled, read-only and colour choices.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Each list value gets its own item with its own remembered text and state holders, so typing in
 * one preview field leaves the others untouched.
 */
@Preview
@Composable
private fun StatesPreview() {
    /**
     * Возможные состояния поисковой строки
     * */
    val possibleState = listOf(
        DefaultAppearanceHolder,
        ThemeSpacing,
        ComposeSpacing
    )

    LazyColumn(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        possibleState.forEach { atmInputState ->
            item {
                Spacer(modifier = Modifier.height(24.dp))
                RowText(
                    text = "$atmInputState" + StringTable.decode(51923)
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The text lives here rather than inside PrefixedTextField, so the field shows
                // only what this holder contains and edits appear only after onValueChange writes
                // them back.
                val textFieldValue = remember {
                    mutableStateOf(
                        TextFieldValue(
                            StringTable.decode(51925)
                        )
                    )
                }

                val searchFieldState = textFieldValue.value

                // This holder starts at the item's list value, but PrefixedTextField overwrites it
                // on focus changes unless it holds ThemeSpacing.
                val anim = remember {
                    mutableStateOf(
                        atmInputState
                    )
                }

                PrefixedTextField(
                    leftPrefixIcon = painterResource(id = DrawableIds.SEARCH_ICON),
                    rightSuffixIcon = painterResource(id = DrawableIds.CLEAR_ICON),
                    placeholder = StringTable.decode(51926),
                    valueState = searchFieldState,
                    onValueChange = remember(textFieldValue) {
                        { textFieldValue.value = it }
                    },
                    state = anim,
                    onRightSuffixClick = remember(textFieldValue) {
                        {
                            // An empty TextFieldValue clears both the text and the selection, and
                            // the now-blank text hides the clear icon again.
                            textFieldValue.value = TextFieldValue()
                        }
                    }
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * When the field gains focus it sets state to ComposeSpacing, and when it loses focus it sets
 * DefaultAppearanceHolder. A ThemeSpacing value is never overwritten, and it makes the field
 * disabled and read-only.
 */
@Composable
fun PrefixedTextField(
    modifier: Modifier = Modifier,
    appearance: ThemeColor = DefaultContentColor,
    placeholder: String = StringTable.decode(25820),
    valueState: TextFieldValue = TextFieldValue(),
    onValueChange: (TextFieldValue) -> Unit = {},
    leftPrefixIcon: Painter? = null,
    rightSuffixIcon: Painter? = null,
    onRightSuffixClick:()->Unit = { },
    state: MutableState<ComposeDimens> = mutableStateOf(DefaultAppearanceHolder),
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // The interaction source is shared between the outer clickable, which has no indication, and
    // the decoration box, so both see the same interactions.
    val interactionSource = remember { MutableInteractionSource() }

    // Only the onFocusChanged callback below changes this flag, and currentState reads it.
    var isFocused by remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }

    // Пока поле в фокусе и не заблокировано, оно отображается в состоянии ComposeSpacing
    val currentState = remember(state.value, isFocused) {
        // For example, focused with DefaultAppearanceHolder gives ComposeSpacing, focused with
        // ThemeSpacing stays ThemeSpacing, and unfocused passes state.value through unchanged. The
        // remember keys rebuild the derived state whenever either input changes.
        derivedStateOf { if (isFocused && state.value != ThemeSpacing) ComposeSpacing else state.value }
    }

    // Whitespace-only text such as "  " counts as not typing, so the clear icon appears only once
    // there is a visible character.
    val isTyping = remember(valueState) {
        derivedStateOf { valueState.text.isNotBlank() }
    }

    // The caller's modifier is chained after the focus and click modifiers. The wrapper receives
    // the effective state, but both icons take their alpha from the raw state.value.endDimen.
    TextField(
        modifier = Modifier
            .focusRequester(focusRequester)
            .clickable(interactionSource, null, onClick = remember(focusRequester) {
                { focusRequester.requestFocus() }
            })
            .then(modifier),
        appearance = appearance,
        value = currentState.value,
        leadingIcon = {
            if (leftPrefixIcon != null)
                Icon(
                    painter = leftPrefixIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(state.value.endDimen)
                )
        },
        trailingIcon = {
            if (rightSuffixIcon != null && isTyping.value)
                Icon(
                    painter = rightSuffixIcon,
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(state.value.endDimen)
                        .clickable(onClick = { onRightSuffixClick() })
                )
        },
    ) {
        // The disabled text and placeholder colours fade the normal colours by
        // ThemeSpacing.endDimen, which ties the locked look to that value.
        val textFieldColors = TextFieldDefaults.textFieldColors(
            textColor = appearance.contentColor,
            disabledTextColor = ThemeUtils.withAlpha(appearance.contentColor, ThemeSpacing.endDimen),
            cursorColor = appearance.contentColor,
            placeholderColor = appearance.primaryColor,
            disabledPlaceholderColor = ThemeUtils.withAlpha(appearance.primaryColor, ThemeSpacing.endDimen)
        )

        // Passing enabled as false, which happens only when the effective state is ThemeSpacing,
        // selects the faded colour defined above. The placeholder style below follows the same
        // rule.
        val textStyle = LocalAccessors.currentColors.textStyle.copy(
            color = textFieldColors.textColor(
                enabled = currentState.value != ThemeSpacing
            ).value
        )

        val placeholderStyle = LocalAccessors.currentColors.textStyle.copy(
            color = textFieldColors.placeholderColor(
                enabled = currentState.value != ThemeSpacing
            ).value
        )

        // The onValueChange wrapper is remembered against the caller's callback, so a new lambda
        // is made only when that callback changes.
        BasicTextField(
            value = valueState,
            onValueChange = remember(onValueChange) {
                { onValueChange(it) }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged { itemState ->
                    val focusChanged = isFocused != itemState.isFocused
                    // Comparing before assigning lets repeated callbacks that report the same
                    // focus pass without writing to the shared state.
                    isFocused = itemState.isFocused
                    // Any value other than ThemeSpacing becomes DefaultAppearanceHolder on blur.
                    // For example, if the caller had set ComposeSpacing while the field was
                    // unfocused, focusing and then leaving the field ends on
                    // DefaultAppearanceHolder.
                    if (focusChanged && state.value != ThemeSpacing) state.value =
                        if (itemState.isFocused) ComposeSpacing else DefaultAppearanceHolder

                },
            enabled = currentState.value != ThemeSpacing,
            readOnly = currentState.value == ThemeSpacing,
            textStyle = textStyle,
            singleLine = true,
            cursorBrush = SolidColor(
                value = textFieldColors.cursorColor(false).value
            ),
            keyboardActions =  keyboardActions,
            decorationBox = {
                TextFieldDefaults.TextFieldDecorationBox(
                    value = valueState.text,
                    innerTextField = it,
                    enabled = currentState.value != ThemeSpacing,
                    interactionSource = interactionSource,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                    colors = textFieldColors,
                    placeholder = {
                        Text(
                            text = placeholder,
                            style = placeholderStyle,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                )
            })
    }
}
