/*
 * Renders a modal bottom sheet that explains three points, each shown as a bold title followed by
 * body text, with a continue button in the footer. DigitalAccountSheet passes the title, sheet
 * state and hide callback to TitledBottomSheet and fills its content and footer slots. The third
 * point's title and text depend on isDigitalAccountAvailable. Four previews show the sheet
 * expanded in light and dark palettes, and only PreviewSheetD sets availability to true.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

/**
 * The caller owns sheetState and both callbacks. isDigitalAccountAvailable defaults to false, so
 * leaving it out shows the unavailable wording for the third point.
 */
@Composable
fun DigitalAccountSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    isDigitalAccountAvailable: Boolean = false,
    onContinueClick: () -> Unit,
    onSheetHide: () -> Unit
) {
    // The resolved string becomes the header that TitledBottomSheet draws above the content slot.
    val brandedTag = stringResource(AppStrings.sheetTitle)
    TitledBottomSheet(
        title = brandedTag,
        modifier = modifier,
        sheetState = sheetState,
        onSheetHide = { onSheetHide() },
        content = {
            val boldSuffix = HiddenStrings.decodeString(1412)
            Text(
                text = buildAnnotatedString {
                    // Each title span asks for Bold weight in SpanStyle, but its Font is declared
                    // at Normal weight from the label resource. This style is repeated for all
                    // three titles, so changing the title look means editing each copy.
                    withStyle(style = SpanStyle(color = LocalAccessors.colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(AppFonts.label, FontWeight.Normal)))) {
                        append(stringResource(AppStrings.firstPointTitle))
                        // boldSuffix is appended inside the bold span, so it takes the title
                        // styling rather than the body styling.
                        append(boldSuffix)
                    }
                    // The body span keeps the title's colour and 16sp size but uses the body font
                    // at normal weight, so each Text reads as one paragraph with a bold lead-in.
                    withStyle(
                        style = SpanStyle(
                            color = LocalAccessors.colors.textPrimary,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(AppFonts.body, FontWeight.Normal)),
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(stringResource(AppStrings.firstPointText))
                    }
                }
            )
            Text(
                text = buildAnnotatedString {
                    // The second point repeats the first point's title-then-body pattern with its
                    // own resources.
                    withStyle(style = SpanStyle(color = LocalAccessors.colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(AppFonts.label, FontWeight.Normal)))) {
                        append(stringResource(AppStrings.secondPointTitle))
                        append(boldSuffix)
                    }
                    withStyle(
                        style = SpanStyle(
                            color = LocalAccessors.colors.textPrimary,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(AppFonts.body, FontWeight.Normal)),
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(stringResource(AppStrings.secondPointText))
                    }
                }
            )
            Text(
                text = buildAnnotatedString {
                    // The third point follows the same pattern, but its resources depend on the
                    // availability flag.
                    withStyle(
                        style = SpanStyle(
                            color = LocalAccessors.colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(AppFonts.label, FontWeight.Normal))
                        )
                    ) {
                        // true picks the Available resource and false the Unavailable one. For
                        // example, PreviewSheetD (true) shows thirdPointTitleAvailable, and the
                        // other previews show thirdPointTitleUnavailable.
                        append(stringResource(if (isDigitalAccountAvailable) AppStrings.thirdPointTitleAvailable else AppStrings.thirdPointTitleUnavailable))

                        append(boldSuffix)
                    }
                    withStyle(
                        style = SpanStyle(
                            color = LocalAccessors.colors.textPrimary, fontSize = 16.sp,
                            fontFamily = FontFamily(Font(AppFonts.body, FontWeight.Normal)), fontWeight = FontWeight.Normal
                        )
                    ) {
                        // The same flag is checked again here, so the title and the text always
                        // come from the same availability pair.
                        append(stringResource(if (isDigitalAccountAvailable) AppStrings.thirdPointTextAvailable else AppStrings.thirdPointTextUnavailable))

                    }
                }
            )

            Spacer(modifier = Modifier.height(LocalAccessors.spacing.sectionGap))
        },
        footer = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The single footer button only invokes onContinueClick. This composable does not
                // hide the sheet when the button is tapped.
                AppButton(
                    text = stringResource(AppStrings.continueLabel),
                    size = ButtonSize.MEDIUM,
                    variant = ButtonVariant.PRIMARY,
                    onClick = onContinueClick
                )
            }
        }
    )
}

/**
 * Light palette with availability false. The sheet starts Expanded, and confirmValueChange accepts
 * every change, so the sheet is visible without any interaction.
 */
@Preview
@Composable
fun PreviewSheetA()
    = AppTheme(
    palette = PaletteLocals.paletteFor(false),

    content = {

        DigitalAccountSheet(
            sheetState = ModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Expanded,
                confirmValueChange = {
                    true
                }
            ),
            isDigitalAccountAvailable = false,
            onSheetHide = {},
            onContinueClick = {}
        )

    }
)

/**
 * Same inputs as PreviewSheetA, written with a block body and the named isDark argument.
 */
@Preview
@Composable
fun PreviewSheetB() {
    AppTheme(

        palette = PaletteLocals.paletteFor(isDark = false),

        content = {

            DigitalAccountSheet(
                sheetState = ModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Expanded,
                    confirmValueChange = {
                        true
                    }
                ),
                isDigitalAccountAvailable = false,
                onSheetHide = {},
                onContinueClick = {}
            )

        }
    )
}

/**
 * Dark palette with availability false.
 */
@Preview
@Composable
fun PreviewSheetC() {
    AppTheme(

        palette = PaletteLocals.paletteFor(isDark = true),

        content = {

            DigitalAccountSheet(
                sheetState = ModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Expanded,
                    confirmValueChange = {
                        true
                    }
                ),
                isDigitalAccountAvailable = false,
                onSheetHide = {},
                onContinueClick = {}
            )

        }
    )
}

/**
 * Dark palette with availability true, so this preview shows the Available wording for the third
 * point.
 */
@Preview
@Composable
fun PreviewSheetD() {
    AppTheme(

        palette = PaletteLocals.paletteFor(isDark = true),

        content = {

            DigitalAccountSheet(
                sheetState = ModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Expanded,
                    confirmValueChange = {
                        true
                    }
                ),
                isDigitalAccountAvailable = true,
                onSheetHide = {},
                onContinueClick = {}
            )

        }
    )
}
