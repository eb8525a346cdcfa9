package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A block of the screen on the theme background, its content laid out top to bottom. */
@Composable
fun Section(content: @Composable () -> Unit) {
    Column(Modifier.background(AppThemeTokens.colors().background())) { content() }
}
