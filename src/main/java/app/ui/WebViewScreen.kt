package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * SecurityNavGraph's web-view destination. The first commit holds only its callers: back runs
 * onClick, and the page it links to (onClickUrl) is not in the project.
 */
@Composable
fun WebViewScreen(onClick: () -> Unit, onClickUrl: (String) -> Unit = {}) {
    ActionColumn(Modifier.wrapContentHeight().fillMaxWidth(), onActionButton = onClick)
}
