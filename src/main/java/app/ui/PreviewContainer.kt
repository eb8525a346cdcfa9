package app.ui

import androidx.compose.runtime.Composable

/** Shows preview [content] under the given color scheme. */
@Composable
fun PreviewContainer(colors: ComposerFlags, content: @Composable () -> Unit) {
    AppTheme(colors = colors, content = content)
}
