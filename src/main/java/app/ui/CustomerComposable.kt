package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The heading above the receive and pay cards of the receive/pay screen ([SheetContent]). */
@Composable
fun CustomerComposable() {
    Text(
        text = stringResource(StringRes4.heading),
        color = AppTheme.colors.headingText,
        style = AppTheme.typography.heading,
        modifier = Modifier.fillMaxWidth()
    )
}
