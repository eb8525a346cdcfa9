/*
 * Draws the products section header: a title row with a tappable "see all" link at its end, then a
 * subtitle line below. Besides the layout modifier, the only input is the callback run when the
 * link is tapped. Colors, spacing and text styles all come from CurrentCompositionLocals, so the
 * section follows whatever values those provide.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The caller's modifier is applied only to the outer Column, while the inner rows always fill its
 * width.
 */
@Composable
fun ProductsSection(
    modifier: Modifier = Modifier,
    onOpenAllProducts: () -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // SpaceBetween on a full-width row keeps the title at the start and the link at the far
        // end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.nossos_produtos),
                modifier = Modifier.padding(
                    top = CurrentCompositionLocals.currentDimensions.sectionPadding(),
                    bottom = CurrentCompositionLocals.currentDimensions.sectionPadding()
                ),
                color = CurrentCompositionLocals.currentColors.titleColor(),
                style = CurrentCompositionLocals.currentTypography.titleStyle()
            )

            // Remembering the source keeps the same interaction state across recompositions, so an
            // ongoing press ripple is not lost.
            val interactionSource = remember { MutableInteractionSource() }
            // An unbounded ripple may spread beyond the link's own bounds.
            val rippleIndication = ripple(bounded = false)

            // Padding comes before clickable, so the padding sits outside the touch area and only
            // the text and icon respond to taps.
            Row(
                modifier = Modifier
                    .padding(CurrentCompositionLocals.currentDimensions.sectionPadding())
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rippleIndication,
                        onClick = { onOpenAllProducts() },
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.ver_todos),
                    modifier = Modifier.padding(
                        end = CurrentCompositionLocals.currentDimensions.itemSpacing()
                    ),
                    color = CurrentCompositionLocals.currentColors.actionColor(),
                    style = CurrentCompositionLocals.currentTypography.actionStyle()
                )
                // The icon's accessibility description is read from StringTable rather than from
                // string resources.
                Image(
                    painter = painterResource(R.drawable.ic_see_all),
                    contentDescription = StringTable.decodeString(21237)
                )
            }
        }

        // The subtitle sits under the whole title row and is separated from it by itemSpacing.
        Text(
            text = stringResource(R.string.choose_bitcoin_purchase_option),
            modifier = Modifier.padding(
                top = CurrentCompositionLocals.currentDimensions.itemSpacing()
            ),
            color = CurrentCompositionLocals.currentColors.subtitleColor(),
            style = CurrentCompositionLocals.currentTypography.subtitleStyle()
        )
    }

}
