package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletons5 {
    /**
     * Held as object fields, so each preview lambda is created once and reused.
     */
    val previewFirst: @Composable () -> Unit = {
        FilterButton(
            modifier = Modifier,
            label = StringTable.decodeString(33202),
            selected = true,
            onClick = { }
        )
    }
    /**
     * Same setup as previewFirst, differing only in the label string.
     */
    val previewSecond: @Composable () -> Unit = {
        FilterButton(
            modifier = Modifier,
            label = StringTable.decodeString(8607),
            selected = true,
            onClick = { }
        )
    }
}
