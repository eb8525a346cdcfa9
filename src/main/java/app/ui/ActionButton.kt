package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A tappable row that shows a value above its caption, as the PIX key screen's amount row uses it.
 */
object ActionButton {
    @Composable
    fun show(top: String, bottom: String, onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Text(text = top, style = LocalAccessors.typography.titleStyle, color = LocalAccessors.colors.textColor)
            Text(text = bottom, style = LocalAccessors.typography.subtitleStyle, color = LocalAccessors.colors.textColor)
        }
    }
}
