/*
 * A single-line input field for Compose that puts a BasicTextField inside the project's TextField
 * host, which also draws the optional leading and trailing icons and the prefix and suffix texts;
 * a private preview renders the field in many combinations. The caller owns the text value and a
 * MutableState<ComposeDimens>. Focus changes write ComposeSpacing or DefaultAppearanceHolder back
 * into that state unless it holds ThemeSpacing.getLargeSpacing, which the field treats as disabled
 * and read-only. A derived composeState then drives enabled, readOnly, the colors and the styling
 * of the prefix and suffix texts. When a mask is given, its default text sets the visual
 * transformation, the keyboard options and a length cap equal to its count of '#' characters.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.unit.dp

/**
 * Builds one LazyColumn item for each pairing of the 3 appearances and 3 states, 9 items in all.
 * Each item shows 8 fields: four empty ones and four with a prefilled value, each set covering no
 * label or hint, label only, hint only, and both.
 */
@Composable
private fun PreviewAll() {
    val possibleAppearance = listOf(
        DefaultContentColor,
        FilledAppearance,
        ThemeColorProvider
    )
    // Includes ThemeSpacing.getLargeSpacing so the preview also shows the disabled, read-only look
    // next to the two focus-related states.
    val possibleState: List<ComposeDimens> =
        listOf(
            DefaultAppearanceHolder,
            ThemeSpacing.getLargeSpacing,
            ComposeSpacing
        )

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // Loops in appearance-major order, so the items appear as appearance 1 with states 1 to 3,
        // then appearance 2, and so on.
        possibleAppearance.forEach { appearance ->
            possibleState.forEach { inputState ->
                item {
                    // Heading text for the item, built from the toString of the appearance and of
                    // the state, joined by a separator taken from StringTable.
                    val blockLabel =
                        "$appearance" + StringTable.decodeString(32551) + "$inputState"

                    Spacer(modifier = Modifier.height(24.dp))
                    // Fields without a value
                    RowText(
                        text = blockLabel + StringTable.decodeString(32552)
                    )
                    // Each field below remembers its own MutableState seeded with inputState, so
                    // focusing one field moves only that field's state, for example to
                    // ComposeSpacing.
                    Spacer(modifier = Modifier.height(24.dp))

                    // No label, no hint
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(inputState) },
                        placeholder = StringTable.decodeString(32554),
                        leftPrefixIcon = painterResource(DrawableIds.sampleIcon),
                        rightPrefixText = StringTable.decodeString(32555),
                        leftSuffixText = StringTable.decodeString(32556),
                        rightSuffixIcon = painterResource(DrawableIds.sampleIcon)
                    )

                    // With label
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(inputState) },
                        placeholder = StringTable.decodeString(32557),
                        label = StringTable.decodeString(32558),
                        leftPrefixIcon = painterResource(DrawableIds.sampleIcon),
                        rightPrefixText = StringTable.decodeString(32559),
                        leftSuffixText = StringTable.decodeString(32560),
                        rightSuffixIcon = painterResource(DrawableIds.sampleIcon)
                    )

                    // With hint
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(inputState) },
                        placeholder = StringTable.decodeString(32561),
                        hint = StringTable.decodeString(32562),
                        leftPrefixIcon = painterResource(DrawableIds.sampleIcon),
                        rightPrefixText = StringTable.decodeString(32563),
                        leftSuffixText = StringTable.decodeString(32564),
                        rightSuffixIcon = painterResource(DrawableIds.sampleIcon)
                    )

                    // With label and hint
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(inputState) },
                        placeholder = StringTable.decodeString(32565),
                        label = StringTable.decodeString(32566),
                        hint = StringTable.decodeString(32567),
                        leftPrefixIcon = painterResource(DrawableIds.sampleIcon),
                        rightPrefixText = StringTable.decodeString(32568),
                        leftSuffixText = StringTable.decodeString(32569),
                        rightSuffixIcon = painterResource(DrawableIds.sampleIcon)
                    )

                    // The prefilled fields pass a fixed TextFieldValue and keep the no-op
                    // onValueChange, so typed edits are dropped and each field keeps showing its
                    // initial text.
                    Spacer(modifier = Modifier.height(24.dp))
                    // Fields with a prefilled value
                    RowText(
                        text = blockLabel + StringTable.decodeString(32570)
                    )
                    Spacer(modifier = Modifier.height(24.dp))

                    // No label, no hint
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(inputState) },
                        placeholder = StringTable.decodeString(32571),
                        value = TextFieldValue(StringTable.decodeString(32572)),
                        leftPrefixIcon = painterResource(DrawableIds.sampleIcon),
                        rightPrefixText = StringTable.decodeString(32573),
                        leftSuffixText = StringTable.decodeString(32574),
                        rightSuffixIcon = painterResource(DrawableIds.sampleIcon)
                    )

                    // With label
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(inputState) },
                        placeholder = StringTable.decodeString(32576),
                        value = TextFieldValue(StringTable.decodeString(32575)),
                        label = StringTable.decodeString(32577),
                        leftPrefixIcon = painterResource(DrawableIds.sampleIcon),
                        rightPrefixText = StringTable.decodeString(32578),
                        leftSuffixText = StringTable.decodeString(32579),
                        rightSuffixIcon = painterResource(DrawableIds.sampleIcon)
                    )

                    // With hint
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(inputState) },
                        placeholder = StringTable.decodeString(32581),
                        value = TextFieldValue(StringTable.decodeString(32580)),
                        hint = StringTable.decodeString(32582),
                        leftPrefixIcon = painterResource(DrawableIds.sampleIcon),
                        rightPrefixText = StringTable.decodeString(32583),
                        leftSuffixText = StringTable.decodeString(32584),
                        rightSuffixIcon = painterResource(DrawableIds.sampleIcon)
                    )

                    // With label and hint
                    AtmInputField(
                        modifier = Modifier.padding(8.dp),
                        appearance = appearance,
                        state = remember { mutableStateOf(inputState) },
                        placeholder = StringTable.decodeString(32586),
                        value = TextFieldValue(StringTable.decodeString(32585)),
                        label = StringTable.decodeString(32587),
                        hint = StringTable.decodeString(32588),
                        leftPrefixIcon = painterResource(DrawableIds.sampleIcon),
                        rightPrefixText = StringTable.decodeString(32589),
                        leftSuffixText = StringTable.decodeString(32590),
                        rightSuffixIcon = painterResource(DrawableIds.sampleIcon)
                    )

                    // Trailing gap so the next item's heading is separated from the last field.
                    Spacer(modifier = Modifier.height(24.dp))

                }
            }
        }
    }
}

