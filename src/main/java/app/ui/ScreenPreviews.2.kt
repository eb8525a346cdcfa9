package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PreviewSpacedContent() {
    // Two full-width skeleton rows with a gap between them, all sized from
    // LocalAccessors.currentUser.
    Skeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalAccessors.currentUser.rowHeight()),
        true,
        skeletonShape = ButtonStyle
    )
    Spacer(Modifier.height(LocalAccessors.currentUser.gapHeight()))
    Skeleton(
        modifier = Modifier
            .fillMaxWidth()
            .height(LocalAccessors.currentUser.rowHeight()),
        true,
        skeletonShape = ButtonStyle
    )
}

@Composable
fun PreviewToggle() {
    // Flags built from false, so the column preview renders under that theme.
    val flags = ThemeProvider.create(false)
    AppTheme.ProvideAppTheme(flags) {
        PreviewComposables9.columnPreview()
    }
}
