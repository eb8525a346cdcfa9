/*
 * Renders a cash-out amount screen as a composable lambda stored on an object, with two preview
 * lambdas beside it. The entered text, the status message and its color live in remembered state,
 * so they survive recomposition. Typing only updates the text. On submit, the text is run through
 * the same decimal transformation used for display, parsed, and checked against a fixed amount.
 * That check switches the status message and its color between an error state and a default state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal

object ScreenComposables2 {
    /**
     * Each remembered value is tied to this lambda's place in the composition, so leaving and
     * re-entering the composition resets all three to their decoded initial strings and the
     * default color.
     */
    val screenContent: @Composable () -> Unit = {
                var value by remember { mutableStateOf(TextFieldValue(StringTable.decodeString(39655))) }
                var appearance by remember { mutableStateOf<InputAppearance>(DefaultContentColor) }
                var hint by remember { mutableStateOf(StringTable.decodeString(39656)) }

                val context = LocalContext.current
                val visualTransformation = DecimalInputTransformation(true)

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = AppTheme.dimens.screenHorizontalPadding,
                            end = AppTheme.dimens.screenHorizontalPadding
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(Modifier.height(AppTheme.dimens.px24Xhdpi))

                    Text(
                        text = stringResource(R.string.cover_letter),
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.colors.black900,
                        style = AppTheme.typography.txS22B48Lb100
                    )

                    Spacer(Modifier.height(AppTheme.dimens.px16Xhdpi))

                    // Both label and value come from string resources, so this row always shows
                    // fixed text rather than any loaded account.
                    RowTextPair(
                        label = stringResource(R.string.cashout_add_account_subtitle_label),
                        value = stringResource(R.string.cashout_mock_bank_data)
                    )

                    Spacer(Modifier.height(AppTheme.dimens.px8Xhdpi))

                    // Amount field
                    AtmInputField(
                        value = value,
                        hintColor = appearance,
                        onValueChange = { value = it },
                        statusMessage = hint,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.NumberPassword
                        ),
                        hint = stringResource(R.string.atm_amount),
                        inputTransformation = visualTransformation
                    )

                    Spacer(Modifier.height(AppTheme.dimens.px16Xhdpi))

                    // Only text, icon and colors are supplied here; no action is wired to this
                    // button at this call.
                    TextIconButton(
                        iconText = stringResource(R.string.benefits_confirm_icon),
                        icon = AppIcons.benefit,
                        colors = TextIconButtonDefaults.colors
                    )

                    // Inside the Column this weighted spacer takes all remaining height, pushing
                    // the confirm button and the bottom spacer to the lower edge of the screen.
                    Spacer(Modifier.weight(1f))

                    // Submit: compares the transformed amount against a fixed value
                    AppButton(
                        text = stringResource(R.string.cashout_confirm_button_text),
                        size = ButtonSize.MEDIUM,
                        type = ButtonType.PRIMARY,
                        colors = DefaultButtonColors,
                        onClick = {
                            val rawValue = visualTransformation
                                .filter(AnnotatedString(value.text))
                                .text.text
                            val amount = DecimalParser.parseDecimal(rawValue)
                            if (amount == BigDecimal(StringTable.decodeString(9777))) {
                                // Reached only when the parsed amount equals the constant under
                                // BigDecimal equality, which also compares scale, so values like
                                // 5.0 and 5.00 would count as different and fall to the else
                                // branch.
                                hint = context.getString(R.string.cashout_amount_hint)
                                appearance = AppColors.statusError
                            } else {
                                // Both writes here are state changes made in one click handler, so
                                // the message and its color show up together on the next
                                // recomposition.
                                appearance = DefaultContentColor
                                hint = StringTable.decodeString(9779)
                            }
                        }
                    )

                    // Uses the same height as the top spacer, so the button keeps the same gap
                    // from the bottom edge as the title has from the top.
                    Spacer(Modifier.height(AppTheme.dimens.px24Xhdpi))
                }
    }

    /**
     * Both previews pass two no-op lambdas to ScreenContent, so they render the same way and
     * trigger nothing.
     */
    val firstPreviewContent: @Composable () -> Unit = {
        ScreenContent({}, {})
    }

    val secondPreviewContent: @Composable () -> Unit = {
        ScreenContent({}, {})
    }
}
