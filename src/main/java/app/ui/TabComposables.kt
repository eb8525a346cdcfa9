/*
 * Centers LabeledColumn in a full-screen column painted with the theme's background color. Two
 * private previews show that layout inside AppTheme, one with the light palette and one with the
 * dark palette from PaletteLocals.paletteFor.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun PreviewLightTheme() {
    AppTheme(
        colors = PaletteLocals.paletteFor(isDark = false),
        content = { CenteredContent() }
    )
}

@Composable
private fun PreviewDarkTheme() {
    AppTheme(
        colors = PaletteLocals.paletteFor(isDark = true),
        content = { CenteredContent() }
    )
}

@Composable
fun CenteredContent() {
    // The tokens read here supply the column's background color, so the same layout takes its
    // color from the tokens rather than a fixed value.
    val appThemeTokens: AppThemeTokens = LocalAccessors.appThemeTokens
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(appThemeTokens.backgroundColor()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LabeledColumn()
    }
}
