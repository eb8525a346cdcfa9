package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen with its top bar above its content: the same layout as TopBarScaffold. */
@Composable
fun ScreenScaffold(
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit
) = TopBarScaffold(topBar = topBar, content = content)

/** The body of a screen without a bar: its content stacked in one column. */
@Composable
fun ScreenScaffold(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        content()
    }
}
