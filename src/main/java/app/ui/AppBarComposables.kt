/*
 * Renders a top app bar whose background color is read from LocalAccessors and whose row content
 * is the shared lambda held by RowContentHolder.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun AppBarPreview() {
    TopAppBarSection()
}

@Composable
fun TopAppBarSection() {
    // Padding for the safe drawing insets is applied before the height, so the bar's content stays
    // 56dp tall inside that padding.
    TopAppBar(
            modifier = Modifier.safeDrawingPadding().fillMaxWidth().height(56.dp),
            backgroundColor =
                    LocalAccessors
                            .current()
                            .color,
            content = RowContentHolder.rowContent,
    )
}
