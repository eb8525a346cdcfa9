/*
 * Renders a notice on the surface colour: a title, a body line formatted with lastItemDate, and a
 * link button that calls openExternalStatementsLink. Colours, spacing and text styles are all read
 * from LocalAccessors.current. The two previews show it under the light and dark palettes.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun StatementsNotice(
    lastItemDate: String,
    openExternalStatementsLink: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = LocalAccessors.current.colors.surface)
            .padding(all = LocalAccessors.current.dimensions.spacingLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StatementStrings.h),
            color = LocalAccessors.current.colors.textPrimary,
            style = LocalAccessors.current.typography.titleMedium
        )
        // Small gap below the title; the larger gap at the next Spacer separates the text from the
        // button.
        Spacer(modifier = Modifier.size(size = LocalAccessors.current.dimensions.spacingSmall))
        Text(
            text = stringResource(id = StatementStrings.z, lastItemDate),
            color = LocalAccessors.current.colors.textSecondary,
            style = LocalAccessors.current.typography.bodyMedium
        )
        Spacer(modifier = Modifier.size(size = LocalAccessors.current.dimensions.spacingLarge))
        // Enabled state comes from ToggleColor.getValue(), not from a parameter, so callers
        // cannot disable the button directly.
        TextIconButton(text = stringResource(id = StatementStrings.o), buttonAuxiliaryState = ToggleColor.getValue(), painter = AppColors.linkIcon(), onClick = openExternalStatementsLink)
    }
}

@DevicePreviews
@Composable
fun StatementsNoticePreview() {
    // Light preview with a fixed date and a click handler that does nothing.
    AppTheme(palette = PaletteLocals.paletteFor(isDark = false), content = { StatementsNotice(lastItemDate = "22 Apr", openExternalStatementsLink = {}) })
}

@DevicePreviews
@Composable
fun StatementsNoticeDarkPreview() {
    AppTheme(palette = PaletteLocals.paletteFor(isDark = true), content = { StatementsNotice(lastItemDate = "18 May", openExternalStatementsLink = {}) })
}
