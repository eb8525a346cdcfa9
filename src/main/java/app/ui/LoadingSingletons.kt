/*
 * Keeps one shared loading placeholder lambda that draws a full-width IconTitleRow 108dp tall.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LoadingSingletons {
    val loadingContent: @Composable () -> Unit =
            { IconTitleRow(Modifier.height(108.dp).fillMaxWidth()) }
}