/**
 * The text is controlled by the caller: the field shows value and reports edits through
 * onValueChange, so with the default no-op callback nothing typed ever appears. The state passed
 * in is both read for styling and written on focus changes, so the caller sees focus transitions
 * through it.
 */
@Composable
fun AtmInputField(
    modifier: Modifier = Modifier,
    appearance: ThemeColor = DefaultContentColor,
    state: MutableState<ComposeDimens> = mutableStateOf(DefaultAppearanceHolder),
    placeholder: String = StringTable.decodeString(12448),
    value: TextFieldValue = TextFieldValue(),
    onValueChange: (TextFieldValue) -> Unit = {},
    label: String? = null,
    hint: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    mask: KeyboardConfig? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leftPrefixIcon: Painter? = null,
    rightPrefixText: String? = null,
    leftSuffixText: String? = null,
    rightSuffixIcon: Painter? = null
) {
    // One interaction source is shared by the host's clickable and by the decoration box. Because
    // the clickable passes a null indication, tapping the host draws no ripple.
    val src = remember {
        MutableInteractionSource()
    }

    // Local focus flag, kept across recompositions. Only the onFocusChanged callback below updates
    // it.
    val isFocused = remember {
        mutableStateOf(false)
    }

    // The same requester is attached to the host modifier and to the inner BasicTextField, so a
    // click on the host can move focus into the text input.
    val focusRequester = remember {
        FocusRequester()
    }

    // Delegated view of isFocused, so reads and writes go through isFocused.value.
    var isFocusedState by isFocused
    // Reading state.value here makes the remember below rebuild composeState whenever the caller's
    // state changes.
    val stateValue = state.value
    // Re-created when the stored state or the focus flag changes. For example, focused with
    // DefaultAppearanceHolder gives ComposeSpacing; focused with getLargeSpacing stays
    // getLargeSpacing; unfocused returns state.value unchanged.
    val composeState = remember(stateValue, isFocusedState) {
        derivedStateOf {
            // getLargeSpacing takes priority over focus, so a disabled field never takes on the
            // focused look.
            if (isFocusedState && state.value != ThemeSpacing.getLargeSpacing) {
                ComposeSpacing
            } else {
                state.value
            }
        }
    }
    // The modifier order is focusRequester, then clickable, then the caller's modifier. The
    // caller's modifier is applied inside the clickable, so padding passed in, such as the
    // preview's 8.dp, is part of the tappable area.
    TextField(
        modifier = Modifier
            .focusRequester(focusRequester)
            .clickable(src, null) {
                // A tap anywhere on the host, including the icon and prefix slots, asks for focus,
                // which the inner BasicTextField also carries.
                focusRequester.requestFocus()
            }
            .then(modifier),
        appearance = appearance,
        value = composeState.value,
        label = label,
        hint = hint,
        leadingIcon = {
            if (leftPrefixIcon != null) {
                // Alpha comes from the stored state's endDimen, not from composeState. While
                // focused, onFocusChanged has already stored ComposeSpacing, so the icon follows
                // that value.
                Icon(
                    painter = leftPrefixIcon,
                    contentDescription = null,
                    modifier = Modifier.alpha(state.value.endDimen)
                )
            }
        },
        rightPrefix = {
            if (rightPrefixText != null) {
                // Uses DimmedColors only while composeState is getLargeSpacing; in every other
                // state, focused or not, the text uses IdleTextColor.
                RowText(
                    text = rightPrefixText,
                    state = if (composeState.value == ThemeSpacing.getLargeSpacing) {
                        DimmedColors
                    } else {
                        IdleTextColor
                    }
                )
            }
        },
        leftSuffix = {
            if (leftSuffixText != null) {
                // Same dimming rule as the prefix text, so both texts switch look together.
                RowText(
                    text = leftSuffixText,
                    state = if (composeState.value == ThemeSpacing.getLargeSpacing) {
                        DimmedColors
                    } else {
                        IdleTextColor
                    }
                )
            }
        },
        trailingIcon = {
            if (rightSuffixIcon != null) {
                // Same alpha rule as the leading icon, so both icons fade together.
                Icon(
                    painter = rightSuffixIcon,
                    contentDescription = null,
                    modifier = Modifier.alpha(state.value.endDimen)
                )
            }
        }
    ) {
        // Disabled text and placeholder colors reuse the alpha from
        // ThemeSpacing.getLargeSpacing.endDimen, the same alpha the icons get in that state.
        val colors = TextFieldDefaults.textFieldColors(
            textColor = appearance.contentColor,
            disabledTextColor = ThemeUtils.withAlpha(
                color = appearance.contentColor,
                alpha = ThemeSpacing.getLargeSpacing.endDimen
            ),
            cursorColor = appearance.contentColor,
            placeholderColor = appearance.primaryColor,
            disabledPlaceholderColor = ThemeUtils.withAlpha(
                color = appearance.primaryColor,
                alpha = ThemeSpacing.getLargeSpacing.endDimen
            )
        )
        // textColor(enabled) gives appearance.contentColor when enabled, and the
        // getLargeSpacing-alpha copy of it when composeState is getLargeSpacing.
        val textStyle = LocalAccessors.currentColors().bodyStyle().copy(
            color = colors.textColor(
                enabled = composeState.value != ThemeSpacing.getLargeSpacing
            ).value
        )

        // Same enabled test as the text style, choosing between primaryColor and its alpha-reduced
        // copy for the placeholder.
        val placeholderStyle = LocalAccessors.currentColors().bodyStyle().copy(
            color = colors.placeholderColor(
                enabled = composeState.value != ThemeSpacing.getLargeSpacing
            ).value
        )
        // A non-null mask takes precedence: its default text becomes the MaskVisualTransformation
        // pattern, and the caller's visualTransformation is then ignored.
        val currentVisualTransformation =
            if (mask != null) MaskVisualTransformation(mask = mask.getDefaultText()) else visualTransformation
        // The field is single-line, and disabled plus read-only while composeState is
        // getLargeSpacing. Keyboard options from the mask replace the caller's, and the cursor
        // uses cursorColor(false), which is appearance.contentColor. The decoration box passes no
        // label and no icons, because the host TextField draws those. It also uses zero content
        // padding, so spacing comes only from the host.
        BasicTextField(
            value = value,
            onValueChange = remember(mask, onValueChange) {
                {
                    // with a mask, accept input only up to the number of '#' slots
                    if (mask != null) {
                        // The raw, untransformed text length is capped at the number of '#'
                        // characters in the mask. For example, with a pattern of two '#', a space
                        // and two more '#', four characters are accepted and a fifth is dropped,
                        // leaving value unchanged. Deletions always pass because they only shorten
                        // the text.
                        if (it.text.length <= mask.getDefaultText().count { char -> char == '#' }) {
                            onValueChange(it)
                        }
                    } else {
                        onValueChange(it)
                    }
                }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged(remember(isFocused, state) {
                    {
                        // Compared before the flag is overwritten, so a repeated callback with an
                        // unchanged focus value, such as an initial unfocused report, does not
                        // rewrite the caller's state.
                        val focusChanged = isFocusedState != it.isFocused
                        isFocusedState = it.isFocused
                        // A getLargeSpacing state is never replaced by focus, so a disabled field
                        // stays disabled. Any other stored state is overwritten, so after one
                        // focus and blur cycle the state is always DefaultAppearanceHolder.
                        if (focusChanged && state.value != ThemeSpacing.getLargeSpacing) {
                            // Because this writes the caller-owned state, the caller recomposes
                            // too, and composeState is rebuilt through its remember keys.
                            state.value = if (it.isFocused) {
                                ComposeSpacing
                            } else {
                                DefaultAppearanceHolder
                            }
                        }
                    }
                }),
            enabled = composeState.value != ThemeSpacing.getLargeSpacing,
            readOnly = composeState.value == ThemeSpacing.getLargeSpacing,
            textStyle = textStyle,
            keyboardOptions = mask?.getKeyboardOptions() ?: keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            minLines = 1,
            cursorBrush = SolidColor(colors.cursorColor(false).value),
            visualTransformation = currentVisualTransformation,
            decorationBox = @Composable { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value.text,
                    visualTransformation = currentVisualTransformation,
                    innerTextField = innerTextField,
                    enabled = composeState.value != ThemeSpacing.getLargeSpacing,
                    singleLine = true,
                    interactionSource = src,
                    isError = false,
                    label = null,
                    placeholder = {
                        Text(
                            text = placeholder,
                            style = placeholderStyle,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            minLines = 1
                        )
                    },
                    leadingIcon = null,
                    trailingIcon = null,
                    colors = colors,
                    // paddings are 0
                    contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                        start = 0.dp,
                        end = 0.dp,
                        top = 0.dp,
                        bottom = 0.dp
                    )
                )
            }
        )
    }
}
