/*
 * Shows a payment receipt with a QR code and lets the user copy or share it. receiptShareScreen is
 * the entry point: it prepares a bitmap capture of the payment details, then hands receiptDetails
 * the callbacks for finishing, sharing and copying. receiptDetails only lays out the screen and
 * calls those callbacks, so it does no clipboard or intent work of its own. Its only state is a
 * flag for the "copied" dialog. receiptPreview renders receiptDetails with decoded sample values
 * and no-op finish and share callbacks.
 */
package app.ui

import android.content.Intent
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

/**
 * Holds no state of its own; each composable gets its data through parameters.
 */
object ReceiptScreens {
    /**
     * The QR value is used in three ways: it is drawn as the QR image, copied by the copy
     * callback, and passed to ShowPaymentDetails for the shared capture.
     */
    @Composable
    fun receiptShareScreen(
        onFinishClick: () -> Unit,
        name: String,
        amountFormatted: String,
        document: String,
        key: String,
        institution: String,
        qrCodeValue: String,
    ) {
        // The capture is set up once here, during composition. The returned function is called
        // only when Share is clicked, so the bitmap is taken at that point.
        val screenShotComposable = rememberBitmapCapture {
            ShowPaymentDetails(name, amountFormatted, document, key, institution, qrCodeValue)
        }
        val ctx = LocalContext.current
        // The share callback captures the payment details, saves the bitmap through
        // saveBitmapToUri, and opens a chooser. The intent action, extra key and MIME type all
        // come from StringTable. ctx is read once above, because LocalContext cannot be read
        // inside a click lambda.
        receiptDetails(amountFormatted, qrCodeValue, name, document, key, institution, onFinishClick, onShareClick = {
            val bitmap = screenShotComposable()
            val uri = saveBitmapToUri(ctx, bitmap)

            val shareIntent =
                Intent(StringTable.decodeString(44766)).apply {
                    // The cast to Parcelable? selects the Parcelable overload of putExtra for the
                    // saved image uri.
                    putExtra(StringTable.decodeString(44767), uri as Parcelable?)
                    type = StringTable.decodeString(44768)
                    // Without this flag, the app picked in the chooser could not open the uri it
                    // receives.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            ContextCompat.startActivity(ctx, Intent.createChooser(shareIntent, null), null)
        }, copyButton = { copyToClipboard(ctx, qrCodeValue) })
    }

    /**
     * Callers supply all data and actions: finish runs on the primary button, onShareClick on the
     * secondary button, and copyButton when the QR card is tapped.
     */
    @Composable
    fun receiptDetails(
        amountFormatted: String,
        qrCodeValue: String,
        name: String,
        document: String,
        key: String,
        institution: String,
        finish: () -> Unit,
        onShareClick: () -> Unit,
        copyButton: () -> Unit
    ) {
        // Uses remember rather than rememberSaveable, so a configuration change resets it and an
        // open dialog is not restored.
        var openDialog by remember { mutableStateOf(false) }
        // DepositComposables.placeholderContent is passed as the scaffold's first argument, ahead
        // of the screen content.
        TopBarScaffold(DepositComposables.placeholderContent) {
            Column(modifier = Modifier.fillMaxSize()) {
                // weight(1f) gives this scrolling column all the height left after the bottom
                // button column. A long receipt therefore scrolls while Finish and Share stay
                // visible.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(AppTheme.spacing.regular)
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = stringResource(StringRes4.receiptTitle),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.title(),
                        color = AppTheme.colors.primaryText
                    )
                    Spacer(Modifier.size(AppTheme.spacing.section))
                    // A tap anywhere on the card first sets openDialog and then runs copyButton.
                    // Both happen in the same click, so the confirmation dialog appears on the
                    // next recomposition whatever the copy does.
                    ClickableContainer(
                        modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally).padding(AppTheme.spacing.regular),
                        onClick = {
                            openDialog = true
                            copyButton()
                        }, content = {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    text = stringResource(StringRes4.qrCodeTitle),
                                    style = AppTheme.typography.cardTitle(),
                                    color = AppTheme.colors.primaryText,
                                    textAlign = TextAlign.Center
                                )
                                Spacer(Modifier.size(AppTheme.spacing.item))
                                // A blank amount, such as "" or "   ", is replaced by the
                                // emptyAmount resource, so the card never shows an empty line.
                                Text(
                                    text = amountFormatted.ifBlank { stringResource(StringRes4.emptyAmount) },
                                    style = AppTheme.typography.amount(),
                                    color = AppTheme.colors.primaryText,
                                    textAlign = TextAlign.Center
                                )
                                Spacer(Modifier.size(AppTheme.spacing.item))
                                // The QR bitmap is generated from qrCodeValue inside composition
                                // and drawn at a fixed 200 by 200 dp, centred in the card.
                                Image(
                                    bitmap = QrCodeGenerator.generateBitmap(qrCodeValue).asImageBitmap(),
                                    contentDescription = stringResource(StringRes4.qrCodeDescription),
                                    modifier = Modifier.width(200.dp).height(200.dp).align(Alignment.CenterHorizontally)
                                )
                                Spacer(Modifier.size(AppTheme.spacing.item))
                                // No onClick is passed to this button; copying is wired through
                                // the enclosing container's onClick.
                                AppButton(
                                    text = stringResource(StringRes4.copyCode),
                                    size = ComponentSize.SMALL,
                                    variant = ButtonVariant.TERTIARY,
                                    colors = WrapContentWidthDp,
                                    iconRight = ImageVector.vectorResource(IconDrawables.copyIcon)
                                )
                            }
                        })
                    Spacer(Modifier.size(AppTheme.spacing.section))

