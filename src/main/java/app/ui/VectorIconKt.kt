/*
 * Draws a person icon as a Compose Image scaled to fit, with a localized description. It picks one
 * of two vectors by the current session's isDark result, and previews show it under AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun PersonIcon(modifier: Modifier = Modifier) {
    val getResource = if (LocalAccessors.currentSession.isDark()) {
        AvatarIcons.AvatarIcon
    } else {
        PersonIcon.icon
    }
    androidx.compose.foundation.Image(
        imageVector = getResource,
        contentDescription = stringResource(StringIds.personIconDescription),
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}

@Preview
@Composable
private fun PersonIconPreview() {
    AppTheme {
        PersonIcon()
    }
}

@Preview
@Composable
private fun PersonIconSelectedPreview() {
    // Shows the same icon under a theme built by ThemeProvider.create(true) instead of AppTheme's
    // default colors.
    AppTheme(
        colors = ThemeProvider.create(true),
        content = { PersonIcon() }
    )
}
