/*
 * Draws a bordered card row with a caller-supplied icon and a name, and a chevron pushed to the
 * far end. Tapping the card or the chevron runs the same onActionButton callback.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ItemActionCard(
    modifier: Modifier = Modifier,
    itemIcon: @Composable () -> Unit,
    itemName: String,
    onActionButton: () -> Unit = {},
) {
    val shape = RoundedCornerShape(4.dp)
    val border = BorderStroke(0.5.dp, AppColors.border)

    // Clickable is appended after the caller's modifier, so any size or padding they pass applies
    // outside the tappable area.
    Card(
        modifier = modifier.clickable { onActionButton() },
        shape = shape,
        backgroundColor = AppColors.surface,
        border = border
    ) {
        // The 14 dp padding sits outside the row's background, which uses the same surface colour
        // as the card.
        Row(
            modifier = Modifier
                .padding(14.dp)
                .background(color = AppColors.surface),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            itemIcon()
            Text(
                modifier = Modifier.padding( start = 8.dp),
                text = itemName,
                color = AppColors.textColor,
                style = AppTheme.typography.body1
            )
            // The weighted spacer takes all leftover width, keeping the chevron at the end however
            // short the name is.
            Spacer(Modifier.weight(1f))
            ChevronIcon { onActionButton() }
        }
    }
}