                    // The four receipt fields each follow the same pattern: a label in primaryText
                    // colour, then its value in valueText colour. Spacers separate the pairs,
                    // except between name and document.
                    Text(
                        text = stringResource(StringRes4.nameLabel),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.label(),
                        color = AppTheme.colors.primaryText
                    )
                    Text(
                        text = name,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.value(),
                        color = AppTheme.colors.valueText
                    )
                    Text(
                        text = stringResource(StringRes4.documentLabel),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.label(),
                        color = AppTheme.colors.primaryText
                    )
                    Text(
                        text = document,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.value(),
                        color = AppTheme.colors.valueText
                    )
                    Spacer(Modifier.size(AppTheme.spacing.regular))
                    Text(
                        text = stringResource(StringRes4.keyLabel),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.label(),
                        color = AppTheme.colors.primaryText
                    )
                    Text(
                        text = key,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.value(),
                        color = AppTheme.colors.valueText
                    )
                    Spacer(Modifier.size(AppTheme.spacing.regular))
                    Text(
                        text = stringResource(StringRes4.institutionLabel),
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.label(),
                        color = AppTheme.colors.primaryText
                    )
                    Text(
                        text = institution,
                        modifier = Modifier.fillMaxWidth(),
                        style = AppTheme.typography.value(),
                        color = AppTheme.colors.valueText
                    )
                }
                // This column sits outside the scroll area, so both buttons are always on screen
                // below the receipt.
                Column(
                    modifier = Modifier.padding(AppTheme.spacing.regular)) {
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(StringRes4.finishButton),
                        size = ComponentSize.MEDIUM,
                        variant = ButtonVariant.PRIMARY,
                        style = DefaultButtonStyle,
                        onClick = { finish() }
                    )
                    Spacer(Modifier.size(AppTheme.spacing.regular))
                    AppButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(StringRes4.shareButton),
                        size = ComponentSize.MEDIUM,
                        onClick = { onShareClick() },
                        variant = ButtonVariant.SECONDARY,
                        style = DefaultButtonStyle
                    )
                }
            }
            // The dialog is drawn inside the scaffold content after the columns. Dismissing it
            // clears openDialog; a later tap on the card shows it again.
            if (openDialog) {
                showDialog(
                    imageVector = ImageVector.vectorResource(IconDrawables.copyIcon),
                    title = stringResource(StringRes4.copiedMessage),
                    onDismiss = { openDialog = false })
            }
        }
    }

    /**
     * Wraps receiptDetails in AppTheme so the theme values used by the layout are provided.
     */
    @Composable
    fun receiptPreview() {
        val ctx = LocalContext.current
        AppTheme {
            // Every text field is filled from StringTable, and finish and share do nothing. The
            // copy callback copies its own decoded string rather than the qrCodeValue passed in.
            receiptDetails(
                name = StringTable.decodeString(24218),
                finish = {},
                onShareClick = {},
                document = StringTable.decodeString(24219),
                key = StringTable.decodeString(24220),
                institution = StringTable.decodeString(24221),
                amountFormatted = StringTable.decodeString(24216),
                qrCodeValue = StringTable.decodeString(24217),
                copyButton = {
                    copyToClipboard(ctx, StringTable.decodeString(10307))
                },
            )
        }
    }
}
