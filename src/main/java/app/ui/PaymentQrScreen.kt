/*
 * Lays out the details of a QR payment as one vertical column, driven only by the six strings
 * passed in. From top to bottom it shows a QR icon, the name and amount as centered heading/value
 * pairs, a QR image built from qrCodeValue, a payment details caption, and then start-aligned
 * label/value pairs for the document, key and institution. Spacing comes from Theme.dimens and
 * colors and text styles from Theme, so a theme must be provided, as the preview does with
 * AppTheme.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.R
import kotlin.text.isBlank

/**
 * Renderiza o conteúdo principal da tela de pagamento via QR.
 */
@Composable
fun ShowPaymentDetails(
    name: String,
    amountFormatted: String,
    document: String,
    key: String,
    institution: String,
    qrCodeValue: String
) {

    // The column aligns children to the start by default, so the centered items get their
    // centering from Modifier.align or from fillMaxWidth combined with TextAlign.Center.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With a null contentDescription, accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            painter = painterResource(R.drawable.outline_qr_code_2_24),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            tint = Theme.colors.iconTint
        )

        Spacer(Modifier.size(Theme.dimens.sectionSpacing))

        Text(
            text = stringResource(R.string.name_label),
            modifier = Modifier.fillMaxWidth(),
            color = Theme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.heading
        )
        Spacer(modifier = Modifier.size(Theme.dimens.labelSpacing))
        Text(
            text = name,
            modifier = Modifier.fillMaxWidth(),
            color = Theme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.highlight
        )

        Spacer(Modifier.size(Theme.dimens.sectionSpacing))
        Text(
            text = stringResource(R.string.amount_label),
            modifier = Modifier.fillMaxWidth(),
            color = Theme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.heading
        )
        Spacer(modifier = Modifier.size(Theme.dimens.labelSpacing))
        // isBlank catches both an empty string and a whitespace-only one such as "   ", and in
        // either case shows the amount_not_informed string resource instead of the raw value.
        Text(
            text = if (amountFormatted.isBlank()) stringResource(R.string.amount_not_informed) else amountFormatted,
            modifier = Modifier.fillMaxWidth(),
            color = Theme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.highlight
        )
        Spacer(modifier = Modifier.size(Theme.dimens.labelSpacing))
        // The bitmap is built directly during composition, so generateBitmap runs every time this
        // function recomposes.
        val qrBitmap = QrCodeGenerator.generateBitmap(qrCodeValue)
        // The image box is a fixed 200 by 200 dp square whatever the pixel size of the bitmap, so
        // the bitmap is scaled to fit that box.
        Image(
            bitmap = qrBitmap.asImageBitmap(),
            contentDescription = stringResource(R.string.qr_code_description),
            modifier = Modifier
                .width(200.dp)
                .height(200.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.size(Theme.dimens.sectionSpacing))
        // This caption and the fields below use no TextAlign, so they start-align, unlike the
        // centered name and amount block above.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.payment_details),
            color = Theme.colors.textPrimary,
            style = Theme.typography.body
        )
        Spacer(Modifier.size(Theme.dimens.sectionSpacing))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.document_label),
            color = Theme.colors.textPrimary,
            style = Theme.typography.label
        )
        // Document, key and institution are shown exactly as passed, with no blank fallback like
        // the amount's, so an empty value leaves an empty line under its label.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = document,
            color = Theme.colors.textSecondary,
            style = Theme.typography.body
        )
        Spacer(Modifier.size(Theme.dimens.fieldSpacing))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.key_label),
            color = Theme.colors.textPrimary,
            style = Theme.typography.label
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = key,
            color = Theme.colors.textSecondary,
            style = Theme.typography.body
        )
        Spacer(Modifier.size(Theme.dimens.fieldSpacing))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.institution_label),
            color = Theme.colors.textPrimary,
            style = Theme.typography.label
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = institution,
            color = Theme.colors.textSecondary,
            style = Theme.typography.body
        )
        Spacer(Modifier.size(Theme.dimens.fieldSpacing))
    }
}

/**
 * showBackground draws a background behind the preview, which keeps the themed text colors
 * readable in the IDE.
 */
@Preview(showBackground = true)
@Composable
fun PreviewPaymentQrScreen() {
    AppTheme {
        // These sample values feed every field. The QR value is a query-style string, and it is
        // encoded as given.
        ShowPaymentDetails(
            name = "John Sample",
            amountFormatted = "R$ 0,00",
            document = "123456789 - PIX",
            key = "chave@exemplo.example",
            institution = "Bank Sample",
            qrCodeValue = "amount=0.00&name=John Sample"
        )
    }
}
