/*
 * Draws the rows of a detail list with Jetpack Compose. showLabeledText draws a shaded heading
 * strip, and DetailEntry draws one entry: title and description on the left, up to two formatted
 * values on the right, then a spacer and a divider. Colours, spacing and typography all come from
 * AppThemeTokens. The preview functions each wrap one fixed sample from DetailPreviews in
 * AppTheme, so every layout can be checked in the IDE. No state is kept, and each call draws only
 * from its arguments.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Draws a full-width strip with surface background and 4dp rounded corners. date is always shown
 * in title style. balance is only checked against null, so an empty string still adds an empty
 * caption line with its tiny padding.
 */
@Composable
fun showLabeledText(date: String, balance: String? = null) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppThemeTokens.colors.surface, shape = RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = date,
            modifier = Modifier.padding(AppThemeTokens.spacing.small),
            color = AppThemeTokens.colors.onSurface,
            style = AppThemeTokens.typography.title
        )
        if (balance != null) {
            Text(
                text = balance,
                modifier = Modifier.padding(AppThemeTokens.spacing.tiny),
                color = AppThemeTokens.colors.onSurface,
                style = AppThemeTokens.typography.caption
            )
        }
    }
}

/**
 * Every parameter is optional. A call with none still draws the outer padding, the spacer and the
 * divider, which previewError shows. Title and description are dropped when null or empty.
 */
@Composable
fun DetailEntry(title: String?=null, description: String?=null, detailId: String?=null, valueIn: PriceValue2?=null, valueOut: AmountDetails?=null) {
    Column(
        modifier = Modifier.padding(AppThemeTokens.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the text column to the start and the value column to the end. The
        // end padding is 0.dp, so the values reach the outer column's padding with no extra inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppThemeTokens.spacing.medium, top = AppThemeTokens.spacing.medium, end = 0.dp, bottom = AppThemeTokens.spacing.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // isNullOrEmpty also smart-casts title to a non-null String for Text.
                if (!title.isNullOrEmpty()) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = AppThemeTokens.colors.onSurface,
                        style = AppThemeTokens.typography.subtitle
                    )
                }
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = AppThemeTokens.colors.onSurface,
                        style = AppThemeTokens.typography.caption
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // There are three layouts. If valueOut is present and its symbol matches, the
                // amount comes first in body style and the value second in label style. If
                // valueOut is present but the symbol differs, the order and styles swap. If
                // valueOut is null, only the value is drawn, in body style.
                if (valueOut != null) {
                    // The output symbol decides which of the two values is shown first and emphasized
                    if(valueOut.getSymbolText()==StringTable.decodeString(1645)) {
                            // A null or empty formattedText skips the amount line entirely. The
                            // amount is right-aligned and wraps to at most two lines.
                            valueOut.formattedText?.let { amount ->
                                if (amount.isEmpty() == false) {
                                    Text(
                                        text = stringResource(AppStrings.AMOUNT_TEMPLATE, amount),
                                        modifier = Modifier.padding(vertical = 4.dp),
                                        color = AppThemeTokens.colors.onSurface,
                                        style = AppThemeTokens.typography.body,
                                        textAlign = TextAlign.Right,
                                        maxLines = 2
                                    )
                                }
                            }
                            // valueIn may be null even when valueOut is given. In that case only
                            // the amount line appears in this column.
                            valueIn?.formatted?.let { value ->
                                if (value.isEmpty() == false) {
                                    Text(
                                        text = stringResource(AppStrings.VALUE_TEMPLATE, value),
                                        modifier = Modifier.padding(vertical = 4.dp),
                                        color = AppThemeTokens.colors.onSurfaceVariant,
                                        style = AppThemeTokens.typography.label
                                    )
                                }
                            }
                        }else{
                        // In this branch the value leads, in body style, and the amount below it
                        // drops to label style.
                        valueIn?.formatted?.let { value ->
                            if (value.isEmpty() == false) {
                                Text(
                                    text = stringResource(AppStrings.VALUE_TEMPLATE, value),
                                    modifier = Modifier.padding(vertical = 4.dp),
                                    color = AppThemeTokens.colors.onSurfaceVariant,
                                    style = AppThemeTokens.typography.body
                                )
                            }
                        }
                        // The amount keeps the onSurface colour even when demoted. The value line
                        // always uses onSurfaceVariant, whichever position it takes.
                        valueOut.formattedText?.let { amount ->
                            if (amount.isEmpty() == false) {
                                Text(
                                    text = stringResource(AppStrings.AMOUNT_TEMPLATE, amount),
                                    modifier = Modifier.padding(vertical = 4.dp),
                                    color = AppThemeTokens.colors.onSurface,
                                    style = AppThemeTokens.typography.label,
                                    textAlign = TextAlign.Right,
                                    maxLines = 2
                                )
                            }
                        }
                    }
                }else{
                    // This branch is reached with only valueIn, as in previewInputs, or with
                    // neither value, as in previewError, where the right column stays empty.
                    valueIn?.formatted?.let { value ->
                        if (value.isEmpty() == false) {
                            Text(
                                text = stringResource(AppStrings.VALUE_TEMPLATE, value),
                                modifier = Modifier.padding(vertical = 4.dp),
                                color = AppThemeTokens.colors.onSurfaceVariant,
                                style = AppThemeTokens.typography.body
                            )
                        }
                    }
                }
            }
        }
        // The spacer and 2dp divider are drawn after every entry, whatever content it had. The
        // divider shares the surface colour used as showLabeledText's background.
        Spacer(modifier = Modifier.size(AppThemeTokens.spacing.large))
        Divider(color = AppThemeTokens.colors.surface, thickness = 2.dp)
    }
}

