/*
 * Composable that draws one of two vector icons depending on whether the current theme is dark,
 * with two previews: one under an explicitly created theme and one under the default theme.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

@Composable
private fun PreviewChecked() {
    AppTheme.ProvideAppTheme(ThemeProvider.create(true)) { ThemedIcon() }
}

@Composable
fun ThemedIcon(modifier: Modifier = Modifier) {
    // Pick the icon variant that matches the current theme
    val vector: ImageVector =
        if (CompositionLocalAccessors.current().isDarkTheme()) DarkThemeIcon else LightThemeIcon
    // Fit scales the vector to the modifier's bounds while keeping its aspect ratio.
    Image(vector, stringResource(StringIds.iconDescription), modifier, contentScale = ContentScale.Fit)
}

@Composable
private fun PreviewDefault() {
    AppTheme.ProvideAppTheme { ThemedIcon() }
}
