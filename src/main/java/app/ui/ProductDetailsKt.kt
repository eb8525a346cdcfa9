/*
 * Renders one trade's details as a composable: a currency heading, then a full-width row with
 * labelled text fields on the left and a circular fee gauge on the right. The fee is read once,
 * converted to a float, and used both as the gauge value and to pick the gauge colours. The
 * gauge's centre carries the description and a fee label.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Its value is 0f, and the fee check below compares against it.
 */
val ZeroSpacing = 0.dp

@Composable
fun ProductDetails(product: TradeDetails) {
    // The same float is compared for zero and passed as the gauge percentage, so both always use
    // one value.
    val fee = product.fee.toFloat()
    // A zero fee switches the gauge to the positive colour
    val isFeeZero = fee == ZeroSpacing.value
    val progressColor = if(isFeeZero) AppTheme.colors.positive else AppTheme.colors.accent
    // With a zero fee the track and the indicator share the positive colour, so the ring shows as
    // one solid colour. Otherwise an accent arc is drawn over a neutral track.
    val trackColor = if (isFeeZero) AppTheme.colors.positive else AppTheme.colors.neutral
    Column {
        Text(text = product.currency,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.headline,
            modifier = Modifier.padding(top = AppTheme.spacing.top)
            )
        // size sets both width and height, but inside a Column only the height adds visible
        // spacing.
        Spacer(modifier = Modifier.size(AppTheme.spacing.gap))
        // SpaceBetween with fillMaxWidth puts the text column at the left edge and the gauge at
        // the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column() {
                Text(
                    text = stringResource(id = R.string.paying),
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.primaryText
                )
                // The fee description string is formatted with the product quantity as its
                // argument.
                Text(
                    text = stringResource(id = R.string.fee_description,
                        product.quantity
                    ),
                    style = AppTheme.typography.caption,
                    color = AppTheme.colors.primaryText
                )
                Spacer(modifier = Modifier.size(AppTheme.spacing.gap))
                Text(
                    text = stringResource(id = R.string.status),
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.primaryText
                )
                Text(
                    text = product.status,
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.secondaryText
                )
                Spacer(modifier = Modifier.size(AppTheme.spacing.gap))
                Text(
                    text = stringResource(id = R.string.side),
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.primaryText
                )
                Text(
                    text = product.side,
                    style = AppTheme.typography.caption,
                    color = AppTheme.colors.primaryText
                )
            }
            // Box stacks its children in order, so the centred Column below is drawn on top of the
            // gauge.
            Box{
                CircularProgress(
                    backgroundArchColor = trackColor,
                    indicatorColor = progressColor,
                    percentage = fee
                )
                // Alignment.Center in the Box and Arrangement.Center together keep both lines
                // centred over the gauge.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = product.description,
                        color = AppTheme.colors.headerText,
                        style = AppTheme.typography.title
                    )
                    Text(
                        text = stringResource(id = R.string.fee),
                        color = AppTheme.colors.headerText,
                        style = AppTheme.typography.label
                    )
                }
            }
        }
    }
}
