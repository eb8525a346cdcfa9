/*
 * Shows a full-screen loading view: a column fills the screen, paints the theme's screen
 * background and centers LabeledColumn in both directions.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun LoadingScreen() {
    // Center arrangement together with CenterHorizontally puts the child in the middle of the
    // screen on both axes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgroundScreen),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LabeledColumn()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewLight() {
    // Passing false to appPalette goes with the light preview, while PreviewDark passes true.
    AppTheme(appPalette(false)) {
        LoadingScreen()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDark() {
    AppTheme(appPalette(true)) {
        LoadingScreen()
    }
}
