/*
 * Renders a titled list of label and value rows in Compose, with an optional header icon button
 * and an isHidden flag that masks values. DescriptionList walks the items once. It draws each
 * title on the left and picks the value widget by the item's runtime type, and TypedAmount rows
 * branch again on their EmphasisMode. Colors, styles and sizes come from LocalAccessors, so the
 * component keeps no state of its own.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import app.ui.HiddenStrings

/**
 * The onClickQuestionIcon callback can only be reached when hasQuestionIcon is true. isHidden is
 * passed to every value widget, while titles stay visible either way.
 */
@Composable
fun DescriptionList(
    descriptionListTitle: String,
    items: List<DescriptionListItem>,
    hasQuestionIcon: Boolean = false,
    onClickQuestionIcon: () -> Unit = {},
    isHidden: Boolean = false
) {
    // spacedBy puts the same itemSpacing gap between the header row and each item row.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentUser.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // Aligning the title CenterVertically overrides the row's Top alignment, so the text
            // centers against the taller icon button when one is shown.
            Text(
                text = descriptionListTitle,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = LocalAccessors.currentSession.textPrimary,
                style = LocalAccessors.currentColors.titleStyle
            )

            if(hasQuestionIcon){
                IconButton(
                    onClick = onClickQuestionIcon,
                    modifier = Modifier.size(LocalAccessors.currentUser.iconButtonSize)
                ) {
                    // ComposableHolder9.content() supplies what the button draws, and the button's
                    // size comes from iconButtonSize.
                    ComposableHolder9.content()
                }
            }
        }

        // Each item yields one row, with its title at the start and, through SpaceBetween, its
        // value at the end. An item of none of the four types below shows only its title.
        items.forEach {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = it.title,
                    color = LocalAccessors.currentSession.textSecondary,
                    style = LocalAccessors.currentColors.bodyStyle
                )

                when(it){
                    is TitledItem ->{
                       // Only the description is replaced by the hiddenValue string; the title
                       // above stays visible.
                       val desc = if(isHidden) stringResource(ResourceIds3.hiddenValue) else it.description
                        Text(
                            text = desc,
                            color = LocalAccessors.currentSession.textPrimary,
                            style = LocalAccessors.currentColors.bodyStyle
                        )
                    }

                    is BarItem -> {
                        // Masking is left to AmountWithIcon through isHiddenBalance, so the raw
                        // value is passed even when hidden.
                        AmountWithIcon(value = it.value, suffix = HiddenStrings.decodeString(47187), isHiddenBalance = isHidden)
                    }

                    is CurrencyQuote ->{
                        // This call passes 2 and 12, where TypedAmount passes 2 and 2.
                        val number =
                            NumberFormats2.formatNumber(it.value, NumberFormats2.minIntegerDigits, null, 2, 12, null)
                        val num = if(isHidden) stringResource(ResourceIds3.hiddenValue) else number

                        // When hidden, only the number is replaced. For the preview quote of
                        // 0.056, the masked row still ends with the HiddenStrings text and the
                        // quote's symbol.
                        Text(
                            text = "$num${HiddenStrings.decodeString(47188)}${it.symbol}",
                            color = LocalAccessors.currentSession.textPrimary,
                            style = LocalAccessors.currentColors.bodyStyle
                        )
                    }

                    is TypedAmount ->{
                        val number =
                            NumberFormats2.formatNumber(it.amount, NumberFormats2.minIntegerDigits, null, 2, 2, null)
                        val num = if(isHidden) stringResource(ResourceIds3.hiddenValue) else number
                        // The assertion throws if num is null. The formatted or masked number is
                        // filled into the amountFormat resource, and the Bold and default branches
                        // use the result.
                        val descr = stringResource(ResourceIds6.amountFormat, num!!)

                        when(it.mode){
                            EmphasisMode.Bold ->{
                               Text(
                                   text = descr,
                                   color = LocalAccessors.currentSession.textPrimary,
                                   style = LocalAccessors.currentColors.bodyBoldStyle
                               )
                            }
                            // This branch does not use descr. Its prefix is amountFormat filled
                            // with a fixed string, and the raw amount goes to AmountWithIcon,
                            // which does its own masking.
                            EmphasisMode.ValueProfit -> {
                                AmountWithIcon(
                                    prefix = stringResource(ResourceIds6.amountFormat, HiddenStrings.decodeString(47189)),
                                    value = it.amount, isHiddenBalance = isHidden
                                )
                            }
                            else -> {
                                // Any mode other than Bold and ValueProfit shows descr in the
                                // regular body style.
                                Text(
                                    text = descr,
                                    color = LocalAccessors.currentSession.textPrimary,
                                    style = LocalAccessors.currentColors.bodyStyle
                                )
                            }
                        }
                    }


                }

            }
        }
    }

}

@Preview(device = Devices.PIXEL_4, showSystemUi = true)
@Composable
fun DescriptionListPreview(){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The first list shows its values and the question icon. The second has the same items but
        // shows them masked and without the icon.
        DescriptionList(
            descriptionListTitle = HiddenStrings.decodeString(47201),
            items = listOf(
                CurrencyQuote(HiddenStrings.decodeString(47196), 0.056, HiddenStrings.decodeString(47197)) ,
                TypedAmount(HiddenStrings.decodeString(47198), 1234.56, EmphasisMode.Bold),
                TypedAmount(HiddenStrings.decodeString(47199), 1234.56, EmphasisMode.ValueProfit),
                BarItem(HiddenStrings.decodeString(47200), 2.56)
            ),
            hasQuestionIcon = true
        )
        DescriptionList(
            descriptionListTitle = HiddenStrings.decodeString(47202),
            items = listOf(
                CurrencyQuote(HiddenStrings.decodeString(47196), 0.056, HiddenStrings.decodeString(47197)) ,
                TypedAmount(HiddenStrings.decodeString(47198), 1234.56, EmphasisMode.Bold),
                TypedAmount(HiddenStrings.decodeString(47199), 1234.56, EmphasisMode.ValueProfit),
                BarItem(HiddenStrings.decodeString(47200), 2.56)
            ),
            isHidden = true
        )




    }
}
