/*
 * Lays out two AppButton variants in one row, with labels taken from string resources.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A primary and a secondary button side by side. */
@Composable
fun PrimarySecondaryRow() {
    // spacedBy puts 8 dp between the two buttons only, not at the row's edges.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        AppButton(text = stringResource(R.string.primary_secondary_row_primary), variant = ButtonVariant.PRIMARY)
        AppButton(text = stringResource(R.string.primary_secondary_row_secondary), variant = ButtonVariant.SECONDARY)
    }
}
