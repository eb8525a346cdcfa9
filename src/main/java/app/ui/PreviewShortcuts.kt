package app.ui

import androidx.compose.runtime.Composable

/** The sample contents of the shortcut previews: a row with one card, a lone button, an empty row. */
object PreviewShortcuts {
    fun content(): @Composable () -> Unit = {
        ShortcutRow(atmShortcutItemContentList = listOf(ActionCard()), shortcutAction = { _, _ -> })
    }

    fun altContent(): @Composable () -> Unit = { ShortcutButton(onClick = {}) }

    fun thirdContent(): @Composable () -> Unit = {
        ShortcutRow(atmShortcutItemContentList = emptyList(), shortcutAction = { _, _ -> })
    }
}
