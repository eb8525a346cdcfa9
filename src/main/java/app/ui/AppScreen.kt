/*
 * Shows a TopBarScaffold holding only a titled TopBar and empty content, with a no-op close
 * action.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun AppBar(topBarTitle: String, onBackClick: () -> Unit = {}) {
    TopBarScaffold(
        topBar = { TopBar(title = topBarTitle, onBackClick = onBackClick, onCloseClick = {}) },
        content = {}
    )
}

@Preview
@Composable
private fun AppBarPreview() {
    // The preview renders with paletteFor(false).
    AppTheme(colors = paletteFor(false)) {
        AppBar("AppBar")
    }
}
