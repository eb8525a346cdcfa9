/*
 * Renders an asset header in Compose: a row with the asset's image beside its name and symbol,
 * then a spacer, the formatted total amount, and the financial result drawn by AmountWithIcon.
 * Sizes, spacing, text styles and colors all come from LocalAccessors lookups rather than
 * parameters. The same decimal bounds and hidden-balance flag go to both the total and the result,
 * so the two amounts stay consistent. A preview draws two headers, one shown and one hidden.
 */
package app.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.graphics.drawable.toBitmap

/**
 * All data comes from an AssetRow; both decimal bounds default to 2 and pass unchanged to
 * formatNumber and AmountWithIcon, and by default the balance is shown.
 */
@Composable
fun HeaderInfo(
    modifier: Modifier =
        Modifier,
    headerInfoUIModel: AssetRow,
    minDecimalLength: Int =
        2,
    maxDecimalLength: Int =
        2,
    isHiddenBalance: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // spacedBy puts the item spacing between the image and the text column, and
        // CenterHorizontally places the pair when the row has spare width.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                LocalAccessors.currentUser().itemSpacing(),
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.Top
        ) {

            // The bitmap is stretched to the icon size with FillBounds, so a non-square image is
            // distorted rather than cropped; a null contentDescription leaves it out of
            // accessibility.
            Image(
                bitmap = headerInfoUIModel.imageBitmap,
                contentDescription = null,
                modifier = Modifier
                    .size(
                        LocalAccessors.currentUser().iconSize()
                    )
                    .align(
                        Alignment.CenterVertically
                    ),
                contentScale = ContentScale.FillBounds
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = headerInfoUIModel.name,
                    style = LocalAccessors.currentColors().titleStyle(),

                    color = LocalAccessors.currentSession().primaryTextColor(),
                )

                Text(
                    text = headerInfoUIModel.symbol,
                    color = LocalAccessors.currentSession().secondaryTextColor(),
                    style = LocalAccessors.currentColors().captionStyle()

                )

            }

        }

        // The spacer separates the identity row from the amounts, using the same size the preview
        // puts between headers.
        Spacer(
            Modifier.size(
                LocalAccessors.currentUser().spacerSize()
            )
        )

        // The total is formatted before the hidden check, so formatting runs even when its result
        // is then replaced.
        var s6 = NumberFormats2.formatNumber(
            headerInfoUIModel.valueInBrl,
            NumberFormats2.minIntegerDigits,
            null,
            minDecimalLength,
            maxDecimalLength,
            null
        )

        // A hidden balance shows a mask instead of the formatted amount
        if (isHiddenBalance) {
            s6 = stringResource(StringIds.hiddenBalance)
        }

        val y = ResourceIds6.amountFormat

        // When the balance is shown, s6 is whatever formatNumber returned, and a null there makes
        // the !! throw; the hidden mask from stringResource is never null. The chosen text is
        // inserted into the amountFormat template.
        val s7 = stringResource(y, s6!!)

        Text(text = s7,
            style = LocalAccessors.currentColors().bodyStyle(),
            color = LocalAccessors.currentSession().primaryTextColor(),
        )

        // The financial result goes to AmountWithIcon unformatted, along with the same decimal
        // bounds and hidden flag.
        val a = headerInfoUIModel.financialResult

        // The prefix reuses the amountFormat template, filled with a fixed StringTable entry
        // instead of a number.
        val s8 = stringResource(ResourceIds6.amountFormat, StringTable.decodeString(48536)
        )


        AmountWithIcon(
            value = a,
            prefix = s8,
            minDecimalLength = minDecimalLength,
            maxDecimalLength = maxDecimalLength,
            isHiddenBalance = isHiddenBalance
        )
    }

}

@Preview
@Composable
fun HeaderInfoPreview() {
    // The context is needed to load the preview drawable through AppCompatResources.
    val context = LocalContext.current

    // Falls back to a 1x1 bitmap when the drawable cannot be loaded
    val bitmap: ImageBitmap = AppCompatResources.getDrawable(
        context,
        DrawableIds.previewIcon
    )
        ?.toBitmap()
        ?.asImageBitmap() ?: ImageBitmap(1, 1)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // The first sample shows a visible balance with a large total under the default
        // two-decimal bounds.
        HeaderInfo(
            headerInfoUIModel = AssetRow(
                StringTable.decodeString(
                    48544
                ),
                StringTable.decodeString(
                    48545
                ),
                bitmap,
                valueInBrl = 1000000.1,
                300000.0
            )
        )

        Spacer(
            Modifier.size(LocalAccessors.currentUser().spacerSize())
        )

        // The second sample sets isHiddenBalance, so the total shows the mask and AmountWithIcon
        // receives the flag along with a negative value.
        HeaderInfo(
            headerInfoUIModel = AssetRow(
                StringTable.decodeString(
                    48546
                ),
                 StringTable.decodeString(
                    48547
                ),
                bitmap,
                valueInBrl = 0.1,
                -300000.0
            ),
            isHiddenBalance = true,

            )

    }

}