/**
 * Each preview uses the same paletteFor(false) call and differs only in the content lambda it
 * passes to AppTheme.
 */
@Preview(name = "Variant A - Default")
@Composable
fun PreviewVariantA() {
    AppTheme(colors = PaletteLocals.paletteFor(false), content = DetailPreviews.previewDefault)
}

@Preview(name = "Variant B - Column")
@Composable
fun PreviewVariantB() {
    AppTheme(colors = PaletteLocals.paletteFor(false), content = DetailPreviews.previewColumn)
}

@Preview(name = "Variant C - Plain")
@Composable
fun PreviewVariantC() {
    AppTheme(colors = PaletteLocals.paletteFor(false), content = DetailPreviews.previewPlain)
}

@Preview(name = "Variant D - Inputs")
@Composable
fun PreviewVariantD() {
    AppTheme(colors = PaletteLocals.paletteFor(false), content = DetailPreviews.previewInputs)
}

@Preview(name = "Variant E - Outputs")
@Composable
fun PreviewVariantE() {
    AppTheme(colors = PaletteLocals.paletteFor(false), content = DetailPreviews.previewOutputs)
}

@Preview(name = "Variant F - Nested")
@Composable
fun PreviewVariantF() {
    AppTheme(colors = PaletteLocals.paletteFor(false), content= DetailPreviews.previewNested )
}

@Preview(name = "Variant G - Selected")
@Composable
fun PreviewVariantG() {
    AppTheme(colors = PaletteLocals.paletteFor(false), content = DetailPreviews.previewSelected)
}

@Preview(name = "Variant H - Errors")
@Composable
fun PreviewVariantH() {
    AppTheme(colors = PaletteLocals.paletteFor(false), content = DetailPreviews.previewError)
}

/** The contents the previews above draw, from a bare date line to a full entry. */
private object DetailPreviews {
    /**
     * Both sample values are shared by every preview lambda below, so changing them changes all
     * previews at once.
     */
    private val valueIn = PriceValue2("1000.00", "R$ 1.000,00", "BRL")
    private val valueOut = AmountDetails("0.01", "0,01 BTC", "BTC")

    /**
     * Both values are passed, so the rendering depends on the symbol comparison inside
     * DetailEntry.
     */
    val previewDefault: @Composable () -> Unit = { DetailEntry("Deposit", "Pix", null, valueIn, valueOut) }
    /**
     * Shows a heading strip with a balance above an entry that has only valueIn. The third
     * positional argument is detailId, passed as null.
     */
    val previewColumn: @Composable () -> Unit = {
        Column { showLabeledText("22 Apr", "R$ 1.000,00"); DetailEntry("Deposit", "Pix", null, valueIn) }
    }
    /**
     * Omits balance, so only the date line is drawn.
     */
    val previewPlain: @Composable () -> Unit = { showLabeledText("22 Apr") }
    /**
     * valueOut is omitted here, so DetailEntry takes its no-valueOut branch.
     */
    val previewInputs: @Composable () -> Unit = { DetailEntry("Deposit", "Pix", valueIn = valueIn) }
    /**
     * valueIn is omitted, so only the amount line can appear, whichever way the symbol comparison
     * goes.
     */
    val previewOutputs: @Composable () -> Unit = { DetailEntry("Purchase", "Bitcoin", valueOut = valueOut) }
    /**
     * Stacks a heading and two entries in one Column to show how consecutive dividers and spacing
     * look in a list.
     */
    val previewNested: @Composable () -> Unit = {
        Column { showLabeledText("22 Apr"); DetailEntry("Deposit", "Pix", valueIn = valueIn); DetailEntry("Purchase", "Bitcoin", null, valueIn, valueOut) }
    }
    /**
     * Same values as previewDefault, but with a non-null detailId.
     */
    val previewSelected: @Composable () -> Unit = { DetailEntry("Purchase", "Bitcoin", "1", valueIn, valueOut) }
    /**
     * No arguments are passed, so the entry shows only its padding, spacer and divider.
     */
    val previewError: @Composable () -> Unit = { DetailEntry() }
}
