/*
 * Shows a Pix key screen by having ProofScreen decode two fixed strings and hand them to
 * PixKeyContent, which does all the layout. PixKeyContent fills a scaffold with a top bar, a
 * padded column of header texts, an amount button, two labeled buttons and a primary button, and
 * leaves the bottom sheet as a zero-height spacer. Two previews render the content with empty
 * strings under the palettes that paletteFor returns for false and for true.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun ProofScreen(
    viewModel: PixKeyViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    navigateToReceiveProofScreen: () -> Unit
) {
    // Fixed values; the view model is not read here
    val fiatBalance = HiddenStrings.decodeString(19964)
    val coins = HiddenStrings.decodeString(19965)

    // Arguments are positional, so the second decoded string fills pixKeySelected and appears as
    // the description under the Pix key label.
    PixKeyContent(fiatBalance, coins, onBackClick, onCloseClick)
}

@Composable
internal fun PixKeyContent(
    amount: String,
    pixKeySelected: String,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Back and close callbacks go straight to TopBar and are the only caller-supplied handlers
    // used in this layout.
    TopBarContentBottomSheetScaffold(
        topBar = {
            TopBar(
                title = stringResource(id = R.string.screen_title),
                onBackClick = onBackClick,
                onCloseClick = onCloseClick
            )
        },
        content = {
            Column(
                Modifier
                    .padding(
                        start = LocalAccessors.spacing.screenPadding,
                        end = LocalAccessors.spacing.screenPadding
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Every size, style and color comes from LocalAccessors, so the layout follows
                // whichever theme values are current during composition.
                Spacer(modifier = Modifier.height(LocalAccessors.spacing.screenPadding))
                Text(
                    text = stringResource(id = R.string.header_title),
                    style = LocalAccessors.typography.titleStyle,
                    color = LocalAccessors.colors.textColor
                )
                Spacer(modifier = Modifier.height(LocalAccessors.spacing.headerGap))
                Text(
                    text = stringResource(id = R.string.header_subtitle),
                    style = LocalAccessors.typography.subtitleStyle,
                    color = LocalAccessors.colors.textColor
                )
                Spacer(modifier = Modifier.height(LocalAccessors.spacing.itemGap))
                // The amount is the top line, with the amount caption resource beneath it; the
                // same resource is reused below as the optional text of the second labeled button.
                ActionButton.show(
                    top = amount,
                    bottom = stringResource(id = R.string.amount_caption),
                    onClick = {}
                )
                Spacer(
                    modifier = Modifier.height(LocalAccessors.spacing.itemGap)
                )
                LabeledActionButton(
                    label = stringResource(id = R.string.pix_key_title),
                    textDescription = pixKeySelected,
                    buttonText = stringResource(id = R.string.pix_key_footnote),
                    onClickButton = {}
                )
                Spacer(modifier = Modifier.height(LocalAccessors.spacing.itemGap))
                LabeledActionButton(
                    label = stringResource(id = R.string.option_title),
                    textDescription = stringResource(id = R.string.option_heading),
                    optional = stringResource(id = R.string.amount_caption),
                    buttonText = stringResource(id = R.string.option_footnote),
                    onClickButton = {}
                )
                // A weight of 1f gives this spacer all the vertical space left in the Column,
                // which pushes the action button and the last spacer to the bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                AppButton(
                    text = stringResource(id = R.string.action_button_text),
                    size = ButtonSize.MEDIUM,
                    type = ButtonType.PRIMARY,
                    style = FillMaxWidthDp,
                    enabled = true,
                    onClick = {}
                )
                // This matches the top spacer, so the button sits one screen padding above the
                // bottom.
                Spacer(modifier = Modifier.height(LocalAccessors.spacing.screenPadding))
            }
        },
        contentBottomSheet = { Spacer(modifier = Modifier.height(0.dp)) })
}

@ComponentPreviews
@Composable
private fun PreviewLight() {
    // The two previews differ only in the boolean given to paletteFor.
    AppTheme(PaletteLocals.paletteFor(false)) {
        // With empty strings, the amount line and the Pix key description render blank.
        PixKeyContent("", "", {}, {})
    }
}

@ComponentPreviews
@Composable
private fun PreviewDark() {
    AppTheme(PaletteLocals.paletteFor(true)) {
        PixKeyContent("", "", {}, {})
    }
}
