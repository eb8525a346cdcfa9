package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * showLine defaults to true, so a row shows the line unless told otherwise.
 */
class InfoRow(
    val label: String,
    val value: String,
    val showLine: Boolean = true
)

/**
 * Shows a title and its value as two texts sharing the same modifier.
 */
@Composable
fun InfoRow(modifier: Modifier, title: String, value: String) {
    // Both texts get the same modifier, so any size, padding or click handling in it applies to
    // each text separately.
    Text(
        text = title,
        modifier = modifier,
        color = AppTheme.colorScheme.onSurface,
        style = AppTheme.typography.bodyMedium
    )
    Text(
        text = value,
        modifier = modifier,
        color = AppTheme.colorScheme.onSurface,
        style = AppTheme.typography.bodyMedium
    )
}
