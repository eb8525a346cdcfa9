/*
 * Renders a modal bottom sheet through TitledBottomSheet, filling its middle slot with item rows
 * and an optional disclaimer, and its footer with one button. Items are drawn in list order, each
 * as a single two-span Text. The disclaimer and the spacer before it appear only when disclaimer
 * is non-null. Whether the sheet is shown is held in the caller's ModalBottomSheetState, and the
 * button's only job is to ask that state to hide.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import kotlinx.coroutines.launch
import app.ui.HiddenStrings

/**
 * Bottom sheet presenting a list of titled items, an optional disclaimer and a button
 * that hides the sheet through [ModalBottomSheetState].
 */
@Composable
fun BottomSheet(
    title: String,
    state: ModalBottomSheetState,
    items: List<BottomSheetItem>,
    buttonText: String,
    disclaimer: String? = null,
) {
    // Title and state pass straight through to TitledBottomSheet; this function supplies only the
    // middle and footer slot content.
    TitledBottomSheet(
        title = title,
        sheetState = state,
        middle = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This spacer is emitted even when items is empty, so an empty list still leaves
                // the top gap.
                Spacer(Modifier.size(LocalAccessors.dimensions.contentTopSpacing))
                // Arrangement.Top adds no spacing, so rows sit directly under one another in list
                // order.
                items.forEach() { item ->
                    Text(
                        text = buildAnnotatedString {
                            // Both spans sit in one annotated string, so title and description
                            // flow and wrap as one paragraph while keeping separate styles.
                            withStyle(LocalAccessors.typography.labelStyle.toSpanStyle()) {
                                // Each item becomes one Text: the title plus the HiddenStrings.decodeString(39343)
                                // string in the label style, followed by the description in the
                                // value style.
                                append(item.title + HiddenStrings.decodeString(39343))
                            }
                            // The description span begins right after the label span; any gap
                            // between them comes only from the appended string.
                            withStyle(LocalAccessors.typography.valueStyle.toSpanStyle()) {
                                append(item.description)
                            }
                        },
                        color = LocalAccessors.colors.sheetTextColor
                    )
                }
            }
            if (disclaimer != null) {
                // Keeping this spacer inside the null check means no extra space is added when
                // there is no disclaimer.
                Spacer(Modifier.size(LocalAccessors.dimensions.sectionSpacing))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The disclaimer uses the same sheet text color as the items, with its own
                    // disclaimer style instead of spans.
                    Text(
                        text = disclaimer,
                        color = LocalAccessors.colors.sheetTextColor,
                        style = LocalAccessors.typography.disclaimerStyle
                    )
                }
            }
        },
        footer = {
            val coroutineScope = rememberCoroutineScope()
            Spacer(Modifier.size(LocalAccessors.dimensions.sectionSpacing))
            AppButton(
                text = buttonText,
                size = ButtonSize.MEDIUM,
                variant = ButtonType.PRIMARY,
                onClick = {
                    coroutineScope.launch() {
                        // hide is a suspend call that animates the sheet closed, so it runs in the
                        // footer's remembered scope, which is cancelled if the footer leaves
                        // composition.
                        state.hide()
                    }
                }
            )
        }
    )
}

/**
 * This sample sets every parameter, including the optional disclaimer, and starts Expanded so the
 * content shows without any show call.
 */
@Composable
private fun Preview() {
    BottomSheet(
        title = HiddenStrings.decodeString(25265),
        state = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
        items = listOf(
            BottomSheetItem(
                HiddenStrings.decodeString(25266),
                HiddenStrings.decodeString(25267)
            ),
            BottomSheetItem(
                HiddenStrings.decodeString(25268),
                HiddenStrings.decodeString(25269)
            ),
            BottomSheetItem(
                HiddenStrings.decodeString(25270),
                HiddenStrings.decodeString(25271)
            )
        ),
        buttonText = HiddenStrings.decodeString(25272),
        disclaimer = HiddenStrings.decodeString(25273)
    )
}
