/*
 * MessageSheet builds a bottom sheet holding a two-part styled text, an input field capped at 35
 * characters and a continue button that hands the field's current text to onContinueClick. The
 * input lives in remembered state that is seeded from message and is read again only when the
 * button is clicked. MessageSheetPreview renders SheetComposables.sheetContent inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

@Composable
fun MessageSheet(
    modifier: Modifier = Modifier,
    message: String,
    sheetState: ModalBottomSheetState,
    onContinueClick: (String) -> Unit
) {
    // The state is created without remember keys, so message is read only on first composition. A
    // later change to the message argument does not reset text the user has already edited.
    val messageValue = remember { mutableStateOf<TextFieldValue>(TextFieldValue(message)) }
    val appearance = remember { mutableStateOf<ThemeColor>(DefaultContentColor) }

    TitledBottomSheet(
        title = stringResource(Strings.title),
        modifier = modifier.imePadding(),
        sheetState = sheetState,
        middle = {
            Text(
                text = buildAnnotatedString {
                    // Both spans use the session primary color at 14sp and differ only in weight
                    // and font file. The title and the appended string render medium, and the body
                    // that follows renders regular.
                    withStyle(style = SpanStyle(
                        color = LocalAccessors.currentSession().primaryColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font( FontResources.medium, weight = FontWeight.Medium))
                    )) {
                        append(stringResource(Strings.title))
                        append(HiddenStrings.decodeString(2705))
                    }
                    // The body span follows the first span directly, with nothing added between
                    // them beyond what the first span appends.
                    withStyle(
                        style = SpanStyle(
                            color = LocalAccessors.currentSession().primaryColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font( FontResources.regular, weight = FontWeight.Normal))
                        )
                    ) {
                        append(stringResource(Strings.body))
                    }
                }
            )

            Spacer(modifier = Modifier.height(LocalAccessors.currentUser().large))

            AtmInputField(
                appearance = appearance.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password
                ),
                placeholder = stringResource(Strings.placeholder),
                value = messageValue.value,
                onValueChange = remember(messageValue) {{ text ->
                    // Input longer than 35 characters is ignored
                    if (text.text.length <= 35) {
                        // An edit that would make the text longer than 35 characters is dropped
                        // whole, not truncated, so the field keeps its previous value. For
                        // example, pasting 10 characters into 30 existing ones leaves the 30
                        // unchanged.
                        messageValue.value = text
                    }
                }}
            )
            Spacer(modifier = Modifier.height(LocalAccessors.currentUser().large))

        },
        footer = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(LocalAccessors.currentUser().medium))

                // The click lambda is remembered against onContinueClick and the state holder, not
                // the text. It reads messageValue.value when the click happens, so it sends the
                // latest input without being rebuilt on every keystroke.
                AppButton(
                    text = stringResource(Strings.continueLabel),
                    size = ButtonSize.MEDIUM,
                    onClick = remember(onContinueClick, messageValue) {{ onContinueClick(messageValue.value.text) }}
                )
            }
        },
        subHeader = SheetComposables.titleContent,
    )
}

@Composable
fun MessageSheetPreview() {
    AppTheme(content = SheetComposables.sheetContent)
}
