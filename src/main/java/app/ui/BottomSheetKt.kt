/*
 * Builds a modal bottom sheet holding a heading, five titled sections of string-resource text and
 * a full-width confirm button, plus a preview that shows it already expanded. InfoBottomSheet
 * passes the caller's sheetState unchanged to BottomSheets.ModalSheetWithBackground and supplies a
 * scrolling Column as the sheet content. Colors, typography, dimensions and spacing are all read
 * through the accessor objects at composition time, so the sheet must be composed inside the app
 * theme, as the preview does. Tapping the button only calls onClickOk. Nothing here changes
 * sheetState, so closing the sheet is up to the caller.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/** Bottom sheet with a scrollable list of informational texts and a confirmation button. */
@Composable
fun InfoBottomSheet(
    sheetState: ModalBottomSheetState,
    onClickOk: () -> Unit
) {
    // The content Column pads only left and right by contentPadding, with top and bottom set to
    // 0.dp. It applies verticalScroll after that padding, so the texts can scroll inside the
    // padded area when they are taller than the space available.
    BottomSheets.ModalSheetWithBackground(
        state = sheetState,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight().padding(
                        start = LocalAccessors.currentUser().contentPadding, top = 0.dp,
                        end = LocalAccessors.currentUser().contentPadding, bottom = 0.dp
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The sheet heading is the only Text given fillMaxWidth and TextAlign.Center, so
                // it centers across the sheet while every section text below follows the Column's
                // Alignment.Start.
                Text(
                    stringResource(SimplifiedBuySellStrings.sheetTitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    textAlign = TextAlign.Center,
                    style = CompositionLocalAccessors.currentTypography().subtitle()
                )
                // Gaps follow a fixed pattern: contentPadding between blocks (heading to first
                // section, section to section, last section to button) and itemSpacing() between a
                // section title and its body. Changing either size changes every matching gap.
                Spacer(Modifier.size(LocalAccessors.currentUser().contentPadding))
                // Each of the five sections is a subtitle-styled title and a body-styled text
                // taken from matching SimplifiedBuySellStrings entries. Adding a section means
                // repeating the title, itemSpacing spacer, body, contentPadding spacer sequence.
                Text(
                    stringResource(SimplifiedBuySellStrings.firstSectionTitle),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().subtitle()
                )
                Spacer(Modifier.size(LocalAccessors.currentUser().itemSpacing()))
                Text(
                    stringResource(SimplifiedBuySellStrings.firstSectionBody),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().body()
                )
                Spacer(Modifier.size(LocalAccessors.currentUser().contentPadding))
                Text(
                    stringResource(SimplifiedBuySellStrings.secondSectionTitle),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().subtitle()
                )
                Spacer(Modifier.size(LocalAccessors.currentUser().itemSpacing()))
                Text(
                    stringResource(SimplifiedBuySellStrings.secondSectionBody),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().body()
                )
                Spacer(Modifier.size(LocalAccessors.currentUser().contentPadding))
                Text(
                    stringResource(SimplifiedBuySellStrings.thirdSectionTitle),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().subtitle()
                )
                Spacer(Modifier.size(LocalAccessors.currentUser().itemSpacing()))
                Text(
                    stringResource(SimplifiedBuySellStrings.thirdSectionBody),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().body()
                )
                Spacer(Modifier.size(LocalAccessors.currentUser().contentPadding))
                Text(
                    stringResource(SimplifiedBuySellStrings.fourthSectionTitle),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().subtitle()
                )
                Spacer(Modifier.size(LocalAccessors.currentUser().itemSpacing()))
                Text(
                    stringResource(SimplifiedBuySellStrings.fourthSectionBody),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().body()
                )
                Spacer(Modifier.size(LocalAccessors.currentUser().contentPadding))
                Text(
                    stringResource(SimplifiedBuySellStrings.fifthSectionTitle),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().subtitle()
                )
                Spacer(Modifier.size(LocalAccessors.currentUser().itemSpacing()))
                Text(
                    stringResource(SimplifiedBuySellStrings.fifthSectionBody),
                    color = CompositionLocalAccessors.currentColors().textColor,
                    style = CompositionLocalAccessors.currentTypography().body()
                )
                // This final contentPadding gap separates the fifth section's body from the
                // button.
                Spacer(Modifier.size(LocalAccessors.currentUser().contentPadding))
                // The button's height comes from currentDimens().buttonHeight(), and its action
                // does nothing beyond invoking onClickOk.
                BorderedButton(
                    Modifier.fillMaxWidth().height(
                        CompositionLocalAccessors.currentDimens().buttonHeight()
                    ),
                    stringResource(SimplifiedBuySellStrings.okButton),
                    action = {
                        onClickOk()
                    })
            }
        },
        backgroundColor = CompositionLocalAccessors.currentColors().sheetBackground(),
    )
}

@Preview
@Composable
fun InfoBottomSheetPreview() {
    // The sheet reads colors, typography and dimensions through CompositionLocalAccessors, so the
    // preview wraps it in ProvideAppTheme to supply them.
    AppTheme.ProvideAppTheme(appThemeConfig(false)) {
        // A new state created as Expanded makes the content visible in the preview, and the empty
        // onClickOk makes the button inert here.
        InfoBottomSheet(ModalBottomSheetState(ModalBottomSheetValue.Expanded), onClickOk = {})
    }
}
