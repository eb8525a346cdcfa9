/*
 * Lays out a list of action cards as one padded, top-aligned column holding a single ShortcutRow,
 * and passes the shortcutAction callback through to it.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ShortcutList(
    list: List<ActionCard>,
    shortcutAction: (actionId: String, actionTitle: String) -> Unit = {_,_->}
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = LocalAccessors.currentUser().screenPadding()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShortcutRow(atmShortcutItemContentList = list, shortcutAction = shortcutAction)
    }
}
