/*
 * Declares light and dark theme previews, plus an icon whose image set follows the current theme.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Both previews pass empty content, so they exercise only the theme provider.
 */
@Preview(name = "Light Mode")
@Composable
private fun PreviewDefaultContent() { AppTheme.ProvideAppTheme { } }

@Preview(name = "Dark Mode")
@Composable
private fun PreviewCheckedContent() { AppTheme.ProvideAppTheme(ThemeSettings.create(true)) { } }

@Composable
fun ThemedIcon(modifier: Modifier = Modifier) {
    // The dark flag picks DarkIcons or LightIcons, and ContentScale.Fit scales the image to fit
    // within the modifier's bounds.
    val isDark = AppThemeState.current.isDarkTheme()
    Image(
        imageVector = if (isDark) DarkIcons.image() else LightIcons.image(),
        contentDescription = stringResource(StringIds.iconDescription),
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}
